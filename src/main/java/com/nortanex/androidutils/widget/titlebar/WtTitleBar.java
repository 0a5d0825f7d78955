package com.nortanex.androidutils.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.linlitong.imapp.R;

/**
 * The title bar of a screen (layout titlebar_main): a back button that closes the screen, and the
 * title.
 */
public class WtTitleBar extends FrameLayout {
    private final TextView titleText;

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.titlebar_main, this, true);
        titleText = findViewById(R.id.title_text);
        findViewById(R.id.back_button).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }
}
