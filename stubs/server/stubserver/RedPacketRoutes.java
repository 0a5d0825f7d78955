/*
 * Stand-in server routes (see HttpStubServer) of red packets once sent (UserRoutes): the packet's
 * message in its chat (on the IM stand-in), its state for the user, grabbing it and its details.
 * A packet's amount is shared evenly among its grabs, the last taking what is left; a one-to-one
 * packet is for the friend, not its sender; a packet expires 24 hours after it was sent.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RedPacketRoutes {
    static final long EXPIRES_MS = 24L * 60 * 60 * 1000;
    private static final int P2P = 1;

    private RedPacketRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/redpackage/redstatus.tio_x", call -> {
            StubState.RedPacket packet = packet(state, call);
            return obj("status", status(packet), "grabstatus", packet.grabs.containsKey(call.uid) ? 1 : 0);
        });

        server.route("/mytio/redpackage/grab.tio_x", call -> {
            StubState.User user = call.user();
            StubState.RedPacket packet = packet(state, call);
            if (packet.chatMode == P2P && packet.sender == user.uid) {
                throw new HttpStubServer.Refusal("不能领取自己发给好友的红包");
            }
            if (packet.grabs.containsKey(user.uid)) {
                throw new HttpStubServer.Refusal("你已领取过该红包");
            }
            String status = status(packet);
            if (!"SEND".equals(status)) {
                throw new HttpStubServer.Refusal("SUCCESS".equals(status) ? "红包已领完" : "红包已过期");
            }
            int taken = packet.grabs.values().stream().mapToInt(Integer::intValue).sum();
            int cny = packet.grabs.size() == packet.number - 1 ? packet.total - taken : packet.total / packet.number;
            packet.grabs.put(user.uid, cny);
            packet.grabTimes.put(user.uid, StubState.now());
            user.balance += cny;
            return obj("cny", cny);
        });

        server.route("/mytio/redpackage/redinfo.tio_x", call -> {
            StubState.RedPacket packet = packet(state, call);
            StubState.User sender = state.users.get(packet.sender);
            List<Object> grabs = new ArrayList<>();
            for (Map.Entry<Long, Integer> grab : packet.grabs.entrySet()) {
                StubState.User user = state.users.get(grab.getKey());
                grabs.add(obj("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "cny", grab.getValue(),
                        "grabtime", packet.grabTimes.get(user.uid)));
            }
            return obj("info", obj("amount", packet.total, "num", packet.number, "uid", sender.uid, "nick", sender.nick,
                    "avatar", sender.avatar, "remark", packet.remarks), "grablist", grabs);
        });
    }

    /** SEND while it can be grabbed, SUCCESS once all taken, TIMEOUT once expired. */
    static String status(StubState.RedPacket packet) {
        if (packet.grabs.size() >= packet.number) {
            return "SUCCESS";
        }
        return System.currentTimeMillis() - packet.sentAt >= EXPIRES_MS ? "TIMEOUT" : "SEND";
    }

    /** Posts the packet into its chat as a red-packet message from its sender (note percent-encoded). */
    public static void announce(StubState state, StubState.RedPacket packet) {
        if (state.im == null || packet.chatlinkid == null) {
            return;
        }
        JsonObject red = new JsonObject();
        red.addProperty("rid", packet.rid);
        try {
            red.addProperty("text", URLEncoder.encode(packet.remarks, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("c", "");
        msg.addProperty("ct", ImStubServer.RED_PAPER);
        msg.addProperty("chatlinkid", packet.chatlinkid);
        msg.add("red", red);
        state.im.post(packet.chatlinkid, packet.sender, msg);
    }

    private static StubState.RedPacket packet(StubState state, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        StubState.RedPacket packet = state.redPackets.get(call.param("rid"));
        if (packet == null) {
            throw new HttpStubServer.Refusal("红包不存在");
        }
        return packet;
    }
}
