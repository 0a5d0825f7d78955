package com.lanrafen.chat.feature.session.common.action.model.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lanrafen.chat.feature.session.p2p.P2PSessionActivity;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import app.call.net.TioClient;
import app.call.net.TioPacketFactory;

/**
 * One action of a chat's action panel: its icon and title, and what a tap does. The chat screen
 * puts it on itself (bind): content is that screen, toUid the other side of the chat.
 */
public abstract class BaseAction {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int title;
    private Activity content;
    private int toUid;

    protected BaseAction(@DrawableRes int icon, @StringRes int title) {
        this.icon = icon;
        this.title = title;
    }

    public void bind(Activity content, int toUid) {
        this.content = content;
        this.toUid = toUid;
    }

    public Activity getContent() {
        return content;
    }

    public int getToUid() {
        return toUid;
    }

    public abstract void onClick();

    /**
     * The result of a screen this action started; the chat screen hands every result to every action.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sends a message of the type into the chat of the screen (content MsgCodec-encoded).
     */
    protected void sendMsg(String c, InnerMsgType type) {
        sendMsg(c, type, "");
    }

    /**
     * Sends a message as sendMsg(c, type) does; cardid is the id of the card a card message carries.
     */
    protected void sendMsg(String c, InnerMsgType type, String cardid) {
        if (!(content instanceof P2PSessionActivity)) {
            return;
        }
        WxFriendChatReq req = new WxFriendChatReq(c, Integer.parseInt(((P2PSessionActivity) content).getChatLinkId()),
                "", -1, cardid, "");
        req.ct = type.code;
        TioClient.getInstance().send(TioPacketFactory.create(req, TioPacketFactory.FRIEND_CHAT));
    }
}
