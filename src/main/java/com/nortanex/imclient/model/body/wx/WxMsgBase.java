package com.nortanex.imclient.model.body.wx;

import com.google.gson.JsonObject;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgImage;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgRed;

/**
 * What every chat message of the IM server carries, in a notification or a history reply: its
 * content c (MsgCodec-encoded) of type ct (InnerMsgType), the sender's nick and avatar, the system
 * tip parts (sendbysys 1: sysmsgkey with opernick and tonicks), the chat, and the part of its type
 * (ic image, red red packet; the others as the server sent them).
 */
public class WxMsgBase {
    public String c;
    public int ct;
    public String chatlinkid;
    public String nick;
    public String avatar;
    public int sendbysys;
    public String sysmsgkey;
    public String opernick;
    public String tonicks;
    public InnerMsgImage ic;
    public InnerMsgRed red;
    public JsonObject ac;
    public JsonObject vc;
    public JsonObject fc;
    public JsonObject call;
    public JsonObject cardc;
    public JsonObject temp;
}
