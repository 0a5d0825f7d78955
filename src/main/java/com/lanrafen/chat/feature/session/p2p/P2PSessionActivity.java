/*
 * Sets up the message list and the action panel, then binds each action to this screen and the
 * other side's uid. It registers with TioClient and asks for the chat's history. onPacket fills
 * the list from the history reply and appends live messages of this chat link. Results of screens
 * that the actions start are passed back to all actions.
 */
package com.lanrafen.chat.feature.session.p2p;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.lanrafen.chat.feature.session.common.adapter.MsgAdapter;
import com.lanrafen.chat.feature.session.common.adapter.msg.TioMsg;
import com.lanrafen.chat.feature.session.p2p.customization.P2PActions;
import com.lanrafen.chat.feature.session.p2p.fragment.msg.TioP2PMsg;
import com.linlitong.imapp.R;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgReq;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.call.net.BaseActivity;
import app.call.net.CurrentUserProfile;
import app.call.net.TioClient;
import app.call.net.TioPacket;
import app.call.net.TioPacketFactory;
import app.call.net.UserSession;

/**
 * The one-to-one chat: the chat's messages from the IM server, new ones as they come, and the
 * action panel (P2PActions) under them. Started with the chat link id and the other side's uid.
 */
public class P2PSessionActivity extends BaseActivity implements TioClient.Listener {
    private static final Gson GSON = new Gson();

    private final MsgAdapter msgAdapter = new MsgAdapter();
    /**
     * This one list drives both the panel's rows and the forwarding of results, so a panel
     * position is an index into it.
     */
    private final List<BaseAction> actions = P2PActions.get();
    private RecyclerView rvMessages;

    /**
     * The extra keys set here are the ones getChatLinkId and onCreate read back.
     */
    public static void start(Context context, String chatLinkId, int uid) {
        context.startActivity(new Intent(context, P2PSessionActivity.class)
                .putExtra("chatLinkId", chatLinkId).putExtra("uid", uid));
    }

    /**
     * BaseAction.sendMsg parses this value with Integer.parseInt to address outgoing messages.
     */
    public String getChatLinkId() {
        return getIntent().getStringExtra("chatLinkId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_fragment);
        rvMessages = findViewById(R.id.rv_messages);
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(msgAdapter);

        // If the uid extra is missing, the value is 0.
        int toUid = getIntent().getIntExtra("uid", 0);
        // Actions are bound before the panel is shown, so getContent is set by the time a tap
        // reaches onClick.
        for (BaseAction action : actions) {
            action.bind(this, toUid);
        }
        BaseQuickAdapter<BaseAction, BaseViewHolder> panel = new BaseQuickAdapter<BaseAction, BaseViewHolder>(
                R.layout.actions_item_layout, actions) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BaseAction item) {
                helper.<ImageView>getView(R.id.iv_icon).setImageResource(item.icon);
                helper.setText(R.id.tv_title, getString(item.title));
            }
        };
        panel.setOnItemClickListener((adapter, view, position) -> actions.get(position).onClick());
        RecyclerView rvActions = findViewById(R.id.rv_actions);
        rvActions.setLayoutManager(new GridLayoutManager(this, 4));
        rvActions.setAdapter(panel);

        // The listener is registered before the history request goes out, so the reply has
        // somewhere to arrive.
        TioClient.getInstance().addListener(this);
        TioClient.getInstance().send(TioPacketFactory.create(new WxFriendMsgReq(getChatLinkId()), TioPacketFactory.FRIEND_MSG_REQ));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops packets from reaching this screen after it is destroyed.
        TioClient.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each action checks the request code itself and ignores results that are not its own.
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The chat's messages (a history reply) replace the list; a new message of the chat is added.
     */
    @Override
    public void onPacket(TioPacket packet) {
        // The current user's uid and nickname are read on each packet and passed into every
        // TioP2PMsg built from it.
        String uid = String.valueOf(UserSession.getUserId());
        String nick = CurrentUserProfile.getNickname();
        if (packet.command == TioPacketFactory.FRIEND_MSG_RESP) {
            WxFriendMsgResp resp = GSON.fromJson(packet.body, WxFriendMsgResp.class);
            // Replies for other chat links are ignored, and a reply with null data leaves the list
            // unchanged.
            if (getChatLinkId().equals(resp.chatlinkid) && resp.data != null) {
                List<TioMsg> msgs = new ArrayList<>();
                for (WxFriendMsgResp.DataBean bean : resp.data) {
                    msgs.add(new TioP2PMsg(null, bean, null, null, uid, nick, getChatLinkId()));
                }
                // setNewData replaces the whole list, so a second history reply resets it rather
                // than duplicating messages.
                msgAdapter.setNewData(msgs);
                scrollToEnd();
            }
        } else if (packet.command == TioPacketFactory.FRIEND_CHAT_NTF) {
            WxFriendChatNtf ntf = GSON.fromJson(packet.body, WxFriendChatNtf.class);
            if (getChatLinkId().equals(ntf.chatlinkid)) {
                // The new message is appended at the end, which keeps the list oldest first.
                msgAdapter.addData(Collections.singletonList(new TioP2PMsg(ntf, null, null, null, uid, nick, getChatLinkId())));
                scrollToEnd();
            }
        }
    }

    private void scrollToEnd() {
        // On an empty list this avoids scrolling to position -1.
        if (msgAdapter.getItemCount() > 0) {
            rvMessages.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }
}
