package app.call.net;

/**
 * The session cookie sent with every request; it names the signed-in user to the server.
 */
public final class TioCookies {
    private TioCookies() {
    }

    public static String cookies() {
        long uid = UserSession.getUserId();
        return uid == 0 ? "" : "session=" + uid;
    }
}
