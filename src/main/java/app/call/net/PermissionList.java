/*
 * Each method returns a new IPermission lambda whose only job is to report one Android manifest
 * permission name.
 */
package app.call.net;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * The permissions the app asks for.
 */
public final class PermissionList {
    private PermissionList() {
    }

    public static IPermission recordAudio() {
        return () -> Manifest.permission.RECORD_AUDIO;
    }

    public static IPermission camera() {
        return () -> Manifest.permission.CAMERA;
    }
}
