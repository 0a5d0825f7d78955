/*
 * Sets up the settings screen's views once in init, then keeps them current: refreshSettings
 * copies each stored switch value into its switch, and refreshStatus writes the notification and
 * minor-mode states into the two status rows. Each switch writes its key on every change, so the
 * stored value follows the switch. detach drops the view, and after that both refresh methods
 * return at once; the listeners that init set stay on their views.
 */
package app.call.net;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.SwitchCompat;

import com.lanrafen.chat.feature.settings.MinorProtectionActivity;
import com.lanrafen.chat.feature.settings.PushKeepAliveActivity;
import com.lanrafen.chat.feature.settings.SettingsActivity;
import com.nortanex.httpclient.preferences.MMKVUtils;

/**
 * Drives the settings screen: the rows that open the push keep-alive and minor-protection screens
 * and show their status, the switches (each kept in the app's key-value store), the version and
 * logout.
 */
public class SettingsPresenter {
    /**
     * Keys of the stored switch values. In refreshSettings the encryption key defaults to off when
     * nothing is stored, and the other three default to on.
     */
    private static final String VERIFY_ADD_FRIEND = "settings_verify_add_friend";
    private static final String SEARCH_ME = "settings_search_me";
    private static final String MSG_REMIND = "settings_msg_remind";
    private static final String ENCRYPTION = "settings_encryption";

    private SettingsView view;

    public SettingsPresenter(SettingsView view) {
        this.view = view;
    }

    public void init() {
        SettingsActivity.SettingsViews views = view.getViewHolder();
        // The row listeners below capture this context and use it to launch their screens after
        // init has returned.
        Context context = views.titleBar.getContext();
        views.versionText.setText(versionName(context));
        views.pushKeepAliveRow.setOnClickListener(v -> PushKeepAliveActivity.launch(context));
        views.minorProtectionRow.setOnClickListener(v -> MinorProtectionActivity.launch(context));
        // Logging out clears the user id to 0, so TioCookies then returns an empty cookie, and the
        // screen closes.
        views.logoutBtn.setOnClickListener(v -> {
            UserSession.signOut();
            view.finish();
        });
        // The listeners are set here, before any refreshSettings call. setChecked fires a change
        // listener whenever the state really changes, so a refresh writes the value it just read
        // back under the same key, which leaves the store unchanged.
        keep(views.verifyAddFriendSwitch, VERIFY_ADD_FRIEND);
        keep(views.searchMeAuthSwitch, SEARCH_ME);
        keep(views.msgRemindSwitch, MSG_REMIND);
        keep(views.encryptionSwitch, ENCRYPTION);
    }

    /**
     * Shows the stored value of each switch.
     */
    public void refreshSettings() {
        // detach sets view to null, so a refresh that arrives after the screen is gone does
        // nothing.
        if (view == null) {
            return;
        }
        SettingsActivity.SettingsViews views = view.getViewHolder();
        views.verifyAddFriendSwitch.setChecked(MMKVUtils.getBoolean(VERIFY_ADD_FRIEND, true));
        views.searchMeAuthSwitch.setChecked(MMKVUtils.getBoolean(SEARCH_ME, true));
        views.msgRemindSwitch.setChecked(MMKVUtils.getBoolean(MSG_REMIND, true));
        views.encryptionSwitch.setChecked(MMKVUtils.getBoolean(ENCRYPTION, false));
    }

    /**
     * Shows the status of the push keep-alive (notifications allowed) and minor-protection rows.
     */
    public void refreshStatus() {
        if (view == null) {
            return;
        }
        SettingsActivity.SettingsViews views = view.getViewHolder();
        PushHelper.getInstance().refresh();
        views.pushKeepAliveStatus.setText(PushHelper.getInstance().isNotificationEnabled() ? "已开启" : "未开启");
        views.minorProtectionStatus.setText(MinorModeSettings.isEnabled() ? "已开启" : "未开启");
    }

    public void detach() {
        view = null;
    }

    /**
     * Every change of the switch is stored under key, whether the user made it or setChecked did.
     * The listener does not look at view.
     */
    private static void keep(SwitchCompat switchView, String key) {
        switchView.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onChecked(android.widget.CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.putBoolean(key, isChecked);
            }
        });
    }

    /**
     * Puts a V in front of the package's version name. If the package lookup fails, the version
     * row shows an empty text.
     */
    private static String versionName(Context context) {
        try {
            return "V" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
