package com.nortanex.imclient.model.body.wx;

/**
 * The body of an IM FRIEND_CHAT packet (TioPacketFactory): a message into a one-to-one chat, c its
 * text and chatlinkid the chat. A text message leaves the other fields empty (rmid -1); the server
 * stores them as sent. ct is the content type (InnerMsgType code), left out for text.
 */
public class WxFriendChatReq {
    public String c;
    public int chatlinkid;
    public String at;
    public int rmid;
    public String cardid;
    public String ext;
    public Integer ct;

    public WxFriendChatReq(String c, int chatlinkid, String at, int rmid, String cardid, String ext) {
        this.c = c;
        this.chatlinkid = chatlinkid;
        this.at = at;
        this.rmid = rmid;
        this.cardid = cardid;
        this.ext = ext;
    }
}
