package com.nortanex.imclient.model.body.wx.msg;

/**
 * The part of a red-packet message: the packet (rid), its note (text, MsgCodec-encoded) and its
 * state when the server sent the message: "SEND" not all taken, "SUCCESS" all taken, "TIMEOUT"
 * expired.
 */
public class InnerMsgRed {
    public String rid;
    public String text;
    public String status;

    public String getStatus() {
        return status;
    }
}
