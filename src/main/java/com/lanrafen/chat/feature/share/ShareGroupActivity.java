/*
 * Keeps ShareFriendActivity's onCreate, show and result. It swaps in its own layout and fills the
 * lists from the user's group list instead of the friend list.
 */
package com.lanrafen.chat.feature.share;

import com.blankj.utilcode.util.ToastUtils;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.group.GetGroupListReq;
import com.nortanex.httpclient.model.response.GroupListData;

import java.util.ArrayList;
import java.util.List;

import app.call.net.HttpCallback;

/**
 * Picks one of the user's groups, whose card 群名片 sends; returns it as ShareFriendActivity does.
 */
public class ShareGroupActivity extends ShareFriendActivity {

    @Override
    protected int layoutId() {
        // This layout also needs lv_share, because the inherited show looks it up.
        return R.layout.activity_share_group;
    }

    @Override
    protected void load() {
        new GetGroupListReq().setCancelTag(this).get(new HttpCallback<List<GroupListData>>() {
            @Override
            public void onTioSuccess(List<GroupListData> groups) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (GroupListData group : groups) {
                    // Group ids are already strings and are passed on as they are, while friend
                    // uids are converted. Both become the EXTRA_ID of the result.
                    ids.add(group.getGroupid());
                    names.add(group.getName());
                }
                show(ids, names);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
