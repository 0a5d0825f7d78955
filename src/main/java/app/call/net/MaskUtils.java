package app.call.net;

/**
 * Masks personal numbers for display.
 */
public final class MaskUtils {
    private MaskUtils() {
    }

    /**
     * A mobile number with all but its first three and last four digits hidden:
     * "13800000001" shows "138****0001". A shorter text shows as it is, null as "".
     */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 8) {
            return StringUtils.orEmpty(mobile);
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
