/*
 * Builds TioVideoPlayerActivityBinding for the tio_video_player_activity layout and maps that
 * layout's root tag back to its id. Other layouts, the multi-view overload and BR ids get null,
 * and unknown tags get 0.
 */
package com.nortanex.androidutils;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.net.TioVideoPlayerActivityBinding;

/**
 * Maps this module's data-binding layout (tio_video_player_activity) to its binding class. A view
 * of that layout must carry the root tag the layout file gives it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_VIDEO_PLAYER = "layout/tio_video_player_activity_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Other layout ids are not this module's and return null.
        if (layoutId != R.layout.tio_video_player_activity) {
            return null;
        }
        // A null tag also fails this check, so a root without a tag gets the same
        // IllegalArgumentException as a wrong one.
        if (!TAG_VIDEO_PLAYER.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for tio_video_player_activity is invalid. Received: " + view.getTag());
        }
        return new TioVideoPlayerActivityBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_VIDEO_PLAYER.equals(tag) ? R.layout.tio_video_player_activity : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
