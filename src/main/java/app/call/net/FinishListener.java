/*
 * Single-method callback used to report that some work has finished.
 */
package app.call.net;

public interface FinishListener {
    void onFinished();
}
