/*
 * Collects permissions through chained permission() calls, then request() checks each one against
 * what the activity already holds. When nothing is missing, the callback hears at once with all
 * granted. Otherwise a one-off launcher is registered on the activity's ActivityResultRegistry and
 * asks for just the missing names. It unregisters itself when the answer comes, and answer() sorts
 * every collected permission into granted and denied. The activity must be a ComponentActivity,
 * since request() casts it.
 */
package app.call.net;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the system for permissions on an activity: with(activity).permission(p)...request(callback).
 * Permissions already held are granted at once; the others are asked for, and the callback hears
 * which were granted and which refused.
 */
public final class PermissionRequester {
    /**
     * Gives each registration a distinct key (permissions#1, permissions#2, ...) so requests in
     * flight at the same time do not replace each other in the registry.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    /**
     * Opens the app's page in the system settings, where the user can grant what they refused.
     */
    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public PermissionRequester permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (IPermission p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p.getPermissionName()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p.getPermissionName());
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // A one-element array lets the result lambda reach the launcher it is being registered
        // with.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly ties the launcher to no lifecycle, so the result
        // handler has to unregister it itself.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions#" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    answer(missing, result, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void answer(List<String> asked, Map<String, Boolean> result, PermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission p : permissions) {
            String name = p.getPermissionName();
            // A permission that was not asked for was already held, and an asked one counts only
            // if the result maps it to true. With camera held and audio refused, the callback gets
            // onGranted([camera], false) and then onDenied([audio], ...).
            if (!asked.contains(name) || Boolean.TRUE.equals(result.get(name))) {
                granted.add(p);
            } else {
                denied.add(p);
                // One denied permission that the system will not ask about again is enough to set
                // the flag for the whole group.
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }
}
