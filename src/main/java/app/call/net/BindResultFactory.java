/*
 * Supplies the fragment for the card-entry step. It inflates its form through data binding and
 * checks that the trimmed card number and bank name are non-empty. It then posts them to the
 * server. On success it toasts and finishes the host activity. On error it only toasts the
 * server's message, leaving the form as typed for another try.
 */
package app.call.net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.R;
import com.nortanex.httpclient.model.request.BindBankCardReq;

/**
 * Makes the step of the add-card flow that follows the pay password: the card's number and bank,
 * bound on the server in the user's real name; the result closes the screen, or its error stays
 * on the form.
 */
public final class BindResultFactory {
    private BindResultFactory() {
    }

    public static Fragment create() {
        return new BindCardFragment();
    }

    public static class BindCardFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            WalletAddBankcardFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.wallet_add_bankcard_fragment, container, false);
            binding.tvConfirm.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Trimming means input of only spaces counts as empty: a card number of "  "
                    // gives the first toast and sends no request.
                    String cardNo = binding.etCardNo.getText().toString().trim();
                    String bankName = binding.etBankName.getText().toString().trim();
                    if (cardNo.isEmpty()) {
                        ToastUtils.showShort("请输入银行卡号");
                    } else if (bankName.isEmpty()) {
                        ToastUtils.showShort("请输入开户银行");
                    } else {
                        bind(cardNo, bankName);
                    }
                }
            });
            return binding.getRoot();
        }

        private void bind(String cardNo, String bankName) {
            new BindBankCardReq(cardNo, bankName).setCancelTag(this).post(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object data) {
                    ToastUtils.showShort("绑卡成功");
                    // The reply can arrive after the fragment has left its activity; isAdded
                    // guards requireActivity, which would throw then, while the toast still shows
                    // either way.
                    if (isAdded()) {
                        requireActivity().finish();
                    }
                }

                @Override
                public void onTioError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }
}
