/*
 * Sends a red packet from form input. onCreate first fetches the current user with UserCurrReq; on
 * success it stores the phone and enables the send button, and send() refuses to post until that
 * phone is set. send() checks the inputs in a fixed order and toasts the first problem. Otherwise
 * it posts SendRedPacketReq with the two extras start() put in. Success closes the screen; a
 * failure toasts the server's text and keeps the form for another try.
 */
package com.lanrafen.newpay.feature.redpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.SendRedPacketReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.PayRedPacketResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.math.BigDecimal;

import app.call.net.HttpCallback;

/**
 * 发红包 into a one-to-one chat (started with its chat link id and the friend's uid): the amount in
 * yuan, the count, the note and the pay password. The password travels encrypted with the user's
 * phone, which comes from the server first (till then the button is off). Once sent, the packet comes into the chat from the
 * server and the screen closes.
 */
public class RedPaperActivity extends AppCompatActivity {
    /**
     * Null until UserCurrReq succeeds; after a failed fetch it stays null.
     */
    private String phone;

    public static void start(Context context, String chatLinkId, int uid) {
        context.startActivity(new Intent(context, RedPaperActivity.class)
                .putExtra("chatLinkId", chatLinkId).putExtra("uid", uid));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_redpaper_activity);
        new UserCurrReq().setCancelTag(this).get(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                phone = data.getPhone();
                findViewById(R.id.tv_send).setEnabled(true);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
        // Set right away; the phone check in send() covers taps made before the fetch returns.
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void send() {
        BigDecimal money;
        try {
            // Empty or non-numeric text throws and becomes zero, which the amount check below
            // rejects.
            money = new BigDecimal(text(R.id.et_money));
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        String number = text(R.id.et_num);
        String remark = text(R.id.et_remark);
        String pwd = text(R.id.et_pwd);
        if (money.signum() <= 0) {
            ToastUtils.showShort("请输入红包金额");
        } else if (!number.matches("[1-9][0-9]*")) {
            ToastUtils.showShort("请输入红包个数");
        } else if (pwd.length() != 6) {
            ToastUtils.showShort("请输入6位支付密码");
        } else if (phone == null) {
            ToastUtils.showShort("正在获取账户信息，请稍后再试");
        } else {
            // Falls back to 0 if the starter gave no uid.
            String uid = String.valueOf(getIntent().getIntExtra("uid", 0));
            // toPlainString avoids exponent form, so 1e1 typed in is sent as 10; an empty note is
            // replaced by the red_paper_remark_hint string.
            new SendRedPacketReq(phone, pwd, number, null, money.toPlainString(),
                    remark.isEmpty() ? getString(R.string.red_paper_remark_hint) : remark, "1", uid, null, "1",
                    getIntent().getStringExtra("chatLinkId")).setCancelTag(this).post(new HttpCallback<PayRedPacketResp>() {
                @Override
                public void onTioSuccess(PayRedPacketResp data) {
                    finish();
                }

                @Override
                public void onTioError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }
}
