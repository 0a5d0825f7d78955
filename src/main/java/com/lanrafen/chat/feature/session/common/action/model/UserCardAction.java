package com.lanrafen.chat.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.linlitong.imapp.R;

/**
 * 个人名片: sending a contact card needs a contact picker, which this app does not have, so a tap
 * says that it is not available.
 */
public class UserCardAction extends BaseAction {

    public UserCardAction() {
        super(R.drawable.ic_user_card_session, R.string.action_user_card);
    }

    @Override
    public void onClick() {
        ToastUtils.t("暂不支持发送个人名片");
    }
}
