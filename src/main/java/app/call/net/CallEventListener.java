/*
 * Callback for integer call status changes and for the end of a call.
 */
package app.call.net;

public interface CallEventListener {

    void onStatusChanged(int status);

    void onEnd();
}
