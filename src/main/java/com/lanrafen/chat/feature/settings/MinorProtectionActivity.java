/*
 * Shows one switch for minor mode: its starting state is read from MinorModeSettings, and each
 * later toggle is saved back, shown in a status label and confirmed with a toast. The label is
 * always set through setStatusText, both at startup and from the listener, so the two paths show
 * the same text.
 */
package com.lanrafen.chat.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.linlitong.imapp.R;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

import app.call.net.BaseActivity;
import app.call.net.MinorModeSettings;
import com.blankj.utilcode.util.ToastUtils;
import app.call.net.SimpleCheckedChangeListener;

public class MinorProtectionActivity extends BaseActivity {


    public SwitchCompat modeSwitch;
    public TextView statusText;

    /**
     * Starts the screen with no extras, since onCreate reads all of its state from
     * MinorModeSettings.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MinorProtectionActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_minor_protection_activity);

        WtTitleBar titleBar = findViewById(R.id.titleBar);
        statusText = findViewById(R.id.tv_minorModeStatus);
        modeSwitch = findViewById(R.id.switch_minorMode);


        titleBar.setTitle("未成年人保护");
        // The switch gets its stored value before the listener is attached, so this call does not
        // save the value again or show a toast.
        modeSwitch.setChecked(MinorModeSettings.isEnabled());
        setStatusText(MinorModeSettings.isEnabled());
        modeSwitch.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                super.onChecked(buttonView, isChecked);
                // Saves first, then updates the label and shows the toast, so the label shows the
                // value that was just stored.
                MinorModeSettings.setEnabled(isChecked);
                MinorProtectionActivity.refreshStatus(MinorProtectionActivity.this, isChecked);
                ToastUtils.showShort(isChecked ? "已开启未成年人模式" : "已关闭未成年人模式");
            }
        });
    }

    /**
     * Static helper that passes the value to the given activity's setStatusText.
     */
    public static void refreshStatus(MinorProtectionActivity activity, boolean enabled) {
        activity.setStatusText(enabled);
    }

    public final void setStatusText(boolean enabled) {
        // For example, enabled true shows "已开启" and false shows "未开启". It needs statusText to be
        // bound in onCreate first.
        statusText.setText(enabled ? "已开启" : "未开启");
    }
}
