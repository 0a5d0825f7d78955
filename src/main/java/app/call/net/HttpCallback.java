package app.call.net;

import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.BaseResp;

/**
 * The result of one request sent through BaseReq. onStart runs before the request goes out;
 * onTioSuccess (the reply's data) or onTioError (the server's message, or why no reply came) then
 * runs on the main thread, followed by onFinish.
 */
public abstract class HttpCallback<T> {

    public void onStart(Request<BaseResp<T>, ? extends Request> request) {
    }

    public abstract void onTioSuccess(T data);

    public void onTioError(String msg) {
    }

    public void onFinish() {
    }
}
