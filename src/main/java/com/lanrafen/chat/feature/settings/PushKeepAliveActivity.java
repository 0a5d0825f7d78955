/*
 * Shows whether notifications are allowed, whether battery optimization is ignored, and the push
 * registration ID, and offers three rows that open system settings pages. The status is read again
 * in onCreate and in each onResume, so coming back from a settings page shows new values. Every
 * settings intent goes through startSafely, which turns a failed launch into a toast instead of a
 * crash. Pages are chosen by API level, with older devices given a more general page.
 */
package com.lanrafen.chat.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.linlitong.imapp.R;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

import java.util.Locale;

import app.call.net.PushHelper;
import app.call.net.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;

public class PushKeepAliveActivity extends BaseActivity {

    public TextView statusText;
    public TextView tipsText;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PushKeepAliveActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_push_keep_alive_activity);

        WtTitleBar titleBar = findViewById(R.id.titleBar);
        statusText = findViewById(R.id.tv_pushStatus);
        tipsText = findViewById(R.id.tv_deviceTips);

        titleBar.setTitle("消息通知与后台保护");

        // Each row only forwards its click to the matching open method; the clicked view is not
        // used.
        findViewById(R.id.rl_openNotification).setOnClickListener(v -> onNotificationRowClick(v));
        findViewById(R.id.rl_openBattery).setOnClickListener(v -> onBatteryRowClick(v));
        findViewById(R.id.rl_openAppDetail).setOnClickListener(v -> onAppDetailRowClick(v));

        // PushHelper is refreshed before updateStatusText reads the registration ID and
        // notification state from it.
        PushHelper.getInstance().refresh();
        updateStatusText();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again after the user returns from a system settings page, so toggles changed there
        // show up here.
        PushHelper.getInstance().refresh();
        updateStatusText();
    }

    private void onNotificationRowClick(View ignored) {
        openNotificationSettings();
    }

    private void onBatteryRowClick(View ignored) {
        openBatterySettings();
    }

    private void onAppDetailRowClick(View ignored) {
        openAppDetailSettings();
    }

    public final void openNotificationSettings() {
        Intent intent;
        // From API 26 this opens this app's own notification page, chosen by the package extra.
        // Older versions fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = createAppDetailIntent();
        }
        startSafely(intent);
    }

    public final void openBatterySettings() {
        Intent intent;
        // From API 23 this opens the system list of battery optimization exemptions, not a page
        // for this app. Older versions open the main settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        startSafely(intent);
    }

    public final void openAppDetailSettings() {
        startSafely(createAppDetailIntent());
    }

    /**
     * The "package:" URI points the details page at this app's own package.
     */
    public final Intent createAppDetailIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getPackageName()));
    }

    public final void updateStatusText() {
        String registrationId = PushHelper.getInstance().getRegistrationId();
        boolean notificationEnabled = PushHelper.getInstance().isNotificationEnabled();
        boolean batteryIgnored = isBatteryOptimizationIgnored();

        // For example, notifications on, optimization not ignored and a null or empty ID give
        // "通知权限：已开启\n后台保护：建议加入后台保护\nRegistrationID：获取中".
        statusText.setText(String.format(Locale.getDefault(),
                "通知权限：%s\n后台保护：%s\nRegistrationID：%s",
                notificationEnabled ? "已开启" : "未开启",
                batteryIgnored ? "已允许" : "建议加入后台保护",
                TextUtils.isEmpty(registrationId) ? "获取中" : registrationId));

        // Puts the device maker from Build.MANUFACTURER into the tips sentence.
        tipsText.setText(String.format(Locale.getDefault(),
                "当前设备：%s。为提高消息和来电到达率，建议在系统设置中允许通知、允许后台运行，并关闭电池优化限制。",
                Build.MANUFACTURER));
    }

    public final boolean isBatteryOptimizationIgnored() {
        // Battery optimization exemptions can only be checked from API 23, so older devices always
        // count as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // If no PowerManager is returned, the app counts as not ignored, so the label suggests
        // turning on background protection.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    public final void startSafely(Intent intent) {
        // Catches any exception, such as when no app can handle the intent, and shows a toast
        // instead.
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法打开系统设置");
        }
    }
}
