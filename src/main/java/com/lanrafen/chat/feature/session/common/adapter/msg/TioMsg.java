package com.lanrafen.chat.feature.session.common.adapter.msg;

import com.lanrafen.chat.feature.session.common.adapter.model.TioMsgType;

/**
 * One message of the message list, whatever it was received as.
 */
public abstract class TioMsg {
    /** Whether the other side has read it; null where that does not apply. */
    private Boolean readMsg;

    public void setReadMsg(Boolean readMsg) {
        this.readMsg = readMsg;
    }

    public abstract String getAvatar();

    public abstract String getChatLinkId();

    public abstract String getContent();

    public abstract Object getContentObj();

    public abstract String getId();

    public abstract TioMsgType getMsgType();

    public abstract String getName();

    public abstract Long getTime();

    public abstract String getUid();

    public abstract boolean isSendMsg();
}
