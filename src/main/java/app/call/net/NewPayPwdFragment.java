/*
 * Runs the new-password half of the modify flow. It reads the verified old password from the host,
 * shows the new-password step and then the repeat step, and posts the old password, the new one
 * and phone once both entries match.
 */
package app.call.net;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_modify.ModifyPayPwdActivity;
import com.nortanex.httpclient.model.request.UpdatePayPwdReq;

/**
 * The new password of the modify flow: typed, typed again, then sent with the old one the screen
 * has verified (ModifyPayPwdActivity.getPassword).
 */
public class NewPayPwdFragment extends PayPwdStepsFragment {

    public static NewPayPwdFragment newInstance() {
        return new NewPayPwdFragment();
    }

    @Override
    protected void start() {
        // The cast requires the host to be ModifyPayPwdActivity; any other host throws
        // ClassCastException.
        String old = ((ModifyPayPwdActivity) requireActivity()).getPassword();
        showPwdStep(R.layout.wallet_modify_pay_pwd_fragment_two, first ->
                showPwdStep(R.layout.wallet_modify_pay_pwd_fragment_three, again -> {
                    if (!again.equals(first)) {
                        ToastUtils.showShort("两次输入的密码不一致");
                        // On a mismatch nothing is sent, and the flow starts again at the first
                        // new-password step.
                        start();
                        return;
                    }
                    new UpdatePayPwdReq(old, again, phone).setCancelTag(this)
                            .post(orRestart(() -> finishWith("支付密码修改成功")));
                }));
    }
}
