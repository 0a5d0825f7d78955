package com.nortanex.imclient.model.body.wx;

/**
 * The body of an IM FRIEND_CHAT_NTF packet: a new message of a one-to-one chat, from uid, sent at t
 * (epoch ms); readflag 1 when the other side has read it.
 */
public class WxFriendChatNtf extends WxMsgBase {
    public String mid;
    public long uid;
    public long t;
    public int readflag;
}
