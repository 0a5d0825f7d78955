/*
 * Draws a red-packet chat bubble and decides what a tap on it opens. bindContent takes the
 * red-packet body from whichever of four message forms is present and turns its status string into
 * a display status from 1 to 4. A tap passes this holder to RedPaperViewModel to query the packet
 * with showDialog true. The two public methods at the end take the status and grab results: they
 * repaint the bubble and then open the detail page or a dialog. msgRed, set while binding, is the
 * state all these steps read.
 */
package com.lanrafen.chat.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.linlitong.imapp.R;
import com.lanrafen.chat.feature.session.common.adapter.MsgAdapter;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lanrafen.chat.feature.session.p2p.fragment.msg.TioP2PMsg;
import com.lanrafen.commonwallet.iDialogType;
import com.nortanex.httpclient.model.response.PayGrabRedPacketResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgRed;

import app.call.net.ClickUtils;
import app.call.net.ImageUrlUtils;
import app.call.net.RedPacketManager;
import app.call.net.RedPaperDialog;
import app.call.net.RedPaperInfo;
import app.call.net.RedPaperTextUtils;
import app.call.net.RedPaperViewModel;

/**
 * 新版红包
 */
public class MsgRedPaperViewHolder2 extends MsgBaseViewHolder {
    private ConstraintLayout cl_container;
    private TextView tv_title;
    private TextView tv_subtitle;
    private RedPaperDialog redPaperDialog;
    /**
     * Each holder owns its own view model, and every query or grab passes this holder so the
     * results come back to this bubble.
     */
    private final RedPaperViewModel viewModel = new RedPaperViewModel();
    @Nullable
    private InnerMsgRed msgRed;

    public MsgRedPaperViewHolder2(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        // RedPacketManager picks the layout, so that layout must contain the cl_container,
        // tv_title and tv_subtitle ids that inflateContent looks up.
        return RedPacketManager.getInstance().getLayoutId();
    }

    @Override
    public void inflateContent() {
        cl_container = findViewById(R.id.cl_container);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
    }

    @Override
    public void bindContent(BaseViewHolder baseViewHolder) {
        // The cast assumes every message bound here is a TioP2PMsg; any other message type would
        // throw ClassCastException.
        TioP2PMsg tioP2PMsg = (TioP2PMsg) getMessage();
        WxFriendMsgResp.DataBean friendMsgResp = tioP2PMsg.getFriendMsgResp();
        WxFriendChatNtf friendChatNtf = tioP2PMsg.getFriendChatNtf();
        WxGroupMsgResp.DataBean groupMsgResp = tioP2PMsg.getGroupMsgResp();
        WxGroupChatNtf groupChatNtf = tioP2PMsg.getGroupChatNtf();
        // The checks run in a fixed order and a later non-null source overwrites an earlier one;
        // if friendMsgResp and groupChatNtf are both set, groupChatNtf.red is used.
        if (friendMsgResp != null) {
            msgRed = friendMsgResp.red;
        }
        if (friendChatNtf != null) {
            msgRed = friendChatNtf.red;
        }
        if (groupMsgResp != null) {
            msgRed = groupMsgResp.red;
        }
        if (groupChatNtf != null) {
            msgRed = groupChatNtf.red;
        }
        if (msgRed == null) {
            return;
        }
        initUI();
    }

    private void initUI() {
        // The title shows the packet text after RedPaperTextUtils decodes it.
        tv_title.setText(RedPaperTextUtils.decode(msgRed.text));
        String status = msgRed.getStatus();
        // Binding only ever yields 2, 3 or 4: SUCCESS gives 2, TIMEOUT gives 3, and SEND, null or
        // any other string gives 4. Status 1 (claimed by me) can only come from onRedStatusResp.
        if ("SUCCESS".equals(status)) {// SUCCESS：已领完
            setRedStatus(2);
        } else if ("TIMEOUT".equals(status)) {// TIMEOUT：已过期
            setRedStatus(3);
        } else if ("SEND".equals(status)) {// SEND：未领取
            setRedStatus(4);
        } else {
            setRedStatus(4);
        }
    }

