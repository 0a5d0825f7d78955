/*
 * Hosts the add-bank-card flow. A payment-password fragment is shown first, and once it reports a
 * verified password the screen switches to the result fragment made by BindResultFactory. Back
 * presses are held behind a yes/no dialog asking whether to quit binding, so the user leaves only
 * by confirming.
 */
package com.lanrafen.newpay.feature.bankcard_add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.paypwd_verify.VerifyModel;

import app.call.net.BaseWalletActivity;
import app.call.net.BindResultFactory;
import app.call.net.ConfirmDialog;
import app.call.net.FragmentSwitcher;
import app.call.net.PayPwdInputFragment;
import app.call.net.WalletAddBankcardActivityBinding;

public class AddBankCardActivity extends BaseWalletActivity<WalletAddBankcardActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.wallet_add_bankcard_activity;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    public Integer getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    public void onBackPressed() {

        // The title asks whether to quit card binding; the negative button reads no and the
        // positive one reads yes.
        ConfirmDialog confirmDialog = new ConfirmDialog.Builder("是否退出绑卡")
                .setNegativeText("否").setPositiveText("是")
                .setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(View view, ConfirmDialog dialog) {
                        // Calls the inherited back handling, which this override otherwise skips,
                        // only after the user confirms; the dialog is then dismissed.
                        AddBankCardActivity.super.onBackPressed();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(View view, ConfirmDialog dialog) {
                        // Declining only closes the dialog, and the flow stays on its current
                        // step.
                        dialog.dismiss();
                    }
                })
                .build();

        confirmDialog.show(getActivity());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is built for the add-card verify model, so the entered password applies to
        // this flow. After a recreation the restored one is shown, and gets the listener again.
        Fragment shown = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        PayPwdInputFragment payPwdFragment = shown instanceof PayPwdInputFragment ? (PayPwdInputFragment) shown
                : PayPwdInputFragment.newInstance(VerifyModel.forAddBankCard());
        // On success, the switch starts from the password fragment itself and swaps in a freshly
        // created result fragment.
        payPwdFragment.setOnVerifyListener(new PayPwdInputFragment.PwdInputListener() {
            @Override
            public void onVerifySuccess(String password) {
                FragmentSwitcher.switchFragment(payPwdFragment, BindResultFactory.create());
            }
        });
        // Added into the layout's container by its view id, while the container is empty.
        if (shown == null) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(), payPwdFragment, binding.fragmentContainer.getId());
        }
    }
}
