package com.nortanex.imclient.model.body.wx;

/**
 * The body of an IM FRIEND_CHAT packet: a text message into a one-to-one chat. A plain text message
 * leaves at, cardid and ext empty and rmid -1; the server stores the message as sent.
 */
public class WxFriendChatReq {
    /** The text. */
    public String c;
    /** The chat link id of the chat. */
    public int chatlinkid;
    /** The users mentioned. */
    public String at;
    /** The id of the message replied to, -1 for none. */
    public int rmid;
    /** The card sent with the message. */
    public String cardid;
    public String ext;

    public WxFriendChatReq(String c, int chatlinkid, String at, int rmid, String cardid, String ext) {
        this.c = c;
        this.chatlinkid = chatlinkid;
        this.at = at;
        this.rmid = rmid;
        this.cardid = cardid;
        this.ext = ext;
    }
}
