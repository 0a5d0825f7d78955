package com.nortanex.httpclient.model;

import java.util.LinkedHashMap;

/**
 * Request parameters in the order they are appended. append returns the map itself, so the
 * request classes can chain it.
 */
public class TioMap<K, V> extends LinkedHashMap<K, V> {

    public static TioMap<String, String> getParamMap() {
        return new TioMap<>();
    }

    public TioMap<K, V> append(K key, V value) {
        put(key, value);
        return this;
    }
}
