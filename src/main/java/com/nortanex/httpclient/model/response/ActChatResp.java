package com.nortanex.httpclient.model.response;

/**
 * The one-to-one chat that ActChatReq opened.
 */
public class ActChatResp {
    public Chat chat;

    public static class Chat {
        /** The chat link id (numeric text). */
        public String id;
    }
}
