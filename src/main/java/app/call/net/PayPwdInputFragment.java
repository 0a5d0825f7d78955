package app.call.net;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_verify.VerifyModel;
import com.nortanex.httpclient.model.request.CheckPayPwdReq;

/**
 * Asks for the pay password (the prompt its VerifyModel gives) and checks it with the server; the
 * listener gets the password once the server has accepted it. A wrong one is cleared for a retry.
 */
public class PayPwdInputFragment extends PayPwdStepsFragment {

    public interface PwdInputListener {
        void onVerifySuccess(String password);
    }

    private PwdInputListener listener;

    public static PayPwdInputFragment newInstance(VerifyModel model) {
        PayPwdInputFragment fragment = new PayPwdInputFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnVerifyListener(PwdInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void start() {
        VerifyModel model = (VerifyModel) requireArguments().getSerializable("model");
        WalletVerifyPaypwdFragmentBinding binding = showPwdStep(R.layout.wallet_verify_paypwd_fragment, password ->
                new CheckPayPwdReq(password, phone).setCancelTag(this).post(new HttpCallback<Object>() {
                    @Override
                    public void onTioSuccess(Object data) {
                        listener.onVerifySuccess(password);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.showShort(msg);
                        start();
                    }
                }));
        binding.tvPrompt.setText(model.prompt);
    }
}
