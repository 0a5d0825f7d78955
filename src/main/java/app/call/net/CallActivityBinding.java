/*
 * Data binding for the call screen that has no bound variables. It maps ten view ids to fixed
 * slots, passes those views to BaseDataBinding, and tracks only whether a rebind is pending.
 * mDirtyFlags is its only state, always read and written under the instance lock. invalidateAll
 * sets it to 1 and executeBindings sets it to 0. hasPendingBindings reports whether it is nonzero.
 */
package app.call.net;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.webrtc.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;

import org.webrtc.SurfaceViewRenderer;

public class CallActivityBinding extends BaseDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        VIEW_ID_MAP.put(R.id.remote_video_view, 1);
        VIEW_ID_MAP.put(R.id.local_video_view, 2);
        VIEW_ID_MAP.put(R.id.rl_call, 3);
        VIEW_ID_MAP.put(R.id.iv_call_avatar, 4);
        VIEW_ID_MAP.put(R.id.tv_call_nick, 5);
        VIEW_ID_MAP.put(R.id.tv_call_cancel, 6);
        VIEW_ID_MAP.put(R.id.rl_calling, 7);
        VIEW_ID_MAP.put(R.id.tv_calling_timer, 8);
        VIEW_ID_MAP.put(R.id.tv_calling_hangup, 9);
        VIEW_ID_MAP.put(R.id.tv_calling_switch_camera, 10);
    }

    public CallActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // An array size of 11 gives slots 0 through 10, which covers the highest mapped index, 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public CallActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example, slot 4
        // (iv_call_avatar) comes first and slot 8 (tv_calling_timer) comes last.
        super(dataBindingComponent, view, 0, (TioImageView) bindings[4], (SurfaceViewRenderer) bindings[2], (SurfaceViewRenderer) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]);
        // -1 sets every bit for a moment; invalidateAll below then narrows it to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value; executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change event ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only binding work done; the views keep whatever was set on
            // them elsewhere.
            this.mDirtyFlags = 0;
        }
    }
}
