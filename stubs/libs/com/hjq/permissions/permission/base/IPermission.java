/*
 * Stand-in for the permission library's IPermission (XXPermissions is not served by Maven here): one
 * Android permission, by its manifest name.
 */
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
