package com.nortanex.imclient.model.body.wx;

import java.util.List;

/**
 * The body of an IM FRIEND_MSG_RESP packet: the messages of a one-to-one chat (chatlinkid), oldest
 * first; a message's t is its time as text (TimeUtils).
 */
public class WxFriendMsgResp {
    public String chatlinkid;
    public List<DataBean> data;

    public static class DataBean extends WxMsgBase {
        public String mid;
        public long uid;
        public String t;
        public int readflag;
    }
}
