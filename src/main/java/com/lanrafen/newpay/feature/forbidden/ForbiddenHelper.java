package com.lanrafen.newpay.feature.forbidden;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.nortanex.httpclient.model.request.GroupForbiddenReq;

import app.call.net.DisplayUtils;
import app.call.net.HttpCallback;

/**
 * The mute options for a group member (for the group's owner and managers): mute for ten minutes,
 * an hour or a day, or lift the mute; the server's answer is toasted.
 */
public class ForbiddenHelper {
    private static final String[] NAMES = {"禁言10分钟", "禁言1小时", "禁言1天", "解除禁言", "取消"};
    private static final int[] SECONDS = {600, 3600, 86400, 0};

    private BottomPopupView popup;

    /**
     * Shows the options as a sheet along the bottom (anchor, the member's row, is not needed for
     * that); host is the screen.
     */
    public void showOptions(View anchor, String uid, String groupId, Activity host) {
        release();
        popup = new BottomPopupView(host) {
            @Override
            protected View createImplView() {
                LinearLayout list = new LinearLayout(host);
                list.setOrientation(LinearLayout.VERTICAL);
                list.setBackgroundColor(Color.WHITE);
                int pad = DisplayUtils.dp2px(host, 16);
                for (int i = 0; i < NAMES.length; i++) {
                    int option = i;
                    TextView item = new TextView(host);
                    item.setText(NAMES[i]);
                    item.setPadding(pad, pad, pad, pad);
                    item.setOnClickListener(v -> {
                        dismiss();
                        if (option < SECONDS.length) {
                            forbid(host, groupId, uid, SECONDS[option]);
                        }
                    });
                    list.addView(item);
                }
                return list;
            }
        };
        popup.show();
    }

    private static void forbid(Activity host, String groupId, String uid, int seconds) {
        new GroupForbiddenReq(groupId, uid, seconds).setCancelTag(host).post(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
