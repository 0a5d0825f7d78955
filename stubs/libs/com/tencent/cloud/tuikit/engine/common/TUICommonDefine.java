/*
 * Stand-in for the call SDK's common definitions (part of the call SDK stand-in, see TUICallEngine).
 */
package com.tencent.cloud.tuikit.engine.common;

public final class TUICommonDefine {
    private TUICommonDefine() {
    }

    /** The result of one request to the call service. */
    public interface Callback {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }
}
