package com.lanrafen.chat.feature.session.common.adapter.model;

/**
 * How the message list shows a message.
 */
public enum TioMsgType {
    text, image, audio, video, file, call, card, redPaper, blog, template, tip, joinGroupApply, unknown
}
