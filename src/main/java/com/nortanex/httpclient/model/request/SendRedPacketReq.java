/*
 * Builds the request that sends a red packet or transfer. The constructor stores the chat and
 * amount fields and encrypts the payment password up front. url() names the endpoint, and
 * bodyType() tells the parser to expect a BaseResp wrapping PayRedPacketResp. params() always
 * sends the required form fields and adds money, friendId and groupId only when they are present.
 */
package com.nortanex.httpclient.model.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayRedPacketResp;

import java.lang.reflect.Type;

import app.call.net.PasswordEncryptor;

/**
 * 接口名：发红包
 * 接口入参:	paypwd           String 是 用户密码
 * money            String 否 金额
 * totalMoney       String 是 总金额
 * remarks          String 是 备注
 * chatMode         String 是 聊天模式(1=单聊 2=群聊)
 * friendId         String 否 好友Id
 * groupId          String 否 群组Id
 * type             String 是 红包类型(1=普通红包 2=拼手气红包 3=转账)
 * number           String 是 红包数量(人数)
 * devicetType      String 是 设备类型(1=ios用户,2=android用户,3=iphone用户,4=ipad用户)
 * appversion       String 是 app版本（1,2,3...）
 * chatlinkid       String 是 点击跳转id
 */
public class SendRedPacketReq extends BaseReq<PayRedPacketResp> {
    private final String pwd;
    private final String money;
    private final String totalMoney;
    private final String remarks;
    private final String friendId;
    private final String groupId;
    private final String chatMode;
    private final String type;
    private final String number;
    private final String chatlinkid;

    public SendRedPacketReq(String encryptKey, String password,
                            String number,
                            String money, String totalMoney, String remarks,
                            String chatMode, String friendId, String groupId,
                            String type,
                            String chatlinkid
    ) {
        // The key is wrapped as "${key}" ahead of the password, so key "k1" and password "123456"
        // reach the encryptor as "${k1}123456". Only this result is stored, never the plain
        // password.
        this.pwd = PasswordEncryptor.encrypt("${" + encryptKey + "}" + password);
        this.money = money;
        this.totalMoney = totalMoney;
        this.remarks = remarks;
        this.friendId = friendId;
        this.groupId = groupId;
        this.chatMode = chatMode;
        this.type = type;
        this.number = number;
        this.chatlinkid = chatlinkid;
    }

    @Override
    public String url() {
        return "/mytio/redpackage/send.tio_x";
    }

    @Override
    public Type bodyType() {
        // The anonymous subclass keeps the generic argument at runtime, so Gson can build
        // BaseResp<PayRedPacketResp>; a plain class literal would lose it.
        return new TypeToken<BaseResp<PayRedPacketResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> paramMap = TioMap.getParamMap();
        paramMap.append("paypwd", pwd);
        paramMap.append("totalMoney", totalMoney);
        paramMap.append("remarks", remarks);
        paramMap.append("chatMode", chatMode);
        paramMap.append("type", type);
        paramMap.append("number", number);
        paramMap.append("chatlinkid", chatlinkid);
        // The device type is fixed to 2, the Android value in the doc comment. appversion carries
        // the installed app's version code as text.
        paramMap.append("devicetType", "2");
        paramMap.append("appversion", String.valueOf(AppUtils.getAppVersionCode()));

        // TextUtils.isEmpty is true for both null and "", so an optional field left null or blank
        // is left out rather than sent empty. For example, a group packet with friendId null sends
        // only groupId.
        if (!TextUtils.isEmpty(money)) {
            paramMap.append("money", money);
        }
        if (!TextUtils.isEmpty(friendId)) {
            paramMap.append("friendId", friendId);
        }
        if (!TextUtils.isEmpty(groupId)) {
            paramMap.append("groupId", groupId);
        }
        return paramMap;
    }
}
