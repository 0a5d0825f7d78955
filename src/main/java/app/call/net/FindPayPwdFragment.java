package app.call.net;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.chat.feature.home.wallet.SmsCodeCallback;
import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_find.FindPayPwdActivity;
import com.nortanex.httpclient.model.request.FindPayPwdReq;
import com.nortanex.httpclient.model.request.wallet.GetSmsReq;

/**
 * Finds the pay password again: an SMS code to the user's phone, the new password (kept by the
 * screen, FindPayPwdActivity.setPassword), the password again, then all sent to the server.
 */
public class FindPayPwdFragment extends PayPwdStepsFragment {
    /**
     * The SMS code's business type for finding the pay password (binding a payment account is 12).
     */
    private static final int SMS_FIND_PAY_PWD = 13;

    private String type;

    public static FindPayPwdFragment newInstance() {
        return new FindPayPwdFragment();
    }

    /**
     * "2": the withdraw password's wording.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void start() {
        FindPayPwdActivity host = (FindPayPwdActivity) requireActivity();
        WalletFindPayPwdFragmentOneBinding one = show(R.layout.wallet_find_pay_pwd_fragment_one);
        one.tvPhone.setText(MaskUtils.maskMobile(phone));
        one.tvGetCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                new GetSmsReq(phone, SMS_FIND_PAY_PWD).setCancelTag(FindPayPwdFragment.this).post(new SmsCodeCallback());
            }
        });
        one.tvNext.setOnClickListener(v -> {
            String code = one.etCode.getText().toString();
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            newPassword(host, code);
        });
    }

    private void newPassword(FindPayPwdActivity host, String code) {
        showPwdStep(R.layout.wallet_find_pay_pwd_fragment_two, first -> {
            host.setPassword(first);
            showPwdStep(R.layout.wallet_find_pay_pwd_fragment_three, again -> {
                if (!again.equals(host.getPassword())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    newPassword(host, code);
                    return;
                }
                String done = "2".equals(type) ? "提现密码已重置" : "支付密码已重置";
                new FindPayPwdReq(code, again, phone).setCancelTag(this).post(orRestart(() -> finishWith(done)));
            });
        });
    }
}