    // 1：已领取，2：已领完，3：已过期，4：待领取
    private void setRedStatus(int status) {
        // A selected container marks a packet that can no longer be grabbed. Any value outside 1–4
        // leaves the views as they were.
        if (status == 1) {
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取");
        } else if (status == 2) {
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取完");
        } else if (status == 3) {
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已过期");
        } else if (status == 4) {
            cl_container.setSelected(false);
            tv_subtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public View.OnClickListener onContentClick() {
        return v -> {
            // Proceeds only when a click on this view is allowed now.
            if (!ClickUtils.isClickAllowed(v)) {
                return;
            }

            if (msgRed == null) {
                return;
            }

            // true asks for the result to be acted on with a dialog or the detail page, not just a
            // repaint.
            viewModel.queryRedPacket(msgRed.rid, this, true);
        };
    }

    /// region: 红包回调

    public void onGrabRedPacketResp(PayGrabRedPacketResp resp) {
        // 关闭之前的dialog
        if (redPaperDialog != null) {
            // The dialog is kept in a field so it can be closed here once the grab answer arrives.
            redPaperDialog.dismiss();
        }
        if (msgRed == null) {
            return;
        }
        // 进入详情页
        RedPacketManager.getInstance().open(getContext(), msgRed.rid);
        // 刷新本条消息的红包状态
        viewModel.queryRedPacket(msgRed.rid, this, false);
    }

    public void onRedStatusResp(int status, boolean showDialog) {
        if (status == 1) {// 已领取
            setRedStatus(1);
        } else if (status == 2) {// 已领完
            setRedStatus(2);
        } else if (status == 3) {// 已过期
            setRedStatus(3);
        } else if (status == 4) {// 待领取
            setRedStatus(4);
        }

        // The repaint above runs even for a refresh-only query; only the navigation below needs
        // showDialog.
        if (!showDialog) {
            return;
        }

        if (msgRed == null) {
            return;
        }

        TioP2PMsg tioP2PMsg = (TioP2PMsg) getMessage();
        WxFriendMsgResp.DataBean friendMsgResp = tioP2PMsg.getFriendMsgResp();
        WxFriendChatNtf friendChatNtf = tioP2PMsg.getFriendChatNtf();
        WxGroupMsgResp.DataBean groupMsgResp = tioP2PMsg.getGroupMsgResp();
        WxGroupChatNtf groupChatNtf = tioP2PMsg.getGroupChatNtf();

        // The sender data falls back to empty strings and is taken in the same order as in
        // bindContent, so the last non-null source wins. Response forms take the chat link id from
        // the message, and notification forms take it from the notification.
        String avatarUrl = "";
        String nickTxt = "";
        String chatLinkId = "";
        if (friendMsgResp != null) {
            avatarUrl = friendMsgResp.avatar;
            nickTxt = friendMsgResp.nick;
            chatLinkId = tioP2PMsg.getChatLinkId();
        }
        if (friendChatNtf != null) {
            avatarUrl = friendChatNtf.avatar;
            nickTxt = friendChatNtf.nick;
            chatLinkId = friendChatNtf.chatlinkid;
        }
        if (groupMsgResp != null) {
            avatarUrl = groupMsgResp.avatar;
            nickTxt = groupMsgResp.nick;
            chatLinkId = tioP2PMsg.getChatLinkId();
        }
        if (groupChatNtf != null) {
            avatarUrl = groupChatNtf.avatar;
            nickTxt = groupChatNtf.nick;
            chatLinkId = groupChatNtf.chatlinkid;
        }

        // 红包信息
        avatarUrl = ImageUrlUtils.resolveUrl(avatarUrl);
        boolean isSendMsg = tioP2PMsg.isSendMsg(); // 是否是自己
        // isP2P only matters for a pending packet, where the sender of a one-to-one packet opens
        // the detail page instead of a grab dialog.
        boolean isP2P = tioP2PMsg.isP2PMsg(chatLinkId);
        RedPaperInfo redPaperInfo = new RedPaperInfo(avatarUrl, nickTxt, msgRed.text, isSendMsg, msgRed.rid);

        // Claimed opens details. Fully taken shows a plain dialog. Expired opens details for the
        // sender and an overdue dialog for anyone else. Pending opens details for the sender in a
        // one-to-one chat, and a grab dialog in every other case.
        if (status == 1) {// 点击已领取，进入红包详情页
            RedPacketManager.getInstance().open(getContext(), redPaperInfo.rid);
        } else if (status == 2) {// 点击已领完，显示红包弹窗
            RedPacketManager.getInstance().showDialog(getContext(), iDialogType.NONE, redPaperInfo);
        } else if (status == 3) {// 点击已过期
            if (isSendMsg) {
                // 自己发的，进入详情页面
                RedPacketManager.getInstance().open(getContext(), redPaperInfo.rid);
            } else {
                // 别人发的，显示过期弹窗
                RedPacketManager.getInstance().showDialog(getContext(), iDialogType.OVERDUE, redPaperInfo);
            }
        } else if (status == 4) {// 点击领取红包
            if (isSendMsg && isP2P) { // 自己发的单聊
                RedPacketManager.getInstance().open(getContext(), redPaperInfo.rid);
            } else { // 群聊或别人发的
                // 显示领取红包dialog
                redPaperDialog = RedPacketManager.getInstance().createDialog(getContext(), redPaperInfo);
                // Grabbing goes through the view model with this holder, and onGrabRedPacketResp
                // later closes this dialog.
                redPaperDialog.setOnGrabListener(() -> viewModel.grabRedPacket(this, redPaperInfo.rid));
                redPaperDialog.show();
            }
        }
    }

    /// endregion
}
