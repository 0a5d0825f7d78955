package com.lanrafen.chat.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.linlitong.imapp.R;

/**
 * 群名片: sending a group card needs a group picker, which this app does not have, so a tap says
 * that it is not available.
 */
public class GroupCardAction extends BaseAction {

    public GroupCardAction() {
        super(R.drawable.ic_group_card_session, R.string.action_group_card);
    }

    @Override
    public void onClick() {
        ToastUtils.t("暂不支持发送群名片");
    }
}
