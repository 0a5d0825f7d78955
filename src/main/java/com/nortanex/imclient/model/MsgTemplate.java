package com.nortanex.imclient.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the system tips (messages sent by the server): a template per key, {oper} the nick of
 * who did it, {to} the nicks it was done to; the signed-in user's own nick reads "你".
 */
public final class MsgTemplate {
    private static final Map<String, String> TEMPLATES = new HashMap<>();

    static {
        TEMPLATES.put("addfriend", "{oper}已添加{to}为好友，现在可以开始聊天了");
        TEMPLATES.put("delfriend", "{oper}已解除与{to}的好友关系");
        TEMPLATES.put("redgrab", "{oper}领取了{to}的红包");
    }

    private MsgTemplate() {
    }

    /**
     * The tip's text, or null for a key without a template.
     */
    public static String getTipMsg(String sysmsgkey, String opernick, String tonicks, String currNick) {
        String template = sysmsgkey == null ? null : TEMPLATES.get(sysmsgkey);
        if (template == null) {
            return null;
        }
        return template.replace("{oper}", shownNick(opernick, currNick)).replace("{to}", shownNick(tonicks, currNick));
    }

    private static String shownNick(String nick, String currNick) {
        if (nick == null) {
            return "";
        }
        return currNick != null && nick.equals(currNick) ? "你" : nick;
    }
}
