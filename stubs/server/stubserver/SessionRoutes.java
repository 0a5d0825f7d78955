/*
 * Stand-in server routes (see HttpStubServer) of a one-to-one chat's info page: the chat's other
 * side and the user's two switches for it, clearing its messages, deleting the friend, the user's
 * friends, and a user's page.
 */
package stubserver;

import static stubserver.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/chat/iteminfo.tio_x", call -> {
            StubState.Chat chat = chat(state, call);
            long peer = chat.members.get(0) == call.uid ? chat.members.get(1) : chat.members.get(0);
            StubState.User user = state.users.get(peer);
            return obj("chatlinkid", chat.id, "data", obj("bizid", peer, "name", user.nick, "avatar", user.avatar,
                    "msgfreeflag", chat.mutedBy.contains(call.uid) ? 1 : 2, "topflag", chat.topBy.contains(call.uid) ? 1 : 2));
        });

        server.route("/mytio/chat/msgfree.tio_x", call -> {
            long uid = call.user().uid;
            long peer = call.longParam("bizid");
            for (StubState.Chat chat : state.chats.values()) {
                if (chat.members.contains(uid) && chat.members.contains(peer)) {
                    flag(chat.mutedBy, uid, call.param("flag"));
                    return null;
                }
            }
            throw new HttpStubServer.Refusal("会话不存在");
        });

        server.route("/mytio/chat/top.tio_x", call -> {
            flag(chat(state, call).topBy, call.uid, call.param("flag"));
            return null;
        });

        server.route("/mytio/chat/clearmsg.tio_x", call -> {
            chat(state, call).messages.clear();
            return null;
        });

        server.route("/mytio/friend/delfriend.tio_x", call -> {
            long uid = call.user().uid;
            long friend = call.longParam("uid");
            if (!state.friendships.remove(uid + ":" + friend)) {
                throw new HttpStubServer.Refusal("对方不是你的好友");
            }
            state.friendships.remove(friend + ":" + uid);
            return null;
        });

        server.route("/mytio/friend/list.tio_x", call -> {
            List<Object> friends = new ArrayList<>();
            for (StubState.User user : state.users.values()) {
                if (state.areFriends(call.user().uid, user.uid)) {
                    friends.add(obj("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "tiono", user.tiono));
                }
            }
            return friends;
        });

        server.route("/mytio/user/info.tio_x", call -> {
            StubState.User user = call.user("uid");
            return obj("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "tiono", user.tiono);
        });
    }

    private static StubState.Chat chat(StubState state, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        StubState.Chat chat = state.chats.get(call.param("chatlinkid"));
        if (chat == null || !chat.members.contains(call.user().uid)) {
            throw new HttpStubServer.Refusal("会话不存在");
        }
        return chat;
    }

    /** flag "1" puts the user in the set, "2" takes them out. */
    private static void flag(Set<Long> set, long uid, String flag) {
        if ("1".equals(flag)) {
            set.add(uid);
        } else {
            set.remove(uid);
        }
    }
}
