package app.call.net;

/**
 * What the red-packet dialogs show of a packet: the sender's avatar and nick, the note, whether the
 * signed-in user sent it, and the packet.
 */
public class RedPaperInfo {
    public final String avatarUrl;
    public final String nick;
    public final String text;
    public final boolean isSendMsg;
    public final String rid;

    public RedPaperInfo(String avatarUrl, String nick, String text, boolean isSendMsg, String rid) {
        this.avatarUrl = avatarUrl;
        this.nick = nick;
        this.text = text;
        this.isSendMsg = isSendMsg;
        this.rid = rid;
    }
}
