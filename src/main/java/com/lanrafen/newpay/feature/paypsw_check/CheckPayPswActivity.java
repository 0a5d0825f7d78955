/*
 * Runs a pay-password check and, on success, moves the user on to creating a withdrawal account. A
 * PayPwdInputFragment, built with VerifyModel.forCheckPayPwd(), is hosted in fragmentContainer.
 * Its listener shows a toast, launches CreateWithdrawAccountActivity with the accountName extra
 * this activity received, then finishes.
 */
package com.lanrafen.newpay.feature.paypsw_check;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_verify.VerifyModel;

import app.call.net.FragmentSwitcher;
import app.call.net.PayPwdInputFragment;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 页面逻辑：
 * 1、从中间跳出，需要校验支付密码，进入页面后，校验支付密码
 * 2、校验成功后，跳转新建提现账号页面
 */
public class CheckPayPswActivity extends AppCompatActivity {

    public RelativeLayout fragmentContainer;
    public String accountName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pay_psw);

        fragmentContainer = findViewById(R.id.recyclerView);

        Intent intent = getIntent();
        // May be null when the caller sent no "accountName" extra; it is only forwarded to the
        // next page.
        accountName = intent.getStringExtra("accountName");

        // After a recreation the restored fragment is shown, and gets the listener again.
        Fragment shown = getSupportFragmentManager().findFragmentById(fragmentContainer.getId());
        PayPwdInputFragment fragment = shown instanceof PayPwdInputFragment ? (PayPwdInputFragment) shown
                : PayPwdInputFragment.newInstance(VerifyModel.forCheckPayPwd());
        fragment.setOnVerifyListener(new PayPwdInputFragment.PwdInputListener() {
            @Override
            public void onVerifySuccess(String password) {
                ToastUtils.showShort("支付密码校验成功");
                CreateWithdrawAccountActivity.launch(CheckPayPswActivity.this, accountName);

                // Finishing after the launch means pressing back on the new page does not return
                // to this check screen.
                CheckPayPswActivity.this.finish();
            }
        });

        // Only a fresh start adds the fragment; adding it after a recreation would stack a second
        // input over the restored one.
        if (shown == null) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(), fragment, fragmentContainer.getId());
        }
    }
}
