package com.nortanex.androidutils.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.call.net.DisplayUtils;

/**
 * The app's image view (the call screen's avatar and the list rows' pictures); loads pictures by
 * URL with Glide.
 */
public class TioImageView extends ImageView {
    public TioImageView(Context context) {
        super(context);
    }

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the picture at the URL; null clears the view.
     */
    public void loadUrl(String url) {
        Glide.with(this).load(url).into(this);
    }

    /**
     * Shows the picture at the URL with its corners rounded by radius dp.
     */
    public void loadUrlWithRadius(String url, float radius) {
        Glide.with(this).load(url).transform(new RoundedCorners(DisplayUtils.dp2px(getContext(), radius))).into(this);
    }
}
