package app.call.net;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

/**
 * The push state the settings screens show: whether the app may post notifications, and the push
 * registration id (none until a push service hands one over; this code has no push service).
 */
public final class PushHelper {
    private static final PushHelper INSTANCE = new PushHelper();

    private String registrationId;
    private boolean notificationEnabled;

    private PushHelper() {
    }

    public static PushHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the notification permission again (the user may have changed it in system settings).
     */
    public void refresh() {
        notificationEnabled = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }
}
