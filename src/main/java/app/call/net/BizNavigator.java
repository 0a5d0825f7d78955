package app.call.net;

import android.app.Activity;

/**
 * Opens the detail pages of the things a chat is with.
 */
public final class BizNavigator {
    private static final BizNavigator INSTANCE = new BizNavigator();

    private BizNavigator() {
    }

    public static BizNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * A one-to-one chat's other side: the user's page.
     */
    public void openBizDetail(Activity activity, long bizid) {
        UserInfoActivity.start(activity, bizid);
    }
}
