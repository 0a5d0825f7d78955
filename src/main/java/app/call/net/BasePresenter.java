package app.call.net;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Base of the presenters: holds the view it reports to until release(); replies that come after
 * release go nowhere.
 */
public class BasePresenter<V> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void release() {
        view = null;
    }

    /**
     * A reply to a presenter's request: handled only while the view is there; an error is toasted
     * unless onError is overridden.
     */
    protected abstract class ViewCallback<T> extends HttpCallback<T> {
        @Override
        public final void onTioSuccess(T data) {
            if (view != null) {
                onSuccess(data);
            }
        }

        @Override
        public final void onTioError(String msg) {
            if (view != null) {
                onError(msg);
            }
        }

        protected abstract void onSuccess(T data);

        protected void onError(String msg) {
            ToastUtils.showShort(msg);
        }
    }
}
