package app.call.net;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.util.function.Consumer;

/**
 * Base of the pay-password flows: shows its steps one at a time, each a layout of its own. The
 * password travels encrypted with the user's phone, so the flow starts (start()) once the phone
 * has come from the server.
 */
public abstract class PayPwdStepsFragment extends Fragment {
    protected String phone;
    private FrameLayout frame;

    protected abstract void start();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frame = new FrameLayout(inflater.getContext());
        new UserCurrReq().setCancelTag(this).get(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                phone = data.getPhone();
                if (isAdded()) {
                    start();
                }
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
        return frame;
    }

    /**
     * Shows the step's layout in place of the one before.
     */
    protected <B extends ViewDataBinding> B show(int layoutId) {
        frame.removeAllViews();
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, frame, true);
    }

    /**
     * Shows a step where a six-digit password is typed; the step is done when the sixth digit is in.
     */
    protected <B extends PwdStepBinding> B showPwdStep(int layoutId, Consumer<String> onDone) {
        B binding = show(layoutId);
        binding.etPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    onDone.accept(s.toString());
                }
            }
        });
        return binding;
    }

    /**
     * Ends the flow: the message, and the screen closes.
     */
    protected void finishWith(String msg) {
        ToastUtils.showShort(msg);
        if (isAdded()) {
            requireActivity().finish();
        }
    }

    /**
     * The reply to a flow's request: onSuccess runs; an error shows its message and the flow starts
     * over.
     */
    protected HttpCallback<Object> orRestart(Runnable onSuccess) {
        return new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                onSuccess.run();
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
                if (isAdded()) {
                    start();
                }
            }
        };
    }
}
