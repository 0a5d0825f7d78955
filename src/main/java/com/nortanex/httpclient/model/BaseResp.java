package com.nortanex.httpclient.model;

/**
 * The one reply envelope of the HTTP API: ok tells success, msg carries the server's text (the
 * reason of a refusal), data the payload that the request's bodyType names.
 */
public class BaseResp<T> {
    private boolean ok;
    private String msg;
    private T data;

    public boolean isOk() {
        return ok;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
