/*
 * Shows the user's real-name details (name, card number and masked mobile) through observable
 * fields that the layout reads once onCreate hands this activity to the binding. The presenter is
 * built in onCreate and fills the screen by calling clearInfo and showRealInfo. It is asked to
 * refresh whenever the base reports a state above 1, and it is released in onDestroy.
 */
package com.lanrafen.newpay.feature.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lanrafen.newpay.R;
import com.nortanex.httpclient.model.response.PayRealInfoResp;

import app.call.net.AccountPresenter;
import app.call.net.AccountView;
import app.call.net.BaseWalletActivity;
import app.call.net.DisplayUtils;
import app.call.net.MaskUtils;
import app.call.net.WalletAccountActivityBinding;

public class AccountActivity extends BaseWalletActivity<WalletAccountActivityBinding> implements AccountView {
    /**
     * Null until onCreate runs; both onStateChanged and onDestroy call it.
     */
    public AccountPresenter presenter;
    public final ObservableField<String> nameField = new ObservableField<>("");
    public final ObservableField<String> cardNoField = new ObservableField<>("");
    public final ObservableField<String> mobileField = new ObservableField<>("");
    private static final int LOADING_MIN_HEIGHT = 12;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    public Integer getBackgroundColor() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // Every state goes through the base handling, but only states above 1 trigger a reload.
        if (state > 1) {
            presenter.refresh();
        }
    }

    @Override
    public void clearInfo() {
        // INVISIBLE, unlike GONE, keeps the spacers' room in the layout, and the next lines pin
        // both heights to LOADING_MIN_HEIGHT dp.
        binding.topSpace.setVisibility(View.INVISIBLE);
        binding.bottomSpace.setVisibility(View.INVISIBLE);
        // 设置固定大小
        binding.topSpace.getLayoutParams().height = DisplayUtils.dp2px(this, LOADING_MIN_HEIGHT);
        binding.bottomSpace.getLayoutParams().height = DisplayUtils.dp2px(this, LOADING_MIN_HEIGHT);
        // Empty strings rather than null, so the bound views show blank text.
        nameField.set("");
        cardNoField.set("");
        mobileField.set("");
    }

    @Override
    public void showRealInfo(PayRealInfoResp realInfoResp) {
        nameField.set(realInfoResp.name);
        cardNoField.set(realInfoResp.cardno);
        // Only the mobile number is masked; the name and card number are shown as the response
        // holds them.
        mobileField.set(MaskUtils.maskMobile(realInfoResp.mobile));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_account_activity;
    }

    @NonNull
    @Override
    public View getContentView() {
        return binding.contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity as the layout's data, so setting any of the three fields updates its
        // views.
        binding.setData(this);
        presenter = new AccountPresenter(this);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
