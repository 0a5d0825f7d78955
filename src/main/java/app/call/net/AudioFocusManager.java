/*
 * Keeps one app-wide audio focus owner that passes system focus changes to a single registered
 * callback. start stores the callback and asks the audio service for lasting music-stream focus.
 * stop clears the callback and gives focus up. The system listener is built once in the
 * constructor, and the same object is used to request and to abandon focus. Each change reads the
 * current callback when it arrives, so a change delivered after stop reaches no one.
 */
package app.call.net;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;

public class AudioFocusManager {
    /**
     * The same instance must go to requestAudioFocus and abandonAudioFocus, because the audio
     * service matches the abandon call to the request by listener.
     */
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * Null until start and reset to null by stop; when it is null, every focus change is dropped.
     */
    private FocusListener listener;

    public interface FocusListener {
        void onDuck();

        void onGain();

        void onLoss();

        void onTransientLoss();
    }

    public static class SingletonHolder {
        /**
         * Built eagerly when SingletonHolder is first initialized, which the JVM does once, the
         * first time getInstance runs.
         */
        public static final AudioFocusManager INSTANCE = new AudioFocusManager();

        public static AudioFocusManager getInstance() {
            return INSTANCE;
        }
    }

    private AudioFocusManager() {
        this.listener = null;
        // Any other focus code is ignored.
        this.focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                FocusListener focusListener;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // Each case copies the field into a local before the null check, so the
                        // reference that is checked is the one that gets called.
                        focusListener = AudioFocusManager.this.listener;
                        if (focusListener != null) {
                            focusListener.onDuck();
                            return;
                        }
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        focusListener = AudioFocusManager.this.listener;
                        if (focusListener != null) {
                            focusListener.onTransientLoss();
                            return;
                        }
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        focusListener = AudioFocusManager.this.listener;
                        if (focusListener != null) {
                            focusListener.onLoss();
                            return;
                        }
                        return;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        focusListener = AudioFocusManager.this.listener;
                        if (focusListener != null) {
                            focusListener.onGain();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public static AudioFocusManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void start(FocusListener focusListener) {
        this.listener = focusListener;
        // The AudioManager is looked up through the application context, so callers do not pass a
        // Context.
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // If the request is not granted, focus is abandoned, but the listener stays set.
        if (audioManager != null && audioManager.requestAudioFocus(this.focusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioManager.abandonAudioFocus(this.focusChangeListener);
        }
    }

    public void stop() {
        // The callback is cleared before focus is abandoned, so any change that arrives during or
        // after the abandon is ignored.
        this.listener = null;
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this.focusChangeListener);
        }
    }
}
