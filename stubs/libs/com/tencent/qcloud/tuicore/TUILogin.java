/*
 * Stand-in for the call SDK's sign-in (part of the call SDK stand-in, see TUICallEngine), a plain one:
 * a login succeeds once init has run, and is recorded.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUILogin {
    /** Every login accepted, in order: "appId:userId". */
    public static final List<String> logins = new CopyOnWriteArrayList<>();
    private static volatile boolean initialized;
    private static volatile String loginUser;

    private TUILogin() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        initialized = true;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (!initialized) {
            callback.onError(-1, "音视频服务未初始化");
        } else {
            loginUser = userId;
            logins.add(sdkAppId + ":" + userId);
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
