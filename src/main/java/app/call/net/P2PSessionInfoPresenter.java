/*
 * Fetches the chat's details once init() runs and keeps the returned DataBean in info, which the
 * two confirmed actions depend on. confirm() does nothing while info is null, and deleting reads
 * the friend's bizid from it. The switch handlers post at once without asking, while clearing and
 * deleting go through confirm() and then send(). Every request goes out with this presenter as its
 * cancel tag, and send() runs its follow-up only from onSuccess.
 */
package app.call.net;

import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ChatItemInfoReq;
import com.nortanex.httpclient.model.request.ClearChatMsgReq;
import com.nortanex.httpclient.model.request.DeleteFriendReq;
import com.nortanex.httpclient.model.request.MsgFreeReq;
import com.nortanex.httpclient.model.request.TopChatReq;
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

/**
 * Loads a one-to-one chat's information and keeps its two switches (no notice of the friend's
 * messages, chat pinned to the top) on the server. The two actions, each after a confirmation:
 * clear the chat's messages; delete the friend, which closes the page.
 */
public class P2PSessionInfoPresenter extends BasePresenter<SessionInfoView> {
    /**
     * Null until init's request succeeds, and it stays null if that request fails, so the clear
     * and delete dialogs never appear in that case.
     */
    private WxChatItemInfoResp.DataBean info;

    public P2PSessionInfoPresenter(SessionInfoView view) {
        super(view);
    }

    public void init() {
        new ChatItemInfoReq(view.getChatLinkId()).setCancelTag(this).get(new ViewCallback<WxChatItemInfoResp>() {
            @Override
            protected void onSuccess(WxChatItemInfoResp data) {
                info = data.data;
                view.showInfo(info);
            }

            @Override
            protected void onError(String msg) {
                ToastUtils.showShort(msg);
                view.clear();
            }
        });
    }

    public void onBizSwitchChanged(long bizid, boolean isChecked, CompoundButton buttonView) {
        // The empty follow-up means nothing more happens after the server accepts, since the
        // switch already shows the new state.
        send(new MsgFreeReq(bizid, isChecked), () -> {
        });
    }

    public void onTopSwitchChanged(boolean isChecked, CompoundButton buttonView) {
        send(new TopChatReq(view.getChatLinkId(), isChecked), () -> {
        });
    }

    public void handleFirstAction() {
        confirm("确定清空聊天记录吗？", () -> send(new ClearChatMsgReq(view.getChatLinkId()),
                () -> ToastUtils.showShort("聊天记录已清空")));
    }

    public void handleSecondAction() {
        // info.bizid is read only when the user confirms, by which point confirm() has already
        // checked that info is not null.
        confirm("确定删除该好友吗？", () -> send(new DeleteFriendReq(info.bizid), () -> {
            ToastUtils.showShort("已删除好友");
            // The page closes only after the server confirms the delete, so a failed request
            // leaves it open.
            view.getActivity().finish();
        }));
    }

    private void confirm(String question, Runnable onYes) {
        if (info == null) {
            return;
        }
        new ConfirmDialog.Builder(question).setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(View v, ConfirmDialog dialog) {
                        dialog.dismiss();
                        onYes.run();
                    }

                    @Override
                    public void onNegativeClick(View v, ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show(view.getActivity());
    }

    /**
     * Sends the change; onDone runs once the server has made it.
     */
    private void send(BaseReq<Object> req, Runnable onDone) {
        req.setCancelTag(this).post(new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                onDone.run();
            }
        });
    }
}
