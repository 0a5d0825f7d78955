package com.lanrafen.chat.feature.session

import android.app.Activity
import android.view.View
import com.google.gson.JsonObject
import com.lanrafen.chat.feature.session.p2p.P2PSessionActivity
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import stubserver.HttpStubServer
import stubserver.RedPacketRoutes
import stubserver.StubState
import tools.app.common.ext.api.shared.extra.net.MsgCodec

/** A text message of the user into the chat on the IM stand-in. */
fun HttpStubServer.say(from: Long, text: String, chat: String = "30001") = state.im!!.post(chat, from,
    JsonObject().apply { addProperty("c", MsgCodec.encode(text)); addProperty("chatlinkid", chat) })

/** A one-to-one red packet of the user (grabbed by those named), posted into the chat; its rid. */
fun HttpStubServer.redPacket(from: Long, note: String, number: Int = 1, grabbedBy: List<Long> = emptyList(),
                             expired: Boolean = false, chat: String = "30001"): String {
    val packet = StubState.RedPacket().apply {
        rid = state.newId().toString(); sender = from; type = 1; this.number = number; total = 50 * number
        remarks = note; chatMode = 1; chatlinkid = chat; createtime = "2024-01-01 10:00:00"
        grabbedBy.forEach { grabs[it] = 50; grabTimes[it] = "2024-01-01 10:01:00" }
        if (expired) sentAt -= 25 * 3600 * 1000L
    }
    synchronized(state) { state.redPackets[packet.rid] = packet }
    RedPacketRoutes.announce(state, packet)
    return packet.rid
}

/** Opens the chat with the peer and waits until the text shows. */
fun openChat(until: String, peer: Int = 10002, chat: String = "30001"): P2PSessionActivity =
    open(P2PSessionActivity::class.java) { putExtra("chatLinkId", chat); putExtra("uid", peer) }
        .also { a -> await { until in a.screen.also { pass() } } }

/** Taps the view holding the text: an action of the panel, a red packet's bubble. */
fun Activity.tapIn(text: String) {
    (window.decorView.find(text).parent as View).performClick()
    pass()
}
