package com.lanrafen.verification;

import app.call.net.NoLayoutMapper;

/**
 * The verification module's data-binding mapper: none of its bound layouts are in this code.
 */
public class DataBinderMapperImpl extends NoLayoutMapper {
}
