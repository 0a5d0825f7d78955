/*
 * Gets the current user ready to make calls through TUICallKit. loginAndStartCall first checks the
 * context and the user id. If TUILogin already has this user signed in, it reuses that session.
 * Otherwise it fetches an app id and signature over HTTP, checks them, and initializes and logs in
 * to TUILogin. Every path then reaches initCallKit, which configures the kit and sets the user's
 * nickname and avatar. onReady fires at most once, and each failure before that goes to onError
 * with a message. The static sInProgress flag is separate and lets callers claim and release one
 * call at a time.
 */
package app.call.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.nortanex.httpclient.model.request.GetTencentSigReq;
import com.nortanex.httpclient.model.response.GetTencentSigResp;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 腾讯音视频通话入口
 */
public final class CallKitLauncher {

    /**
     * Shared process-wide; only tryAcquire and release change it, and the login and init paths
     * here never read it.
     */
    public static final AtomicBoolean sInProgress = new AtomicBoolean(false);

    /**
     * 尝试获取通话会话
     */
    public static boolean tryAcquire() {
        // Compare-and-set means that if two callers race, only one gets true; later calls get
        // false until release runs.
        return sInProgress.compareAndSet(false, true);
    }

    /**
     * 释放通话会话
     */
    public static void release() {
        // Resets the flag without checking, even if this caller never acquired it.
        sInProgress.set(false);
    }

    /**
     * 初始化通话界面
     */
    public static void startCallKit(Context context, CallInitListener listener) {
        initCallKit(context, listener);
    }

    /**
     * 初始化腾讯通话服务
     */
    public static void initCallKit(@NonNull Context context,
                                   @NonNull CallInitListener listener) {
        TUICallKit callKit = TUICallKit.createInstance(context.getApplicationContext());
        callKit.enableFloatWindow(false);
        callKit.enableVirtualBackground(true);

        String nickname = CurrentUserProfile.getNickname();
        String avatar = CurrentUserProfile.getAvatar();
        // Null profile values become empty strings, so setSelfInfo always gets non-null text.
        nickname = nickname == null ? "" : nickname;
        avatar = avatar == null ? "" : avatar;

        // One guard covers the success, error and thrown-exception paths. If setSelfInfo calls
        // onSuccess and then throws, the catch block still cannot fire onReady a second time.
        AtomicBoolean notified = new AtomicBoolean(false);
        Runnable notifyReadyOnce = () -> notifyReadyOnce(notified, listener);

        try {
            callKit.setSelfInfo(nickname, avatar, new TUICommonDefine.Callback() {
                @Override
                public void onSuccess() {
                    notifyReadyOnce.run();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 设置用户信息失败不阻断通话入口
                    notifyReadyOnce.run();
                }
            });
        } catch (Throwable t) {
            notifyReadyOnce.run();
        }
    }

    /**
     * 登录并启动通话
     */
    public static void loginAndStartCall(@Nullable Context context,
                                         @Nullable Object tag,
                                         @NonNull CallInitListener listener) {
        if (context == null) {
            listener.onError("页面已关闭");
            return;
        }
        // The check is on the string form, so a user id of 0 becomes "0" and is rejected as no
        // user.
        String loginUserId = String.valueOf(UserSession.getUserId());
        if ("0".equals(loginUserId)) {
            listener.onError("用户信息无效");
            return;
        }

        // Already signed in as this same id, so the signature fetch is skipped. If a different
        // user is signed in, the code falls through and logs in again.
        if (TUILogin.isUserLogined() && loginUserId.equals(TUILogin.getLoginUser())) {
            initCallKit(context, listener);
            return;
        }

        // The cancel tag defaults to the context, so the pending request can be cancelled along
        // with that page.
        Object requestTag = tag != null ? tag : context;
        new GetTencentSigReq(loginUserId).setCancelTag(requestTag)
                .get(new SigRequestCallback(listener, context, loginUserId));
    }

    public static void notifyReadyOnce(AtomicBoolean notified, CallInitListener listener) {
        // Only the first call on a given flag reaches onReady; every later call does nothing.
        if (notified.compareAndSet(false, true)) {
            listener.onReady();
        }
    }

    /**
     * 登录结果回调
     */
    public interface CallInitListener {
        void onReady();

        void onError(@NonNull String message);
    }

    private static class SigRequestCallback extends HttpCallback<GetTencentSigResp> {
        private final CallInitListener listener;
        private final Context context;
        private final String userId;

        private SigRequestCallback(CallInitListener listener, Context context, String userId) {
            this.listener = listener;
            this.context = context;
            this.userId = userId;
        }

        @Override
        public void onTioSuccess(GetTencentSigResp resp) {
            // A null response, app id or signature counts as a failed fetch and stops before any
            // parsing.
            if (resp == null || resp.getAppId() == null || resp.getUserSig() == null) {
                listener.onError("获取音视频参数失败");
                return;
            }
            int sdkAppId;
            try {
                // Trimming allows surrounding spaces: " 1400 " parses to 1400, while "abc" or a
                // value outside int range throws and reports a configuration error.
                sdkAppId = Integer.parseInt(resp.getAppId().trim());
            } catch (Throwable t) {
                listener.onError("音视频配置异常");
                return;
            }
            String userSig = resp.getUserSig();
            // Length is measured after trimming, so "   abc   " counts as 3 and is rejected; the
            // untrimmed userSig is the value passed to login.
            if (userSig.trim().length() < 10) {
                listener.onError("音视频签名无效");
                return;
            }

            try {
                // init must succeed before login; if it throws, onError is reported and login is
                // never attempted.
                TUILogin.init(context.getApplicationContext());
            } catch (Throwable t) {
                listener.onError("音视频初始化失败");
                return;
            }
            TUILogin.login(
                    context.getApplicationContext(),
                    sdkAppId,
                    userId,
                    userSig,
                    new LoginCallback(this));
        }

        @Override
        public void onTioError(String errMsg) {
            // A null or blank server message is replaced with the default text.
            listener.onError(errMsg != null && !errMsg.trim().isEmpty()
                    ? errMsg
                    : "获取音视频参数失败");
        }

        private static class LoginCallback extends TUICallback {
            private final SigRequestCallback owner;

            private LoginCallback(SigRequestCallback owner) {
                this.owner = owner;
            }

            @Override
            public void onSuccess() {
                // Goes through startCallKit, which only calls initCallKit, so onReady comes after
                // setSelfInfo.
                startCallKit(owner.context, owner.listener);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                owner.listener.onError(errorMsg != null && !errorMsg.trim().isEmpty()
                        ? errorMsg
                        : "音视频服务登录失败");
            }
        }
    }
}
