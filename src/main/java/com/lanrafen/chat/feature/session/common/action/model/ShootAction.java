package com.lanrafen.chat.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.permissions.permission.base.IPermission;
import com.linlitong.imapp.R;

import java.util.List;

import app.call.net.PermissionCallback;
import app.call.net.PermissionList;
import app.call.net.PermissionRequester;
import app.call.net.PhotoPicker;

/**
 * 拍摄: takes a photo with the camera (once the camera may be used) and sends it into the chat as
 * an image message, as ImageAction does with a picked one.
 */
public class ShootAction extends ImageAction {
    private static final int TAKE_PHOTO = 0x7102;

    public ShootAction() {
        super(R.drawable.ic_shoot_session, R.string.action_shoot);
    }

    @Override
    protected int requestCode() {
        return TAKE_PHOTO;
    }

    @Override
    public void onClick() {
        if (getContent() == null) {
            return;
        }
        PermissionRequester.with(getContent()).permission(PermissionList.camera()).request(new PermissionCallback() {
            @Override
            public void onGranted(List<IPermission> permissions, boolean allGranted) {
                if (allGranted) {
                    PhotoPicker.createCamera(getContent()).setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider").start(TAKE_PHOTO);
                } else {
                    ToastUtils.showShort("获取相机权限失败");
                }
            }

            // Refused: the system settings when it will not ask again, else the toast.
            @Override
            public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    PermissionRequester.openSettings(getContent());
                } else {
                    ToastUtils.showShort("获取相机权限失败");
                }
            }
        });
    }
}
