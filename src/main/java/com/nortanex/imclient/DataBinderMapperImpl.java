package com.nortanex.imclient;

import app.call.net.NoLayoutMapper;

/**
 * The imclient module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
