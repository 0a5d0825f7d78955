/*
 * Stand-in for WebRTC's SurfaceViewRenderer (the view a call's video is drawn on): WebRTC's Android
 * library (google-webrtc) is not on Maven Central, and its views need WebRTC's native library, which
 * does not load under Robolectric. A plain SurfaceView; it draws no video.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
