/*
 * Posts call notices as text messages into the friend chat with the other party, and only does so
 * from the caller's side. sendInviteNotice records the peer and media type in shared static state
 * and posts the invite text. Later, the end or not-connected callbacks on an observer instance
 * fill in the peer and media type from the call events. They then build a duration or reason text
 * and send it once through CallNoticeChatLinkHelper and the socket client. The static helpers also
 * classify incoming text as a call notice and infer its media type from the labels.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.call.TUICallObserver
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import com.nortanex.imclient.model.body.wx.WxFriendChatReq
import app.call.net.TioClient
import app.call.net.TioPacketFactory

/**
 * TUICallKit 回调监听
 *
 * 主叫方将通话邀请和通话结果作为文本消息发送到与对方的聊天中
 */
class TioTUICallObserver : TUICallObserver() {

    /**
     * This is the peer for the current call as seen by this instance. It is filled from callback
     * arguments, never holds the logged-in user, and is cleared after each end or not-connected
     * event.
     */
    private var peerId: String = ""
    private var currentMediaType: TUICallDefine.MediaType = TUICallDefine.MediaType.Unknown

    companion object {
        /**
         * Companion fields are shared by every observer instance and thread. They let the end
         * callbacks find the peer and media type even when the call events do not carry them.
         * resultNoticeSent limits each invite to one result notice.
         */
        @Volatile
        private var resultNoticeSent = false

        @Volatile
        private var outgoingPeerId: String = ""

        @Volatile
        private var outgoingMediaType: TUICallDefine.MediaType = TUICallDefine.MediaType.Unknown

        @JvmStatic
        fun isCallNoticeText(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            return text.startsWith("[视频通话]") ||
                text.contains("视频通话") ||
                text.startsWith("[语音通话]") ||
                text.contains("语音通话") ||
                text.contains("音频通话")
        }

        @JvmStatic
        fun resolveMediaTypeFromNoticeText(text: String?): TUICallDefine.MediaType {
            if (text.isNullOrBlank()) {
                return TUICallDefine.MediaType.Unknown
            }
            return when {
                // Video is tested first, so a text that contains both a video and a voice label
                // resolves to Video.
                text.startsWith("[视频通话]") || text.contains("视频通话") -> TUICallDefine.MediaType.Video
                text.startsWith("[语音通话]") || text.contains("语音通话") || text.contains("音频通话") -> TUICallDefine.MediaType.Audio
                else -> TUICallDefine.MediaType.Unknown
            }
        }

        @JvmStatic
        fun sendInviteNotice(peerId: String?, mediaType: TUICallDefine.MediaType?) {
            if (peerId.isNullOrBlank() || mediaType == null) return
            outgoingPeerId = peerId
            outgoingMediaType = mediaType
            resultNoticeSent = false
            sendTextNoticeToPeer(peerId, inviteNoticeText(mediaType))
        }

        private fun connectedResultText(duration: Long, mediaType: TUICallDefine.MediaType): String {
            // Negative durations are clamped to zero, and minutes are not capped at 59. For
            // example, 125 gives "02:05" and 3700 gives "61:40".
            val safeDuration = duration.coerceAtLeast(0L)
            val minutes = safeDuration / 60
            val seconds = safeDuration % 60
            return "[${mediaName(mediaType)}] 通话结束，时长 %02d:%02d".format(minutes, seconds)
        }

        private fun inviteNoticeText(mediaType: TUICallDefine.MediaType): String {
            return "[${mediaName(mediaType)}] 请注意接听"
        }

        private fun mediaName(mediaType: TUICallDefine.MediaType): String {
            // Every type other than Video, including Unknown, gets the voice label.
            return if (mediaType == TUICallDefine.MediaType.Video) "视频通话" else "语音通话"
        }

        private fun resultText(
            reason: TUICallDefine.CallEndReason,
            mediaType: TUICallDefine.MediaType
        ): String {
            val media = mediaName(mediaType)
            // The server-ended and other-device reasons produce text without the media prefix. Any
            // reason not listed falls back to a generic status text.
            return when (reason) {
                TUICallDefine.CallEndReason.CANCELED -> "[$media] 已取消"
                TUICallDefine.CallEndReason.REJECT -> "[$media] 对方已拒绝"
                TUICallDefine.CallEndReason.NO_RESPONSE -> "[$media] 对方未接听"
                TUICallDefine.CallEndReason.OFFLINE -> "[$media] 对方当前不在线"
                TUICallDefine.CallEndReason.LINE_BUSY -> "[$media] 对方忙线中"
                TUICallDefine.CallEndReason.HANGUP -> "[$media] 通话已结束"
                TUICallDefine.CallEndReason.END_BY_SERVER -> "本次通话已结束"
                TUICallDefine.CallEndReason.OTHER_DEVICE_ACCEPTED -> "对方已在其他设备接听"
                TUICallDefine.CallEndReason.OTHER_DEVICE_REJECT -> "对方已在其他设备拒绝"
                else -> "[$media] 通话状态已更新"
            }
        }

        private fun sendTextNoticeToPeer(peerId: String?, text: String?) {
            if (peerId.isNullOrBlank() || text.isNullOrBlank()) return

            // If no chat link can be resolved, the notice is dropped silently and nothing is
            // retried.
            CallNoticeChatLinkHelper.resolve(peerId) { chatLinkId ->
                if (chatLinkId.isNullOrEmpty()) {
                    return@resolve
                }
                // The chat link ID must parse as an Int; otherwise nothing is sent.
                val id = chatLinkId.toIntOrNull() ?: return@resolve
                try {
                    // 602：好友聊天消息
                    val tioMsg = TioPacketFactory.create(
                        WxFriendChatReq(
                            text,
                            id,
                            "",
                            -1,
                            "",
                            ""
                        ),
                        TioPacketFactory.FRIEND_CHAT
                    )
                    TioClient.getInstance().send(tioMsg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun resetLocalState() {
        peerId = ""
        currentMediaType = TUICallDefine.MediaType.Unknown
    }

    /**
     * The fallback order is the type seen in this call's events, then the type stored by
     * sendInviteNotice (copied into the instance), then the type currently held in CallManager's
     * call state.
     */
    private fun resolveMediaType(): TUICallDefine.MediaType {
        if (currentMediaType != TUICallDefine.MediaType.Unknown) {
            return currentMediaType
        }
        if (outgoingMediaType != TUICallDefine.MediaType.Unknown) {
            currentMediaType = outgoingMediaType
            return currentMediaType
        }
        return CallManager.instance.callState.mediaType.get()
    }

    /**
     * This prefers the instance peer, then the peer stored by sendInviteNotice, which is copied
     * in. An empty string tells the caller to skip sending.
     */
    private fun resolvePeerId(): String {
        if (peerId.isNotBlank()) {
            return peerId
        }
        if (outgoingPeerId.isNotBlank()) {
            peerId = outgoingPeerId
            return peerId
        }
        return ""
    }

    private fun sendResultNotice(
        text: String
    ) {
        // The callee never sends a notice. Once a notice has gone out for an invite, later end
        // callbacks for the same invite are ignored.
        if (!shouldSendNotice() || resultNoticeSent) {
            return
        }
        val targetPeerId = resolvePeerId()
        if (targetPeerId.isBlank()) {
            return
        }
        sendTextNoticeToPeer(targetPeerId, text)
        // The flag is set once the send has been started. Clearing the outgoing fields stops the
        // next call from picking up this peer or media type.
        resultNoticeSent = true
        outgoingPeerId = ""
        outgoingMediaType = TUICallDefine.MediaType.Unknown
        resetLocalState()
    }

    private fun shouldSendNotice(): Boolean {
        // The role is read from CallManager at the moment the call ends, not from the observer's
        // own state.
        val selfUser = CallManager.instance.userState.selfUser.get()
        return selfUser.callRole == TUICallDefine.Role.Caller
    }

    private fun updateMediaType(mediaType: TUICallDefine.MediaType?) {
        if (mediaType != null && mediaType != TUICallDefine.MediaType.Unknown) {
            currentMediaType = mediaType
        }
    }

    private fun updatePeerId(candidate: String?) {
        // The logged-in user is rejected, so an event that names this device's own user can never
        // become the peer.
        if (!candidate.isNullOrBlank() && candidate != TUILogin.getLoginUser()) {
            peerId = candidate
        }
    }

    /*
     * 被叫邀请时先重置，避免复用上一通通话的对方 ID 和媒体类型
     */
    override fun onCallReceived(
        callId: String?,
        callerId: String?,
        calleeIdList: MutableList<String>?,
        callMediaType: TUICallDefine.MediaType?,
        userData: TUICallDefine.CallObserverExtraInfo?
    ) {
        resetLocalState()
        updatePeerId(callerId)
        updateMediaType(callMediaType)
        super.onCallReceived(callId, callerId, calleeIdList, callMediaType, userData)
    }

    /*
     * 通话连接后，记录当前会话的对方 ID 和媒体类型
     */
    override fun onCallBegin(
        callId: String?,
        mediaType: TUICallDefine.MediaType?,
        userData: TUICallDefine.CallObserverExtraInfo?
    ) {
        // The userData string in the extra info is treated as a peer ID candidate.
        updatePeerId(userData?.userData)
        updateMediaType(mediaType)
        super.onCallBegin(callId, mediaType, userData)
    }

    /*
     * 通话结束后，主叫方将通话时长作为文本消息发给对方
     */
    override fun onCallEnd(
        callId: String?,
        mediaType: TUICallDefine.MediaType?,
        reason: TUICallDefine.CallEndReason?,
        userId: String?,
        totalTime: Long,
        extraInfo: TUICallDefine.CallObserverExtraInfo?
    ) {
        updatePeerId(userId)
        updatePeerId(extraInfo?.userData)
        updateMediaType(mediaType)
        super.onCallEnd(callId, mediaType, reason, userId, totalTime, extraInfo)
        sendResultNotice(
            connectedResultText(totalTime, resolveMediaType())
        )
        // The reset also runs when sendResultNotice returned early, for example on the callee
        // side. That way this instance's state never carries into the next call, while the shared
        // outgoing fields stay as they were.
        resetLocalState()
    }

    /*
     * 未接通时，主叫方将未接通原因作为文本消息发给对方
     */
    override fun onCallNotConnected(
        callId: String?,
        mediaType: TUICallDefine.MediaType?,
        reason: TUICallDefine.CallEndReason?,
        userId: String?,
        extraInfo: TUICallDefine.CallObserverExtraInfo?
    ) {
        updatePeerId(userId)
        updatePeerId(extraInfo?.userData)
        updateMediaType(mediaType)
        super.onCallNotConnected(callId, mediaType, reason, userId, extraInfo)
        // A null reason sends no notice, but local state is still reset below.
        reason?.let { sendResultNotice(resultText(it, resolveMediaType())) }
        resetLocalState()
    }

}
