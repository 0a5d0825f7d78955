/*
 * Changes the pay password in two steps within one container. First a PayPwdInputFragment in
 * modify mode checks the current password. On success that password is stored in the password
 * field and the container switches to NewPayPwdFragment. Back asks for confirmation before
 * leaving.
 */
package com.lanrafen.newpay.feature.paypwd_modify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_verify.VerifyModel;

import app.call.net.BaseWalletActivity;
import app.call.net.ConfirmDialog;
import app.call.net.FragmentSwitcher;
import app.call.net.NewPayPwdFragment;
import app.call.net.PayPwdInputFragment;
import app.call.net.WalletModifyPayPwdActivityBinding;

/**
 * 修改支付密码页面逻辑：
 * 先校验原有支付密码，校验通过后切换到下一步页面
 */
public class ModifyPayPwdActivity extends BaseWalletActivity<WalletModifyPayPwdActivityBinding> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, ModifyPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Integer getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_modify_pay_pwd_activity;
    }

    /**
     * Null until the current password verifies; it is set only by the verify listener and read
     * through getPassword.
     */
    public String password;

    public String getPassword() {
        return password;
    }

    @Override
    public void onBackPressed() {
        new ConfirmDialog.Builder("是否放弃修改支付密码？")
                .setNegativeText("否")
                .setPositiveText("是")
                .setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(View v, ConfirmDialog dialog) {
                        // Goes to the base class's back handling, bypassing this override, so the
                        // confirmation does not repeat.
                        ModifyPayPwdActivity.super.onBackPressed();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(View v, ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PayPwdInputFragment pwdFragment = PayPwdInputFragment.newInstance(VerifyModel.forModifyPayPwd());
        pwdFragment.setOnVerifyListener(new PayPwdInputFragment.PwdInputListener() {
            @Override
            public void onVerifySuccess(String password) {
                // Stored before the switch, so the value is already set by the time
                // NewPayPwdFragment is shown.
                ModifyPayPwdActivity.this.password = password;
                // The switch is driven from the current fragment; no FragmentManager or container
                // id is passed here.
                FragmentSwitcher.switchFragment(pwdFragment, NewPayPwdFragment.newInstance());
            }
        });

        // Only the verify step is added here; the next step enters only through the listener
        // above.
        FragmentSwitcher.addFragment(getSupportFragmentManager(), pwdFragment, binding.container.getId());
    }
}
