/*
 * Stand-in for the app's IM server (the real one is not part of this code). It runs in-process on a
 * socket of this machine and speaks the packet format TioPacketFactory defines: a 2-byte command, a
 * 4-byte body length and a UTF-8 JSON body. A connection names its user with a HANDSHAKE packet; a
 * FRIEND_CHAT message into one of the user's chats (StubState.chats) is stored with its sender and
 * time and pushed as FRIEND_CHAT_NTF to the chat's connections, the sender's too; FRIEND_MSG_REQ is
 * answered with the chat's messages (FRIEND_MSG_RESP). A card message (ct CARD) gets its card (cardc:
 * the group or user its cardid names) from the state. The HTTP stand-in posts red packets into
 * chats through post(); a red packet's status in a message is its state when the message goes out.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImStubServer {
    static final short HANDSHAKE = 1;
    static final short FRIEND_CHAT = 602;
    static final short FRIEND_CHAT_NTF = 603;
    static final short FRIEND_MSG_REQ = 610;
    static final short FRIEND_MSG_RESP = 611;
    /** Content types (ct) of the messages the stand-in makes. */
    static final int TEXT = 1;
    static final int CARD = 9;
    static final int RED_PAPER = 10;

    private final StubState state;
    private final ServerSocket server;
    /** The connections whose user is known, and that user. */
    private final Map<Socket, Long> online = new ConcurrentHashMap<>();

    public ImStubServer(StubState state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        state.im = this;
        daemon(this::accept);
    }

    public int port() {
        return server.getLocalPort();
    }

    public boolean isOnline(long uid) {
        return online.containsValue(uid);
    }

    public void shutdown() throws IOException {
        server.close();
        for (Socket socket : online.keySet()) {
            socket.close();
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                daemon(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                short command = in.readShort();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (command == HANDSHAKE) {
                    online.put(s, json.get("uid").getAsLong());
                } else if (command == FRIEND_CHAT && online.containsKey(s)) {
                    post(json.get("chatlinkid").getAsString(), online.get(s), json);
                } else if (command == FRIEND_MSG_REQ && online.containsKey(s)) {
                    history(s, json.get("chatlinkid").getAsString());
                }
            }
        } catch (EOFException e) {
            // the client closed the connection
        } catch (IOException | RuntimeException e) {
            if (!server.isClosed()) {
                System.err.println("IM stand-in: connection dropped: " + e);
            }
        } finally {
            online.remove(socket);
        }
    }

    /**
     * Stores a message of the user into the chat (if the user is in it) and pushes it to the chat's
     * connections.
     */
    public void post(String chatlinkid, long uid, JsonObject msg) {
        StubState.Chat chat;
        JsonObject out;
        synchronized (state) {
            chat = state.chats.get(chatlinkid);
            if (chat == null || !chat.members.contains(uid)) {
                return;
            }
            StubState.User user = state.users.get(uid);
            msg.addProperty("mid", String.valueOf(state.newId()));
            msg.addProperty("uid", uid);
            msg.addProperty("nick", user.nick);
            msg.addProperty("avatar", user.avatar);
            msg.addProperty("t", System.currentTimeMillis());
            if (!msg.has("ct")) {
                msg.addProperty("ct", TEXT);
            }
            if (msg.get("ct").getAsInt() == CARD) {
                msg.add("cardc", card(msg.get("cardid").getAsString()));
            }
            chat.messages.add(msg);
            out = view(msg, false);
        }
        for (Map.Entry<Socket, Long> e : online.entrySet()) {
            if (chat.members.contains(e.getValue())) {
                try {
                    send(e.getKey(), FRIEND_CHAT_NTF, out);
                } catch (IOException closed) {
                    // that connection is going: its user gets the message from the history
                }
            }
        }
    }

    /** The card of a group, else of a user, by its id (bizid, name and avatar); null for neither. */
    private JsonObject card(String id) {
        JsonObject card = new JsonObject();
        card.addProperty("bizid", id);
        StubState.Group group = state.groups.get(id);
        if (group != null) {
            card.addProperty("name", group.name);
            return card;
        }
        for (StubState.User user : state.users.values()) {
            if (String.valueOf(user.uid).equals(id)) {
                card.addProperty("name", user.nick);
                card.addProperty("avatar", user.avatar);
                return card;
            }
        }
        return null;
    }

    private void history(Socket to, String chatlinkid) throws IOException {
        JsonObject resp = new JsonObject();
        JsonArray data = new JsonArray();
        synchronized (state) {
            StubState.Chat chat = state.chats.get(chatlinkid);
            if (chat == null || !chat.members.contains(online.get(to))) {
                return;
            }
            for (JsonObject msg : chat.messages) {
                data.add(view(msg, true));
            }
        }
        resp.addProperty("chatlinkid", chatlinkid);
        resp.add("data", data);
        send(to, FRIEND_MSG_RESP, resp);
    }

    /** A stored message as it goes out: its red packet's status now; in history, its time as text. */
    private JsonObject view(JsonObject stored, boolean history) {
        JsonObject msg = stored.deepCopy();
        if (msg.has("red")) {
            StubState.RedPacket packet = state.redPackets.get(msg.getAsJsonObject("red").get("rid").getAsString());
            msg.getAsJsonObject("red").addProperty("status", packet == null ? "TIMEOUT" : RedPacketRoutes.status(packet));
        }
        if (history) {
            msg.addProperty("t", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(msg.get("t").getAsLong())));
        }
        return msg;
    }

    private static void send(Socket to, short command, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        OutputStream out = to.getOutputStream();
        synchronized (out) {
            out.write(ByteBuffer.allocate(6 + bytes.length).putShort(command).putInt(bytes.length).put(bytes).array());
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run, "im-stub");
        thread.setDaemon(true);
        thread.start();
    }
}
