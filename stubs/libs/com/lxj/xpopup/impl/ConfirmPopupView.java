/*
 * Stand-in for the popup library's ConfirmPopupView (see core.BasePopupView): a title, a message,
 * "取消" and "确定"; 确定 calls the listener, both close the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * An empty title still adds a padded, blank row here, where the library hides the title view when
 * the title is empty.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(text(title, null));
        box.addView(text(content, null));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(text("取消", v -> dismiss()));
        buttons.addView(text("确定", v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }));
        box.addView(buttons);
        return box;
    }

    private TextView text(CharSequence s, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(click);
        return view;
    }
}
