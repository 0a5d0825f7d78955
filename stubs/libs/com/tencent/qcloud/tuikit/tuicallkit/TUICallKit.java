/*
 * Stand-in for the call SDK's call kit (part of the call SDK stand-in, see TUICallEngine): it keeps
 * its settings and the signed-in user's profile as set, and places calls through the engine.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallEngine;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.List;

/**
 * Here calls only hands the call to the engine and opens no call screen, unlike the real kit,
 * which shows its own call interface; the float-window, virtual-background and profile setters
 * only store their values.
 */
public class TUICallKit {
    private static final TUICallKit INSTANCE = new TUICallKit();

    public volatile boolean floatWindowEnabled = true;
    public volatile boolean virtualBackgroundEnabled;
    public volatile String selfNickname;
    public volatile String selfAvatar;

    public static TUICallKit createInstance(Context context) {
        return INSTANCE;
    }

    public void enableFloatWindow(boolean enable) {
        floatWindowEnabled = enable;
    }

    public void enableVirtualBackground(boolean enable) {
        virtualBackgroundEnabled = enable;
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        if (!TUILogin.isUserLogined()) {
            callback.onError(-1, "未登录音视频服务");
            return;
        }
        selfNickname = nickname;
        selfAvatar = avatar;
        callback.onSuccess();
    }

    public void calls(List<String> userIdList, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params,
                      TUICommonDefine.Callback callback) {
        if (!TUILogin.isUserLogined()) {
            callback.onError(-1, "未登录音视频服务");
            return;
        }
        TUICallEngine.createInstance(null).call(TUILogin.getLoginUser(), userIdList, mediaType, callback);
    }
}
