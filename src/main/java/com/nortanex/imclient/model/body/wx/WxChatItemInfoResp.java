package com.nortanex.imclient.model.body.wx;

/**
 * The information of one chat (chatlinkid) as the user sees it: the other side (data) and the
 * user's two switches for it.
 */
public class WxChatItemInfoResp {
    public String chatlinkid;
    public DataBean data;

    public static class DataBean {
        /**
         * The other side: a user's uid.
         */
        public long bizid;
        public String name;
        public String avatar;
        /**
         * 1: the other side's messages come without notice.
         */
        public int msgfreeflag;
        /**
         * 1: the chat is pinned to the top.
         */
        public int topflag;

        public boolean isBizSwitchOn() {
            return msgfreeflag == 1;
        }

        public boolean isTopSwitchOn() {
            return topflag == 1;
        }
    }
}
