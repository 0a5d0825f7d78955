/*
 * Maps a peer user ID to the chat link ID of the conversation with that peer. Repeat lookups are
 * served from a concurrent in-memory map. Otherwise a chat request is posted to the server, and a
 * successful reply fills the map. The answer always comes back through a callback, with null for a
 * blank peer or a failed request.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.nortanex.httpclient.model.request.ActChatReq
import com.nortanex.httpclient.model.response.ActChatResp
import app.call.net.HttpCallback
import java.util.concurrent.ConcurrentHashMap

object CallNoticeChatLinkHelper {

    private val peerChatLinkCache = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun cache(peerId: String?, chatLinkId: String?) {
        if (peerId.isNullOrBlank() || chatLinkId.isNullOrBlank()) return
        peerChatLinkCache[peerId] = chatLinkId
    }

    @JvmStatic
    fun resolve(peerId: String?, callback: (String?) -> Unit) {
        if (peerId.isNullOrBlank()) {
            callback(null)
            return
        }
        peerChatLinkCache[peerId]?.takeIf { it.isNotBlank() }?.let {
            callback(it)
            return
        }
        // On a cache miss the callback runs when the request completes. On a hit, or for a blank
        // peer, it runs inline before resolve returns.
        ActChatReq.create(peerId).post(object : HttpCallback<ActChatResp>() {
            override fun onTioSuccess(data: ActChatResp) {
                val chatLinkId = data.chat?.id
                // cache ignores a blank or null ID, so a reply without a chat ID is not stored and
                // the next lookup asks the server again.
                cache(peerId, chatLinkId)
                callback(chatLinkId)
            }

            override fun onTioError(msg: String) {
                callback(null)
            }
        })
    }
}
