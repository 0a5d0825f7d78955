package com.nortanex.androidutils.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.linlitong.imapp.R;

/**
 * The title bar of a screen (layout titlebar_main): a back button that closes the screen (unless
 * setBack says otherwise), and the title.
 */
public class WtTitleBar extends FrameLayout {
    private final TextView titleText;
    private final View backButton;

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.titlebar_main, this, true);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /** What the back button does instead of closing the screen. */
    public void setBack(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
