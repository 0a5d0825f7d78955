/*
 * Static hooks that take an AudioSink.Listener and a value, an error or nothing. Every body is
 * empty, so each call returns with no effect.
 */
package app.call.net;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkEvents {
    public static void onValue(AudioSink.Listener listener, long j) {
    }

    public static void onError(AudioSink.Listener listener, Exception exception) {
    }

    public static void onTimeValue(AudioSink.Listener listener, long j) {
    }

    public static void onEvent(AudioSink.Listener listener) {
    }
}
