package tools.app.common.ext.api.shared.extra.net;

import com.nortanex.httpclient.preferences.MMKVUtils;

/**
 * Helpers around users: their resource paths and ids.
 */
public final class UserUtils {
    private UserUtils() {
    }

    /**
     * The full URL of a path on the resource server ("res_url"); a full URL, null or "" stays as is.
     */
    public static String fullUrl(String relPath) {
        if (relPath == null || relPath.isEmpty() || relPath.startsWith("http://") || relPath.startsWith("https://")) {
            return relPath;
        }
        String base = MMKVUtils.getString("res_url", "");
        if (base.endsWith("/") && relPath.startsWith("/")) {
            return base + relPath.substring(1);
        }
        return base.endsWith("/") || relPath.startsWith("/") ? base + relPath : base + "/" + relPath;
    }

    /**
     * Whether two uids name the same user (blank names nobody).
     */
    public static boolean isSameUid(String a, String b) {
        return a != null && !a.trim().isEmpty() && b != null && a.trim().equals(b.trim());
    }
}
