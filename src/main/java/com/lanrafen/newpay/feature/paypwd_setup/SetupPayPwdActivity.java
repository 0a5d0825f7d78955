/*
 * Hosts SetupPayPwdFragment in the binding's container for setting a pay password. Unlike the
 * modify flow, no existing password is checked and nothing is kept on the activity. Back asks for
 * confirmation first.
 */
package com.lanrafen.newpay.feature.paypwd_setup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrafen.newpay.R;

import app.call.net.BaseWalletActivity;
import app.call.net.ConfirmDialog;
import app.call.net.FragmentSwitcher;
import app.call.net.SetupPayPwdFragment;
import app.call.net.WalletSetupPayPwdActivityBinding;

public class SetupPayPwdActivity extends BaseWalletActivity<WalletSetupPayPwdActivityBinding> {

    /**
     * Passes no extras; the fragment is created without arguments.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SetupPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Integer getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_setup_pay_pwd_activity;
    }

    @Override
    public void onBackPressed() {
        // "否" only closes the dialog and keeps the user on the page; "是" leaves.
        new ConfirmDialog.Builder("是否放弃设置支付密码？")
                .setNegativeText("否")
                .setPositiveText("是")
                .setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(View v, ConfirmDialog dialog) {
                        // Calls the base class's back handling rather than this override, so
                        // leaving does not show the dialog again.
                        SetupPayPwdActivity.super.onBackPressed();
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

        SetupPayPwdFragment fragment = SetupPayPwdFragment.newInstance();
        // The fragment is added to binding.container each time onCreate runs.
        FragmentSwitcher.addFragment(getSupportFragmentManager(), fragment, binding.container.getId());
    }
}
