package app.call.net;

/**
 * The signed-in account. There is no sign-in screen in this code: the Application signs in the
 * account that the app's settings name.
 */
public final class UserSession {
    private static volatile long userId;

    private UserSession() {
    }

    public static void signIn(long uid) {
        userId = uid;
    }

    public static void signOut() {
        userId = 0;
    }

    /**
     * The signed-in user's id, or 0 when nobody is signed in.
     */
    public static long getUserId() {
        return userId;
    }
}
