/*
 * Runs a pay-password check for a caller that stays on its own page. The verified password is
 * posted on LiveDataBus under PayPwdCheckedEvent.KEY, so whoever observes that key receives it,
 * and then the activity finishes. The input fragment is not attached in onCreate but from
 * onResume, after a 300 ms delay on the main looper, into rootLayout. Because each resume can
 * schedule an add, the delayed task checks the container again before adding.
 */
package com.lanrafen.newpay.feature.paypsw_check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_verify.VerifyModel;

import app.call.net.FragmentSwitcher;
import app.call.net.LiveDataBus;
import app.call.net.PayPwdCheckedEvent;
import app.call.net.PayPwdInputFragment;
import com.blankj.utilcode.util.ToastUtils;

public class CheckPayPswOtherActivity extends AppCompatActivity {

    public ConstraintLayout rootLayout;

    /**
     * Takes any Context and passes no extras; the result comes back only through the bus event,
     * not an activity result.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, CheckPayPswOtherActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_other_pay_psw);

        // The id of this root layout is the container that the input fragment is looked up in and
        // added to.
        rootLayout = findViewById(R.id.constraint_check_root);
    }

    /**
     * Every resume gives the input fragment (the one shown, else a new one) this page's listener;
     * a new one is added only while none is shown and the state is not saved.
     */
    @Override
    public void onResume() {
        super.onResume();

        Fragment shown = getSupportFragmentManager().findFragmentById(rootLayout.getId());
        PayPwdInputFragment fragment = shown instanceof PayPwdInputFragment ? (PayPwdInputFragment) shown
                : PayPwdInputFragment.newInstance(VerifyModel.forCheckPayPwd());
        fragment.setOnVerifyListener(new PayPwdInputFragment.PwdInputListener() {
            @Override
            public void onVerifySuccess(String password) {
                PayPwdCheckedEvent event = new PayPwdCheckedEvent();
                event.setPassword(password);
                // The event is posted before finish() so the password reaches observers while this
                // page is still alive.
                LiveDataBus.get(PayPwdCheckedEvent.KEY).post(event);

                ToastUtils.showShort("支付密码校验成功");
                CheckPayPswOtherActivity.this.finish();
            }
        });

        /*
            延迟300毫秒后再添加密码输入界面
         */
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper 300 ms after resume; the fragment is added into rootLayout unless
        // one is there already.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when it was posted: an earlier resume's task may
                // have filled the container during the delay, or the activity may have been
                // paused, saving its state, within the 300 ms.
                if (getSupportFragmentManager().findFragmentById(rootLayout.getId()) == null
                        && !getSupportFragmentManager().isStateSaved()) {
                    // Adds the fragment built in this onResume call, which already carries this
                    // resume's listener.
                    FragmentSwitcher.addFragment(getSupportFragmentManager(), fragment, rootLayout.getId());
                }
            }
        }, 300);
    }
}
