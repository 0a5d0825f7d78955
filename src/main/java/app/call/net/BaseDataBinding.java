/*
 * Holds the call screen's views as public final fields, filled once by the constructor from views
 * its subclass has already found in the inflated layout. Callers use the fields directly with no
 * further lookups. The component, root and localFieldCount go unchanged to ViewDataBinding.
 */
package app.call.net;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.imageview.TioImageView;

import org.webrtc.SurfaceViewRenderer;

/**
 * The binding of the call screen's layout (res/layout/activity_call.xml): the views it names, one
 * field each. CallActivityBinding finds them in the inflated layout.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * The non-null marks are a promise to callers, not a runtime check: the constructor stores
     * whatever the subclass passes.
     */
    @NonNull
    public final TioImageView ivCallAvatar;
    @NonNull
    public final SurfaceViewRenderer localVideoView;
    @NonNull
    public final SurfaceViewRenderer remoteVideoView;
    @NonNull
    public final RelativeLayout rlCall;
    @NonNull
    public final RelativeLayout rlCalling;
    @NonNull
    public final TextView tvCallCancel;
    @NonNull
    public final TextView tvCallNick;
    @NonNull
    public final TextView tvCallingHangup;
    @NonNull
    public final TextView tvCallingSwitchCamera;
    @NonNull
    public final TextView tvCallingTimer;

    protected BaseDataBinding(DataBindingComponent component, View root, int localFieldCount,
                              TioImageView ivCallAvatar, SurfaceViewRenderer localVideoView,
                              SurfaceViewRenderer remoteVideoView, RelativeLayout rlCall,
                              RelativeLayout rlCalling, TextView tvCallCancel, TextView tvCallNick,
                              TextView tvCallingHangup, TextView tvCallingSwitchCamera,
                              TextView tvCallingTimer) {
        // Java requires the super call first, so ViewDataBinding's constructor runs before any of
        // these fields is assigned.
        super(component, root, localFieldCount);
        this.ivCallAvatar = ivCallAvatar;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.rlCall = rlCall;
        this.rlCalling = rlCalling;
        this.tvCallCancel = tvCallCancel;
        this.tvCallNick = tvCallNick;
        this.tvCallingHangup = tvCallingHangup;
        this.tvCallingSwitchCamera = tvCallingSwitchCamera;
        this.tvCallingTimer = tvCallingTimer;
    }
}
