package com.nortanex.imclient.model.body.wx.msg;

/**
 * A message's content type, by its code on the wire (ct).
 */
public enum InnerMsgType {
    TEXT(1), BLOG(2), FILE(3), AUDIO(4), VIDEO(5), IMAGE(6), CALL_VIDEO(7), CALL_AUDIO(8), CARD(9),
    RED_PAPER(10), TEMPLATE(11);

    public final int code;

    InnerMsgType(int code) {
        this.code = code;
    }

    /**
     * The type of a code, or null for a code this app does not know.
     */
    public static InnerMsgType valueOf(int code) {
        for (InnerMsgType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
