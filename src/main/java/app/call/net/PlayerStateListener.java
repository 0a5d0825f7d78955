/*
 * Callbacks for a player moving through prepare, start, pause and stop.
 */
package app.call.net;

public interface PlayerStateListener {
    void onPrepare();

    void onStart();

    void onPause();

    void onStop();
}
