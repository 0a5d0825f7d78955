package com.nortanex.httpclient.model.response;

/**
 * 接口名：查询绑定地址信息
 * String id			唯一标识
 * String accountNum	银行卡 | 支付宝
 * String accountName	开户名
 * String password		支付密码
 * Boolean invFlag		是否已删除
 */
public class QueryBindAddrResp {
    private String id;
    private String accountNum;
    private String accountName;
    private String password;
    private boolean mg;
    private boolean invFlag;

    /**
     * Only the account name and number have accessors; the other fields cannot be read here.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }
}
