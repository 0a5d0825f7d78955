/*
 * Stand-in server routes (see HttpStubServer) around calls and chats: the call service's login
 * signature, the friend check, opening a one-to-one chat, and the value-added service's token check.
 * The server signs call logins with the secret key of its call service app.
 */
package stubserver;

import static stubserver.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class CallRoutes {
    private CallRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/user/tencentsig.tio_x", call -> {
            long uid = call.user().uid;
            if (uid != call.longParam("uid")) {
                throw new HttpStubServer.Refusal("只能获取自己的签名");
            }
            String sig = state.callSigs.computeIfAbsent(uid, u -> sign(state.callSecret, state.callAppId + ":" + u));
            return obj("appId", state.callAppId, "userSig", sig);
        });

        server.route("/mytio/friend/isfriend.tio_x",
                call -> state.areFriends(call.user().uid, call.user("touid").uid) ? 1 : 0);

        server.route("/mytio/chat/actchat.tio_x", call -> {
            long self = call.user().uid;
            long peer = call.user("uid").uid;
            StubState.Chat chat = state.chats.values().stream()
                    .filter(c -> c.members.contains(self) && c.members.contains(peer)).findFirst().orElse(null);
            if (chat == null) {
                chat = new StubState.Chat();
                chat.id = String.valueOf(state.newId());
                chat.members.add(self);
                chat.members.add(peer);
                state.chats.put(chat.id, chat);
            }
            return obj("chat", obj("id", chat.id));
        });

        // the token of a session is the user's id (sign-in is a stand-in too)
        server.route("/valueAdded/validateToken", call -> {
            StubState.User user = state.users.get(parseId(call.param("token")));
            return obj("valid", user != null, "uid", user != null ? user.uid : 0);
        });
    }

    private static long parseId(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
