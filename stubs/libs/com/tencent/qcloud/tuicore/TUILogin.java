/*
 * Stand-in for the call SDK's sign-in (part of the call SDK stand-in, see TUICallEngine). The call
 * service knows the apps registered with it (registerApp: app id and secret key, as its console holds
 * them) and accepts a login whose signature the app's server made with that key:
 * Base64(HMAC-SHA256(key, "appId:userId")). It records every login.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TUILogin {
    private static final Map<Integer, String> APPS = new ConcurrentHashMap<>();
    /** Every login accepted, in order: "appId:userId". */
    public static final List<String> logins = new CopyOnWriteArrayList<>();
    private static volatile boolean initialized;
    private static volatile String loginUser;

    private TUILogin() {
    }

    public static void registerApp(int sdkAppId, String secretKey) {
        APPS.put(sdkAppId, secretKey);
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        initialized = true;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        String key = APPS.get(sdkAppId);
        if (!initialized) {
            callback.onError(-1, "音视频服务未初始化");
        } else if (key == null) {
            callback.onError(70001, "sdkAppId 未注册");
        } else if (!sign(key, sdkAppId + ":" + userId).equals(userSig)) {
            callback.onError(70003, "userSig 校验失败");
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

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
