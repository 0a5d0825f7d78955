package com.lanrafen.chat.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.linlitong.imapp.R;

/**
 * 文件: sending a file needs a file picker, which this app does not have, so a tap says that it
 * is not available.
 */
public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.ic_file_session, R.string.action_file);
    }

    @Override
    public void onClick() {
        ToastUtils.t("暂不支持发送文件");
    }
}
