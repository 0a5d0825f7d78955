package com.nortanex.imclient.model.body.wx;

/**
 * A new message of a group chat, from f, sent at t (epoch ms).
 */
public class WxGroupChatNtf extends WxMsgBase {
    public long mid;
    public long f;
    public long t;
}
