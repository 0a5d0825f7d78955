package com.nortanex.imclient.model.body.wx;

import java.util.List;

/**
 * The messages of a group chat, oldest first; a message's t is its time as text (TimeUtils).
 */
public class WxGroupMsgResp {
    public String chatlinkid;
    public List<DataBean> data;

    public static class DataBean extends WxMsgBase {
        public long mid;
        public long f;
        public String t;
    }
}
