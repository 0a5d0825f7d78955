/*
 * Acts only when the host screen is a one-to-one chat. The packet screen gets that chat's link id
 * and the toUid that bind set.
 */
package com.lanrafen.chat.feature.session.common.action.model;

import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.lanrafen.chat.feature.session.p2p.P2PSessionActivity;
import com.lanrafen.newpay.feature.redpaper.RedPaperActivity;
import com.linlitong.imapp.R;

/**
 * 红包: opens the screen that sends a red packet into this one-to-one chat.
 */
public class P2PRedPaperAction extends BaseAction {

    public P2PRedPaperAction() {
        super(R.drawable.ic_red_paper_session, R.string.action_red_paper);
    }

    @Override
    public void onClick() {
        // In any other host screen, a tap does nothing.
        if (getContent() instanceof P2PSessionActivity) {
            RedPaperActivity.start(getContent(), ((P2PSessionActivity) getContent()).getChatLinkId(), getToUid());
        }
    }
}
