/*
 * Shows the details of one P2P chat session, whose id is handed over in the start intent. onCreate
 * asks the presenter to initialise, and the presenter then calls back showInfo with the loaded
 * data or clear to blank the screen. showInfo fills in the name and avatar, sets both switches and
 * wires the clicks and toggles back to the presenter. clear undoes each of those steps.
 */
package com.lanrafen.session.feature.session_info_p2p;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.lanrafen.session.R;
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import app.call.net.BaseMvpActivity;
import app.call.net.BizNavigator;
import app.call.net.P2PSessionInfoBinding;
import app.call.net.P2PSessionInfoPresenter;
import app.call.net.SessionInfoView;
import app.call.net.SimpleCheckedChangeListener;
import app.call.net.StringUtils;

/**
 * 功能：P2P 会话-会话信息页
 */
public class P2PSessionInfoActivity extends BaseMvpActivity<P2PSessionInfoPresenter, P2PSessionInfoBinding> implements SessionInfoView {

    /**
     * @param context    上下文
     * @param chatLinkId 会话 id
     */
    public static void start(Context context, String chatLinkId) {
        Intent intent = new Intent(context, P2PSessionInfoActivity.class);
        // The extra key has to match the one read in getChatLinkId.
        intent.putExtra("chatLinkId", chatLinkId);
        context.startActivity(intent);
    }

    /**
     * 功能：获取会话 id
     */
    @Override
    public String getChatLinkId() {
        // Returns null when the activity was launched without this extra, for example by an intent
        // not built in start.
        return getIntent().getStringExtra("chatLinkId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.session_session_info_p2p_activity;
    }

    @Override
    public View getContentView() {
        return binding.rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs only after super.onCreate has returned.
        presenter.init();
    }

    @Override
    public P2PSessionInfoPresenter createPresenter() {
        return new P2PSessionInfoPresenter(this);
    }

    /**
     * 界面展示
     */
    @Override
    public void showInfo(WxChatItemInfoResp.DataBean data) {
        binding.nameText.setText(StringUtils.orEmpty(data.name));
        binding.avatarView.loadUrl(data.avatar);
        // The lambda captures this DataBean, so a later showInfo call swaps in a listener that
        // holds the newer data.
        binding.bizDetailLayout.setOnClickListener(v -> openBizDetail(data, v));
        // The checked state is set before the listener is attached, so the state loaded from data
        // does not reach the presenter as a user toggle.
        binding.firstSwitch.setChecked(data.isBizSwitchOn());
        binding.firstSwitch.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                super.onChecked(buttonView, isChecked);
                // The toggled button is passed along together with the data's bizid and the new
                // state.
                presenter.onBizSwitchChanged(data.bizid, isChecked, buttonView);
            }
        });
        // As with the first switch, the loaded state is applied before the listener exists.
        binding.secondSwitch.setChecked(data.isTopSwitchOn());
        binding.secondSwitch.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                super.onChecked(buttonView, isChecked);
                presenter.onTopSwitchChanged(isChecked, buttonView);
            }
        });
        // The action handlers take no data; the presenter decides what each action does.
        binding.firstActionView.setOnClickListener(this::onClickFirstAction);
        binding.secondActionView.setOnClickListener(this::onClickSecondAction);
    }

    /**
     * 清除界面展示
     */
    @Override
    public void clear() {
        // orEmpty(null) gives the same text as a null name in showInfo.
        binding.nameText.setText(StringUtils.orEmpty(null));
        binding.avatarView.loadUrl(null);
        // Listeners are dropped so that no cleared DataBean is used by a later click or toggle, and
        // before the switches are turned off, so that clearing is not sent as a user toggle.
        binding.bizDetailLayout.setOnClickListener(null);
        binding.firstSwitch.setOnCheckedChangeListener(null);
        binding.firstSwitch.setChecked(false);
        binding.secondSwitch.setOnCheckedChangeListener(null);
        binding.secondSwitch.setChecked(false);
        binding.firstActionView.setOnClickListener(null);
        binding.secondActionView.setOnClickListener(null);
    }

    private void openBizDetail(WxChatItemInfoResp.DataBean data, View v) {
        // Only the bizid of the captured data is used to open the detail page.
        BizNavigator.getInstance().openBizDetail(getActivity(), data.bizid);
    }

    private void onClickFirstAction(View v) {
        presenter.handleFirstAction();
    }

    private void onClickSecondAction(View v) {
        presenter.handleSecondAction();
    }
}
