package app.call.net;

import com.blankj.utilcode.util.ToastUtils;

/**
 * What VideoDownloader tells its caller, on the main thread. By default the user is told by a toast.
 */
public interface VideoPlayerCallback {

    /** The video is saved at path; the player plays it from there from now on. */
    default void onDownloadSuccess(String path) {
        ToastUtils.showShort("视频已保存");
    }

    default void onDownloadFailed(String msg) {
        ToastUtils.showShort(msg);
    }
}
