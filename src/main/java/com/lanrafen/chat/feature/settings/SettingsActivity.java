/*
 * Hosts the settings screen: it binds its views into a SettingsViews holder and leaves the
 * settings logic to SettingsPresenter. The presenter gets this activity as its SettingsView and
 * can reach the views through getViewHolder. The order of the lifecycle calls matters: the holder
 * is built before presenter.init, settings and status are refreshed on every resume, and the
 * presenter is detached in onDestroy.
 */
package com.lanrafen.chat.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.linlitong.imapp.R;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

import app.call.net.SettingsPresenter;
import app.call.net.BaseActivity;
import app.call.net.SettingsView;

/**
 * 设置页面
 */
public class SettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Plain launch with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * This is created when the activity object is constructed, before onCreate, so at that point
     * the presenter holds an activity whose viewHolder is still null.
     */
    public final SettingsPresenter presenter = new SettingsPresenter(this);
    public SettingsViews viewHolder;

    @Override
    public SettingsViews getViewHolder() {
        return viewHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_settings_activity);
        // The decor view contains the inflated layout, so every ID in the holder can be found from
        // it. This must run before presenter.init so that getViewHolder is not null.
        viewHolder = new SettingsViews(getWindow().getDecorView());

        presenter.init();

        // 标题
        SettingsViews.titleBarOf(viewHolder).setTitle(getString(R.string.settings));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the superclass teardown, so it stops referring to this
        // view.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after the first onCreate, and again after returning from sub-screens, so
        // shown values match the current state.
        presenter.refreshSettings();
        presenter.refreshStatus();
    }

    /**
     * Holds the screen's views, each looked up once by ID. A view whose ID is missing from the
     * inflated layout stays null.
     */
    public static class SettingsViews {
        public WtTitleBar titleBar;
        public TextView logoutBtn;
        public TextView versionText;
        public SwitchCompat verifyAddFriendSwitch;
        public SwitchCompat searchMeAuthSwitch;
        public SwitchCompat msgRemindSwitch;
        public RelativeLayout clearHistoryRow;
        public RelativeLayout versionRow;
        public SwitchCompat encryptionSwitch;
        public RelativeLayout feedbackRow;
        public RelativeLayout pushKeepAliveRow;
        public TextView pushKeepAliveStatus;
        public RelativeLayout minorProtectionRow;
        public TextView minorProtectionStatus;

        public SettingsViews(View decorView) {
            this.titleBar = decorView.findViewById(R.id.titleBar);
            this.logoutBtn = decorView.findViewById(R.id.tv_logoutBtn);
            this.versionText = decorView.findViewById(R.id.tv_version);
            this.verifyAddFriendSwitch = decorView.findViewById(R.id.switch_verifyAddFriend);
            this.searchMeAuthSwitch = decorView.findViewById(R.id.switch_searchMeAuth);
            this.msgRemindSwitch = decorView.findViewById(R.id.switch_msgRemind);
            this.clearHistoryRow = decorView.findViewById(R.id.rl_clearHistoryMsg);
            this.versionRow = decorView.findViewById(R.id.rl_version);
            this.encryptionSwitch = decorView.findViewById(R.id.switch_encryption);
            this.feedbackRow = decorView.findViewById(R.id.rl_feedback);
            this.pushKeepAliveRow = decorView.findViewById(R.id.rl_pushKeepAlive);
            this.pushKeepAliveStatus = decorView.findViewById(R.id.tv_pushKeepAliveStatus);
            this.minorProtectionRow = decorView.findViewById(R.id.rl_minorProtection);
            this.minorProtectionStatus = decorView.findViewById(R.id.tv_minorProtectionStatus);
        }

        /**
         * Static accessor that returns the holder's title bar, the same as reading
         * viewHolder.titleBar.
         */
        public static WtTitleBar titleBarOf(SettingsViews viewHolder) {
            return viewHolder.titleBar;
        }
    }
}
