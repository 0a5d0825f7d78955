package com.nortanex.imclient.model.body.wx;

/**
 * The body of an IM FRIEND_MSG_REQ packet: asks for the messages of a one-to-one chat.
 */
public class WxFriendMsgReq {
    public final String chatlinkid;

    public WxFriendMsgReq(String chatlinkid) {
        this.chatlinkid = chatlinkid;
    }
}
