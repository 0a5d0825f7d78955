/*
 * Tells data binding which binding class to build for session_session_info_p2p_activity. The
 * layout's root view carries TAG, and getLayoutId maps that tag back to the layout id.
 */
package com.lanrafen.session;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.net.P2PSessionInfoBinding;

/**
 * The session module's data-binding mapper: its one bound layout in this code,
 * session_session_info_p2p_activity, whose binding is P2PSessionInfoBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/session_session_info_p2p_activity_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null, as does every call of the View[] overload below.
        if (layoutId != R.layout.session_session_info_p2p_activity) {
            return null;
        }
        Object tag = view.getTag();
        // A root without a tag is rejected with its own message; a wrong tag gets
        // IllegalArgumentException below.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG.equals(tag)) {
            return new P2PSessionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_session_info_p2p_activity is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag but TAG.
        return TAG.equals(tag) ? R.layout.session_session_info_p2p_activity : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
