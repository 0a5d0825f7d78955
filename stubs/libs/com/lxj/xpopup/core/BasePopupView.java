/*
 * Stand-in for the popup library's BasePopupView (the library is not served): a dimmed full-window
 * layer over the activity holding the popup's own view (getImplLayoutId, or createImplView). show() adds it (onCreate runs on the first show), dismiss()
 * removes it and calls onDismiss(); a tap outside the popup or the back key dismisses it. An attached
 * popup (attachTo) sits beside its anchor view.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean dismissOnTouchOutside = true;
    private View anchor;
    private int anchorOffsetY;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's own view; by default inflated from getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the popup's view sits in the window. */
    protected LayoutParams implLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The view added to the layer: the popup's view, or a frame around it. */
    protected View wrap(View impl) {
        return impl;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Shows the popup's view beside the anchor (to its left, level with its top plus offsetY) instead of where implLayoutParams puts it. */
    public void attachTo(View anchor, int offsetY) {
        this.anchor = anchor;
        this.anchorOffsetY = offsetY;
    }

    public void setDismissOnTouchOutside(boolean dismiss) {
        dismissOnTouchOutside = dismiss;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (implView == null) {
            implView = createImplView();
            implView.setClickable(true);
            addView(wrap(implView), implLayoutParams());
        }
        ViewGroup root = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.topMargin = at[1] + anchorOffsetY;
            lp.rightMargin = Math.max(0, root.getWidth() - at[0]);
            getChildAt(0).setLayoutParams(lp);
        }
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
