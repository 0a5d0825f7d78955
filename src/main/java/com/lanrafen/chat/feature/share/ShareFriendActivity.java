/*
 * onCreate sets layoutId() and calls load(). load fetches the friend list and builds parallel id
 * and name lists, which show binds to lv_share. ShareGroupActivity overrides layoutId and load to
 * list groups and still calls show, so both pickers return their result the same way.
 */
package com.lanrafen.chat.feature.share;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.FriendListReq;
import com.nortanex.httpclient.model.response.UserInfoResp;

import java.util.ArrayList;
import java.util.List;

import app.call.net.BaseActivity;
import app.call.net.HttpCallback;

/**
 * Picks one of the user's friends (from the server), whose card 个人名片 sends: a tap returns its id
 * and name (EXTRA_ID, EXTRA_NAME) as the result; back returns nothing.
 */
public class ShareFriendActivity extends BaseActivity {
    /**
     * UserCardAction reads the result under these keys.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever layout layoutId() returns must contain lv_share, because show looks it up.
        setContentView(layoutId());
        load();
    }

    protected int layoutId() {
        return R.layout.activity_share_friend;
    }

    protected void load() {
        new FriendListReq().setCancelTag(this).get(new HttpCallback<List<UserInfoResp>>() {
            @Override
            public void onTioSuccess(List<UserInfoResp> friends) {
                // The two lists stay index-aligned: entry i of each belongs to the same friend. A
                // uid of 1024 becomes "1024".
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (UserInfoResp friend : friends) {
                    ids.add(String.valueOf(friend.getUid()));
                    names.add(friend.getNick());
                }
                show(ids, names);
            }

            @Override
            public void onTioError(String msg) {
                // On failure the list stays empty, and the user can only go back, which returns no
                // result.
                ToastUtils.showShort(msg);
            }
        });
    }

    /** Lists the names; a tap picks the one with the same position in ids. */
    protected final void show(List<String> ids, List<String> names) {
        ListView list = findViewById(R.id.lv_share);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // setResult runs before finish, so the caller receives RESULT_OK with both extras.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID, ids.get(position)).putExtra(EXTRA_NAME, names.get(position)));
            finish();
        });
    }
}
