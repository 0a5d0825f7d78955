package app.call.net;

import android.app.Activity;

import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

/**
 * The one-to-one chat's info page, as its presenter (P2PSessionInfoPresenter) sees it.
 */
public interface SessionInfoView {
    String getChatLinkId();

    void showInfo(WxChatItemInfoResp.DataBean data);

    void clear();

    Activity getActivity();
}
