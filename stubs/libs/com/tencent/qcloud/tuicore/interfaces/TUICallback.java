/*
 * Stand-in for the call SDK's sign-in callback (part of the call SDK stand-in, see TUICallEngine).
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
