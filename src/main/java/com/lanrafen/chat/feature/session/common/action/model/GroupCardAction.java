package com.lanrafen.chat.feature.session.common.action.model;

import android.app.Activity;

import com.lanrafen.chat.feature.share.ShareGroupActivity;
import com.linlitong.imapp.R;

/**
 * 群名片: picks one of the user's groups (ShareGroupActivity) and sends that group's card into the
 * chat, as UserCardAction does with a friend.
 */
public class GroupCardAction extends UserCardAction {
    private static final int PICK_GROUP = 0x7104;

    public GroupCardAction() {
        super(R.drawable.ic_group_card_session, R.string.action_group_card);
    }

    @Override
    protected int requestCode() {
        return PICK_GROUP;
    }

    @Override
    protected Class<? extends Activity> picker() {
        return ShareGroupActivity.class;
    }
}
