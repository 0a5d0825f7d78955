package com.nortanex.httpclient;

import app.call.net.NoLayoutMapper;

/**
 * The httpclient module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
