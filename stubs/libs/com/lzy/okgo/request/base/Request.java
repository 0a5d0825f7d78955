/*
 * Stand-in for OkGo's request type (OkGo is not served by Maven Central). The app sends its requests
 * through OkHttp; this type only names the request that HttpCallback.onStart receives.
 */
package com.lzy.okgo.request.base;

public class Request<T, R extends Request> {
}
