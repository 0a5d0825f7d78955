/*
 * Builds, sends and decodes the app's HTTP requests. A subclass supplies the endpoint, the
 * parameters and the reply type. get, post or upload turns these into an OkHttp request with the
 * cookies and cancel tag, calls onStart, and queues it on one shared client. The reply is parsed
 * with Gson into BaseResp through bodyType, and each outcome is posted to the main thread, where
 * onTioSuccess or onTioError runs and then onFinish. setBaseUrl must be called before a relative
 * endpoint is sent.
 */
package com.nortanex.httpclient.model;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import app.call.net.HttpCallback;
import app.call.net.TioCookies;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request of the HTTP API. A subclass names its endpoint (url(), or path(), which url()
 * defaults to), its parameters and files, and the reply type; get, post and upload send it
 * asynchronously and hand the reply's data to the callback on the main thread.
 */
public abstract class BaseReq<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final String NETWORK_ERROR = "网络连接失败";
    /**
     * Empty until setBaseUrl runs; volatile, so a value set on one thread is seen by requests sent
     * from another.
     */
    private static volatile String baseUrl = "";

    /**
     * Goes on the OkHttp request as its tag; it is null when setCancelTag was not called.
     */
    private Object cancelTag;

    /**
     * The server that endpoints are relative to, from the app's settings.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public String path() {
        return null;
    }

    /**
     * A subclass must return a non-null value from url() or path(), because fullUrl calls
     * startsWith on it.
     */
    public String url() {
        return path();
    }

    public abstract Type bodyType();

    public TioMap<String, String> params() {
        return TioMap.getParamMap();
    }

    public TioMap<String, File> fileParams() {
        return new TioMap<>();
    }

    public TioMap<String, File> files() {
        return fileParams();
    }

    public BaseReq<T> setCancelTag(Object tag) {
        cancelTag = tag;
        return this;
    }

    /**
     * Sends the parameters in the query string.
     */
    public void get(HttpCallback<? extends T> callback) {
        HttpUrl.Builder url = HttpUrl.get(fullUrl()).newBuilder();
        for (Map.Entry<String, String> e : nonNull(params()).entrySet()) {
            // Null values are dropped, so a request built with a null id sends no such parameter
            // at all.
            if (e.getValue() != null) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(url.build()).get(), callback);
    }

    /**
     * Sends the parameters as a form.
     */
    public void post(HttpCallback<? extends T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : nonNull(params()).entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(fullUrl()).post(form.build()), callback);
    }

    /**
     * Sends the parameters and the files as a multipart form.
     */
    public void upload(HttpCallback<? extends T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : nonNull(params()).entrySet()) {
            if (e.getValue() != null) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        TioMap<String, File> files = files();
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.get("application/octet-stream")));
            }
        }
        send(new Request.Builder().url(fullUrl()).post(body.build()), callback);
    }

    private String fullUrl() {
        String url = url();
        // An endpoint starting with http (so https too) is used as is. Any other endpoint is
        // appended to baseUrl with no slash added or removed, so a base ending in / gives a double
        // slash. With baseUrl still empty, the relative path alone is not a valid URL and OkHttp
        // throws on the caller's thread.
        return url.startsWith("http") ? url : baseUrl + url;
    }

    private static TioMap<String, String> nonNull(TioMap<String, String> params) {
        // Kotlin subclasses declare params() as nullable; a null result is treated as no
        // parameters.
        return params != null ? params : TioMap.getParamMap();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(Request.Builder builder, HttpCallback<? extends T> cb) {
        HttpCallback<T> callback = (HttpCallback<T>) cb;
        Request request = builder.tag(cancelTag).header("Cookie", TioCookies.cookies()).build();
        // Runs on the caller's thread before the call is queued; HttpCallback.onStart takes an
        // OkGo request, so a blank one is passed.
        callback.onStart(new com.lzy.okgo.request.base.Request());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // A non-2xx status, e.g. 502, becomes 服务器错误 502 without the body being read.
                    if (!r.isSuccessful()) {
                        fail(callback, "服务器错误 " + r.code());
                        return;
                    }
                    // An empty body makes Gson return null, which ends in the no-content message
                    // below.
                    BaseResp<T> resp = GSON.fromJson(r.body().string(), bodyType());
                    if (resp != null && resp.isOk()) {
                        deliver(callback, () -> callback.onTioSuccess(resp.getData()));
                    } else {
                        fail(callback, resp != null ? resp.getMsg() : "服务器无响应内容");
                    }
                } catch (IOException e) {
                    fail(callback, NETWORK_ERROR);
                } catch (RuntimeException e) {
                    fail(callback, "数据解析失败");
                }
            }
        });
    }

    private static void fail(HttpCallback<?> callback, String msg) {
        deliver(callback, () -> callback.onTioError(msg));
    }

    private static void deliver(HttpCallback<?> callback, Runnable result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // onFinish comes after the success or error call, in the same main-thread message.
            result.run();
            callback.onFinish();
        });
    }
}
