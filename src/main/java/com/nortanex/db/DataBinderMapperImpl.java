package com.nortanex.db;

import app.call.net.NoLayoutMapper;

/**
 * The db module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
