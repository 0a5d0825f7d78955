/*
 * Plain unit tests of TioP2PMsg. The message is built either from a live notice (first argument)
 * or from a history bean (second argument). The tests check the decoded content, msgType as mapped
 * from ct, the sent flag compared against the user id "10001", and the time.
 */
package com.lanrafen.chat.feature.session.p2p.fragment.msg

import com.lanrafen.chat.feature.session.common.adapter.model.TioMsgType
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tools.app.common.ext.api.shared.extra.net.MsgCodec
import java.text.SimpleDateFormat

class TioP2PMsgTest {

    @Test
    fun contentIsDecodedTypesFollowTheirCodeAndAnUnknownCodeIsUnknown() {
        val ntf = WxFriendChatNtf().apply { c = MsgCodec.encode("1+1=2, 100% 好"); ct = 1; uid = 10002; t = 5 }
        // uid 10002 differs from the user id "10001", so the message counts as received.
        val msg = TioP2PMsg(ntf, null, null, null, "10001", "小林", "30001")
        assertEquals("1+1=2, 100% 好", msg.content)
        assertEquals(TioMsgType.text, msg.msgType)
        assertFalse(msg.isSendMsg)
        assertEquals(5L, msg.time)
        // msgType follows ntf.ct even after construction: 10 maps to a red packet and 99 to
        // unknown.
        ntf.ct = 10
        assertEquals(TioMsgType.redPaper, msg.msgType)
        ntf.ct = 99
        assertEquals(TioMsgType.unknown, msg.msgType)
        // A message of unknown type has no content object.
        assertNull(msg.contentObj)
        // the call notices travel as plain text and read as they are
        assertEquals("[语音通话] 请注意接听", MsgCodec.decode("[语音通话] 请注意接听"))
    }

    @Test
    fun aHistoryMessageTellsItsTimeFromTextAndItsSender() {
        val bean = WxFriendMsgResp.DataBean().apply { c = "hi"; ct = 1; uid = 10001; t = "2024-01-02 03:04:05" }
        val msg = TioP2PMsg(null, bean, null, null, "10001", "小林", "30001")
        // The history time is parsed as text in the default time zone, so it matches the same
        // format parsed here.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-01-02 03:04:05").time, msg.time)
        // uid 10001 matches the user id, so this message counts as sent.
        assertTrue(msg.isSendMsg)
        assertTrue(msg.isP2PMsg(msg.chatLinkId))
    }
}
