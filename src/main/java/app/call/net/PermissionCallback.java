package app.call.net;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * The answer to a PermissionRequester request: the granted permissions (allGranted when none was
 * refused), and, if any was refused, those (doNotAskAgain when the system will not ask again).
 */
public interface PermissionCallback {
    void onGranted(List<IPermission> permissions, boolean allGranted);

    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
