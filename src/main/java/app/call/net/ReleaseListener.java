/*
 * Single-method callback that signals that a resource was released.
 */
package app.call.net;

public interface ReleaseListener {
    void onRelease();
}
