package com.nortanex.androidutils;

import app.call.net.NoLayoutMapper;

/**
 * The androidutils module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
