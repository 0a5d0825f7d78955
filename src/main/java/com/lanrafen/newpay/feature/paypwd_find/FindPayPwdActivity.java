/*
 * Hosts FindPayPwdFragment in the binding's container, handing it the "type" extra. The same type
 * chooses the wording of the confirmation dialog shown on back. The activity also holds a password
 * string, null at first, that can be read and written through its accessors.
 */
package com.lanrafen.newpay.feature.paypwd_find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrafen.newpay.R;

import app.call.net.BaseWalletActivity;
import app.call.net.ConfirmDialog;
import app.call.net.FindPayPwdFragment;
import app.call.net.FragmentSwitcher;
import app.call.net.WalletFindPayPwdActivityBinding;

/**
 * 找回支付密码
 */
public class FindPayPwdActivity extends BaseWalletActivity<WalletFindPayPwdActivityBinding> {

    /**
     * "type" is passed as a string; "2" selects the withdrawal-password wording on back, and any
     * other value, null included, selects the find-pay-password wording.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, FindPayPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public Integer getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_find_pay_pwd_activity;
    }

    public String type;

    /**
     * Stays null until setPassword is called; nothing in this class sets it.
     */
    public String password = null;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void onBackPressed() {
        String hintTitle;
        // Comparing as "2".equals(type) keeps a missing extra (null type) from throwing and sends
        // it to the else branch.
        if ("2".equals(type)) {
            hintTitle = "是否放弃修改提现密码？";
        } else {
            hintTitle = "是否放弃找回支付密码？";
        }
        new ConfirmDialog.Builder(hintTitle)
                .setNegativeText("否")
                .setPositiveText("是")
                .setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(View v, ConfirmDialog dialog) {
                        // Calls the base class's back handling rather than this override, so
                        // leaving does not reopen the dialog.
                        FindPayPwdActivity.super.onBackPressed();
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

        // Read before the fragment is built so setType receives it.
        type = getIntent().getStringExtra("type");

        FindPayPwdFragment fragment = FindPayPwdFragment.newInstance();
        fragment.setType(type);
        FragmentSwitcher.addFragment(getSupportFragmentManager(), fragment, binding.container.getId());
    }
}
