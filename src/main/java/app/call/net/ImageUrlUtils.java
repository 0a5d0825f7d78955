package app.call.net;

import tools.app.common.ext.api.shared.extra.net.UserUtils;

/**
 * Image addresses: a path on the resource server becomes its full URL (UserUtils.fullUrl).
 */
public final class ImageUrlUtils {
    private ImageUrlUtils() {
    }

    public static String resolveUrl(String url) {
        return UserUtils.fullUrl(url);
    }
}
