/*
 * Chains two password steps. The second step's callback still holds the first entry and compares
 * it with the second. A mismatch shows a toast and starts again from the first step; a match sends
 * the password together with the phone number.
 */
package app.call.net;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.R;
import com.nortanex.httpclient.model.request.SetPayPwdReq;

/**
 * Sets the pay password: typed, typed again, then sent to the server.
 */
public class SetupPayPwdFragment extends PayPwdStepsFragment {

    public static SetupPayPwdFragment newInstance() {
        return new SetupPayPwdFragment();
    }

    @Override
    protected void start() {
        showPwdStep(R.layout.wallet_setup_pay_pwd_fragment_one, first ->
                showPwdStep(R.layout.wallet_setup_pay_pwd_fragment_two, again -> {
                    if (!again.equals(first)) {
                        ToastUtils.showShort("两次输入的密码不一致");
                        start();
                        return;
                    }
                    // Inside the lambda, this is the fragment, so the request is cancelled under
                    // the fragment's tag. On success the screen finishes with a message.
                    new SetPayPwdReq(again, phone).setCancelTag(this)
                            .post(orRestart(() -> finishWith("支付密码设置成功")));
                }));
    }
}
