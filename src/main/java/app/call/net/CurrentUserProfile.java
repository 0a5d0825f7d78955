package app.call.net;

/**
 * The signed-in user's profile. Like the account itself (UserSession), it comes from the app's
 * settings at start.
 */
public final class CurrentUserProfile {
    private static volatile String nickname;
    private static volatile String avatar;

    private CurrentUserProfile() {
    }

    public static void set(String nick, String avatarUrl) {
        nickname = nick;
        avatar = avatarUrl;
    }

    public static String getNickname() {
        return nickname;
    }

    public static String getAvatar() {
        return avatar;
    }
}
