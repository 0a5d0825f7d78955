package com.lanrafen.common;

import app.call.net.NoLayoutMapper;

/**
 * The common module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
