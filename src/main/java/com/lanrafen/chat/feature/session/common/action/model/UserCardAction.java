/*
 * onClick opens picker() under requestCode(), and the picker returns EXTRA_ID and EXTRA_NAME as
 * its result. onActivityResult then sends a card message carrying that id. GroupCardAction
 * overrides only requestCode and picker. This works because ShareGroupActivity returns the same
 * extras.
 */
package com.lanrafen.chat.feature.session.common.action.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.lanrafen.chat.feature.share.ShareFriendActivity;
import com.linlitong.imapp.R;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import tools.app.common.ext.api.shared.extra.net.MsgCodec;

/**
 * 个人名片: picks one of the user's friends (ShareFriendActivity) and sends that friend's card into
 * the chat; back on the picker sends nothing.
 */
public class UserCardAction extends BaseAction {
    private static final int PICK_FRIEND = 0x7103;

    public UserCardAction() {
        this(R.drawable.ic_user_card_session, R.string.action_user_card);
    }

    protected UserCardAction(@DrawableRes int icon, @StringRes int title) {
        super(icon, title);
    }

    protected int requestCode() {
        return PICK_FRIEND;
    }

    protected Class<? extends Activity> picker() {
        return ShareFriendActivity.class;
    }

    @Override
    public void onClick() {
        if (getContent() != null) {
            getContent().startActivityForResult(new Intent(getContent(), picker()), requestCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other actions' results and a back press on the picker stop here.
        if (requestCode != requestCode() || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The card's text is this action's title string, then a full-width colon, then the picked
        // name. A group card therefore shows the group card title.
        String name = getContent().getString(title) + "：" + data.getStringExtra(ShareFriendActivity.EXTRA_NAME);
        // The picked id goes out as the cardid field of the chat request. The text goes out as the
        // content.
        sendMsg(MsgCodec.encode(name), InnerMsgType.CARD, data.getStringExtra(ShareFriendActivity.EXTRA_ID));
    }
}
