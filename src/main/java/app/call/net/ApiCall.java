/*
 * Adapts a Retrofit call whose body is the server's BaseResp envelope to the app's HttpCallback.
 * onStart runs on the thread that calls enqueue. Then exactly one of onTioSuccess or onTioError
 * runs on the main thread, followed by onFinish. Factory is what lets a service method declared to
 * return ApiCall<T> get one, with its body parsed as BaseResp<T>.
 */
package app.call.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The reply of a Retrofit service method (see RetrofitClient). The server answers in the envelope
 * BaseResp reads; enqueue sends the call and hands the reply's data, or the server's message, to the
 * callback on the main thread, as BaseReq does.
 */
public final class ApiCall<T> {
    private static final String NETWORK_ERROR = "网络连接失败";

    private final Call<BaseResp<T>> call;

    private ApiCall(Call<BaseResp<T>> call) {
        this.call = call;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void enqueue(HttpCallback<? super T> callback) {
        // The callback's onStart takes a request object; a new empty one is passed here, before
        // the call is sent.
        callback.onStart(new com.lzy.okgo.request.base.Request());
        call.enqueue(new Callback<BaseResp<T>>() {
            @Override
            public void onResponse(Call<BaseResp<T>> c, Response<BaseResp<T>> response) {
                BaseResp<T> resp = response.body();
                // A non-2xx status reports its code without reading the body, e.g. 500 gives a
                // message ending in 500. A 2xx whose envelope passes isOk delivers its data, which
                // may itself be null. Any other 2xx, including an empty body, reports the server's
                // msg or the fixed no-content text.
                if (!response.isSuccessful()) {
                    deliver(callback, () -> callback.onTioError("服务器错误 " + response.code()));
                } else if (resp != null && resp.isOk()) {
                    deliver(callback, () -> callback.onTioSuccess(resp.getData()));
                } else {
                    deliver(callback, () -> callback.onTioError(resp != null ? resp.getMsg() : "服务器无响应内容"));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<T>> c, Throwable t) {
                // Transport errors, cancellation and body-conversion errors all arrive here and
                // get the same fixed network message.
                deliver(callback, () -> callback.onTioError(NETWORK_ERROR));
            }
        });
    }

    /**
     * Posting to the main looper lets the callback touch views; onFinish runs in the same posted
     * task right after the result handler.
     */
    private static void deliver(HttpCallback<?> callback, Runnable result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            result.run();
            callback.onFinish();
        });
    }

    /**
     * Lets a Retrofit service method return ApiCall&lt;T&gt;: the body is read as BaseResp&lt;T&gt;.
     */
    public static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other
            // adapters are tried; a raw ApiCall with no type argument is also declined.
            if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type data = getParameterUpperBound(0, (ParameterizedType) returnType);
            // For a method returning ApiCall<String>, data is String and body becomes
            // BaseResp<String>, the type the converter is asked to parse.
            Type body = TypeToken.getParameterized(BaseResp.class, data).getType();
            // Generic types are erased at runtime, so the adapter is typed with Object; callers
            // see the service method's declared ApiCall<T>.
            return new CallAdapter<BaseResp<Object>, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public ApiCall<Object> adapt(Call<BaseResp<Object>> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
