/*
 * Stand-in for the popup library's BubbleHorizontalAttachPopupView (see BasePopupView): the popup's
 * view inside a bubble whose colour, corner radius and shadow colour the setters choose.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A plain rounded frame with elevation holds the popup's view; unlike the library's bubble, it
 * draws no arrow pointing toward the anchor.
 */
public class BubbleHorizontalAttachPopupView extends BasePopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    private final FrameLayout frame;

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        frame = new FrameLayout(context);
        frame.setBackground(bubble);
        frame.setElevation(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected View wrap(View impl) {
        frame.addView(impl);
        return frame;
    }

    public BubbleHorizontalAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleHorizontalAttachPopupView setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        return this;
    }

    public BubbleHorizontalAttachPopupView setBubbleShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            frame.setOutlineSpotShadowColor(color);
        }
        return this;
    }
}
