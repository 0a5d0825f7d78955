package app.call.net;

import tools.app.common.ext.api.shared.extra.net.MsgCodec;

/**
 * A red packet's note as it travels in a message (MsgCodec-encoded) to the text shown.
 */
public final class RedPaperTextUtils {
    private RedPaperTextUtils() {
    }

    public static String decode(String text) {
        return MsgCodec.decode(text);
    }
}
