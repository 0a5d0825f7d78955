package com.nortanex.httpclient.model.response;

import java.util.ArrayList;

/**
 * 接口名：提现记录列表
 */
public class WithdrawRecordResp extends ArrayList<WithdrawRecordResp.Data> {

    /**
     * The type is itself an ArrayList, so one response holds a sequence of these entries, one per
     * withdrawal record.
     */
    public static class Data {

        /**
         * id String 唯一标识
         * userId String 用户标识
         * amount String 提现金额
         * createTime String 申请时间
         * flowNum String 流水号
         * accountNum String 银行卡 | 支付宝
         * accountName String 开户名
         * remarks String 备注
         * status int	1=未提现或下架，2=待提现，3=已提现
         */

        private String id;
        private String userId;
        private String amount;
        private String createTime;
        private String flowNum;
        private String accountNum;
        private String accountName;
        private String remarks;
        private String userName;
        private String requestTime;
        private int status;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNum() {
            return accountNum;
        }

        /**
         * Amount and time are kept as the strings received, and nothing here parses them.
         */
        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Without this field in the data, status stays 0, which is outside the documented 1–3
         * values.
         */
        public int getStatus() {
            return status;
        }
    }
}
