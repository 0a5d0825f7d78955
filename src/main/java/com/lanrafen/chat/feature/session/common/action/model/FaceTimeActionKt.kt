/*
 * Starts a video call from a chat screen along the same asynchronous chain as the audio action,
 * but it asks for camera as well as record-audio permission and uses the Video media type. onClick
 * takes the CallKitLauncher slot, and VideoPermissionCallback logs in. VideoLoginReadyCallback
 * then calls videoCallIfFriend, and VideoFriendCheckCallback places the call through TUICallKit
 * once the friend check passes. The slot is held from tryAcquire until a failure branch or the
 * invite result releases it.
 */
package com.lanrafen.chat.feature.session.common.action.model

import android.app.Activity
import app.call.net.CallKitLauncher
import app.call.net.PermissionCallback
import app.call.net.PermissionList
import app.call.net.PermissionRequester
import app.call.net.HttpCallback
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.permission.base.IPermission
import com.linlitong.imapp.R
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallkit.CallNoticeChatLinkHelper
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.TioTUICallObserver
import com.lanrafen.chat.feature.session.common.action.model.base.BaseCallAction
import com.lanrafen.chat.feature.session.p2p.P2PSessionActivity
import com.nortanex.httpclient.model.request.IsFriendReq

class FaceTimeActionKt : BaseCallAction(
    R.drawable.ic_video_call_session,
    R.string.video_call
) {
    /**
     * A closed page returns before the slot is taken, and a failed tryAcquire returns without
     * releasing it. Only the later exits here own the slot and must release it.
     */
    override fun onClick() {
        val activity = content ?: run {
            ToastUtils.showShort("页面已关闭")
            return
        }

        if (!CallKitLauncher.tryAcquire()) {
            ToastUtils.showShort("正在发起通话，请稍候")
            return
        }

        // A non-positive toUid is refused here, after acquiring, so this branch releases the slot.
        if (toUid <= 0) {
            ToastUtils.showShort("无法发起通话")
            CallKitLauncher.release()
            return
        }

        // Both permissions are requested together, and the callback only gets allGranted for the
        // whole set.
        PermissionRequester.with(activity)
            .permission(PermissionList.recordAudio())
            .permission(PermissionList.camera())
            .request(VideoPermissionCallback(activity, this))
    }

    /**
     * Called from the login callback with action.toUid. If the page has closed meanwhile, the slot
     * is released and the call is dropped.
     */
    fun videoCallIfFriend(toUid: Int) {
        val activity = content ?: run {
            CallKitLauncher.release()
            return
        }

        // The chat link id is cached for toUid only from a P2PSessionActivity.
        if (activity is P2PSessionActivity) {
            CallNoticeChatLinkHelper.cache(
                toUid.toString(),
                activity.getChatLinkId()
            )
        }

        // The activity is set as the cancel tag of the friend check request.
        IsFriendReq(toUid.toString())
            .setCancelTag(activity)
            .post(VideoFriendCheckCallback(toUid, activity))
    }

    private class VideoFriendCheckCallback(
        private val toUid: Int,
        private val activity: Activity
    ) : HttpCallback<Int>() {
        /**
         * A result of exactly 1 continues to the call. Null or anything else shows a toast and
         * releases the slot.
         */
        override fun onTioSuccess(data: Int?) {
            if (data != 1) {
                ToastUtils.showShort("好友状态异常")
                CallKitLauncher.release()
                return
            }

            // calls expects a mutable list of ids; here it holds only the one target.
            val inviteIds = mutableListOf(toUid.toString())
            TUICallKit.createInstance(activity).calls(
                inviteIds,
                TUICallDefine.MediaType.Video,
                null,
                VideoInviteCallback(toUid)
            )
        }

        override fun onTioError(msg: String) {
            super.onTioError(msg)
            CallKitLauncher.release()
        }

        /**
         * Holds the slot until the video invite resolves. Success sends a Video invite notice for
         * toUid, and either outcome then releases the slot.
         */
        private class VideoInviteCallback(
            private val toUid: Int
        ) : TUICommonDefine.Callback {
            override fun onSuccess() {
                TioTUICallObserver.sendInviteNotice(toUid.toString(), TUICallDefine.MediaType.Video)
                CallKitLauncher.release()
            }

            override fun onError(errCode: Int, errMsg: String) {
                // Falls back to fixed text when the error message is blank.
                ToastUtils.showShort(errMsg.ifBlank { "发起视频通话失败" })
                CallKitLauncher.release()
            }
        }
    }

    private class VideoPermissionCallback(
        private val activity: Activity,
        private val action: FaceTimeActionKt
    ) : PermissionCallback {
        override fun onGranted(
            permissions: List<IPermission?>?,
            allGranted: Boolean
        ) {
            // If either permission is missing, allGranted is false, so the flow stops and the slot
            // is released.
            if (!allGranted) {
                ToastUtils.showShort("获取音视频权限失败")
                CallKitLauncher.release()
                return
            }
            // The same activity fills both of loginAndStartCall's first two arguments.
            CallKitLauncher.loginAndStartCall(
                activity,
                activity,
                VideoLoginReadyCallback(action)
            )
        }

        override fun onDenied(
            permissions: List<IPermission?>?,
            doNotAskAgain: Boolean
        ) {
            super.onDenied(permissions, doNotAskAgain)

            // When the user chose not to be asked again, the settings screen is opened instead of
            // showing a toast. Both branches then release the slot.
            if (doNotAskAgain) {
                PermissionRequester.openSettings(activity)
            } else {
                ToastUtils.showShort("获取音视频权限失败")
            }
            CallKitLauncher.release()
        }

        /**
         * Turns the login result into the next step: readiness calls videoCallIfFriend, and a
         * login error shows the message or a fallback, then releases the slot.
         */
        private class VideoLoginReadyCallback(
            private val action: FaceTimeActionKt
        ) : CallKitLauncher.CallInitListener {

            override fun onReady() {
                action.videoCallIfFriend(action.toUid)
            }

            override fun onError(message: String) {
                ToastUtils.showShort(message.ifBlank { "音视频服务登录失败" })
                CallKitLauncher.release()
            }
        }
    }
}
