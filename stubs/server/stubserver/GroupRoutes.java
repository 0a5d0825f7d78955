/*
 * Stand-in server routes (see HttpStubServer): the user's groups and group announcements.
 */
package stubserver;

import static stubserver.Json.obj;

import java.util.ArrayList;
import java.util.List;

final class GroupRoutes {
    private GroupRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/api/group/list", call -> {
            long uid = call.user().uid;
            List<Object> rows = new ArrayList<>();
            for (StubState.Group g : state.groups.values()) {
                if (g.members.contains(uid)) {
                    rows.add(obj("groupid", g.id, "name", g.name, "avatar", "", "memberCount", g.members.size()));
                }
            }
            return rows;
        });

        server.route("/mytio/api/group/notice/get", call -> {
            StubState.Group group = member(state, call);
            StubState.Announcement n = group.notice;
            if (n == null) {
                return null;
            }
            StubState.User creator = state.users.get(n.creatorUid);
            StubState.User updater = state.users.get(n.updaterUid);
            int members = group.members.size();
            return obj("id", n.id, "groupid", group.id, "title", n.title, "content", n.content,
                    "contentType", 1, "creatorUid", n.creatorUid, "creatorNick", creator.nick,
                    "updaterUid", n.updaterUid, "updaterNick", updater.nick, "createtime", n.createtime,
                    "updatetime", n.updatetime, "isDeleted", 0, "isRead", n.readBy.contains(call.uid),
                    "isReadRequired", 1, "priority", 0, "readConfirmCount", n.readBy.size(),
                    "readRate", members == 0 ? 0 : n.readBy.size() * 100 / members, "status", 1,
                    "totalMemberCount", members, "viewCount", n.readBy.size());
        });

        server.route("/mytio/api/group/notice/createOrUpdate", call -> {
            StubState.Group group = manager(state, call);
            StubState.Announcement n = group.notice;
            if (n == null) {
                n = new StubState.Announcement();
                n.id = String.valueOf(state.newId());
                n.creatorUid = call.uid;
                n.createtime = StubState.now();
                group.notice = n;
            }
            n.title = call.param("title");
            n.content = call.param("content");
            n.updaterUid = call.uid;
            n.updatetime = StubState.now();
            n.readBy.clear();
            return "保存成功";
        });

        server.route("/mytio/api/group/notice/delete", call -> {
            manager(state, call).notice = null;
            return null;
        });

        server.route("/api/group/notice/recordRead", call -> {
            StubState.Group group = member(state, call);
            if (group.notice == null) {
                throw new HttpStubServer.Refusal("暂无群公告");
            }
            group.notice.readBy.add(call.uid);
            return "已读";
        });
    }

    static StubState.Group member(StubState state, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        StubState.Group group = state.groups.get(call.param("groupid"));
        if (group == null || !group.members.contains(call.user().uid)) {
            throw new HttpStubServer.Refusal("不是该群成员");
        }
        return group;
    }

    private static StubState.Group manager(StubState state, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        StubState.Group group = member(state, call);
        if (group.owner != call.uid && !group.managers.contains(call.uid)) {
            throw new HttpStubServer.Refusal("只有群主或管理员可以修改群公告");
        }
        return group;
    }
}
