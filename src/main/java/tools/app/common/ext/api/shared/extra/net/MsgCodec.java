package tools.app.common.ext.api.shared.extra.net;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The encoding of a message's content (its c) in the IM protocol: UTF-8 percent-encoding. Text that
 * is not encoded (e.g. the call notices) decodes to itself.
 */
public final class MsgCodec {
    private MsgCodec() {
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text of an encoded content; null gives null, text that is no valid encoding comes back as is.
     */
    public static String decode(String c) {
        if (c == null) {
            return null;
        }
        try {
            return URLDecoder.decode(c.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return c;
        }
    }
}
