/*
 * Stand-in server routes (see HttpStubServer): the app's config, the user's pay password and avatar,
 * and sending a red packet (which comes into its chat as a message, see RedPacketRoutes).
 */
package stubserver;

import static stubserver.Json.obj;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/config/viewmodel.tio_x", call -> obj(
                "res_server", server.url(), "api_ctx", "/mytio", "api_suf", ".tio_x",
                "im_heartbeat_timeout", "60000", "session_cookie_name", "session", "sitename", "imapp"));

        server.route("/mytio/user/setpaypwd.tio_x", call -> {
            call.user().payPwd = call.param("paypwd");
            return null;
        });

        server.route("/mytio/user/updateAvatar.tio_x", call -> {
            StubState.User user = call.user();
            user.avatar = call.store("uploadFile");
            return null;
        });

        server.route("/mytio/redpackage/send.tio_x", call -> {
            StubState.User user = call.user();
            if (user.payPwd == null) {
                throw new HttpStubServer.Refusal("请先设置支付密码");
            }
            if (!user.payPwd.equals(call.param("paypwd"))) {
                throw new HttpStubServer.Refusal("支付密码错误");
            }
            Integer total = Json.cents(call.param("totalMoney"));
            int number = call.intParam("number");
            if (total == null || total <= 0 || number <= 0 || total < number) {
                throw new HttpStubServer.Refusal("红包金额或个数不正确");
            }
            if (total > user.balance) {
                throw new HttpStubServer.Refusal("余额不足");
            }
            user.balance -= total;
            StubState.RedPacket packet = new StubState.RedPacket();
            packet.rid = String.valueOf(state.newId());
            packet.sender = user.uid;
            packet.type = call.intParam("type");
            packet.number = number;
            packet.total = total;
            packet.remarks = call.opt("remarks", "");
            packet.chatMode = call.intParam("chatMode");
            packet.friendId = call.opt("friendId", null);
            packet.groupId = call.opt("groupId", null);
            packet.chatlinkid = call.opt("chatlinkid", null);
            packet.createtime = StubState.now();
            state.redPackets.put(packet.rid, packet);
            RedPacketRoutes.announce(state, packet);
            return obj("rid", packet.rid);
        });
    }
}
