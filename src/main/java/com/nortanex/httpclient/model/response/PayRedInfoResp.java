package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * A red packet's details: the packet (info) and its grabs (grablist). Amounts are in cents.
 */
public class PayRedInfoResp {
    private InfoBean info;
    private List<GrablistBean> grablist;

    public InfoBean getInfo() {
        return info;
    }

    public List<GrablistBean> getGrablist() {
        return grablist;
    }

    public static class InfoBean {
        private int amount;
        private int num;
        /** The sender, and the note. */
        public long uid;
        public String nick;
        public String avatar;
        public String remark;

        public int getAmount() {
            return amount;
        }

        public int getNum() {
            return num;
        }
    }

    public static class GrablistBean {
        public int cny;
        /** Who grabbed it, and when. */
        public long uid;
        public String nick;
        public String avatar;
        public String grabtime;
    }
}
