/*
 * Stand-in for the app's IM server (the real one is not part of this code). It runs in-process on a
 * socket of this machine and speaks the packet format TioPacketFactory defines: a 2-byte command, a
 * 4-byte body length and a UTF-8 JSON body. A connection names its user with a HANDSHAKE packet; a
 * FRIEND_CHAT message into one of the user's chats (StubState.chats) is stored with its sender and
 * time and pushed as FRIEND_CHAT_NTF to the chat's other connections.
 */
package stubserver;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImStubServer {
    static final short HANDSHAKE = 1;
    static final short FRIEND_CHAT = 602;
    static final short FRIEND_CHAT_NTF = 603;

    private final StubState state;
    private final ServerSocket server;
    /** The connections whose user is known, and that user. */
    private final Map<Socket, Long> online = new ConcurrentHashMap<>();

    public ImStubServer(StubState state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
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
                    friendChat(s, json);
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

    private void friendChat(Socket from, JsonObject msg) throws IOException {
        long uid = online.get(from);
        StubState.Chat chat;
        synchronized (state) {
            chat = state.chats.get(msg.get("chatlinkid").getAsString());
            if (chat == null || !chat.members.contains(uid)) {
                return;
            }
            StubState.User user = state.users.get(uid);
            msg.addProperty("mid", String.valueOf(state.newId()));
            msg.addProperty("uid", uid);
            msg.addProperty("nick", user.nick);
            msg.addProperty("avatar", user.avatar);
            msg.addProperty("t", System.currentTimeMillis());
            chat.messages.add(msg);
        }
        byte[] body = msg.toString().getBytes(StandardCharsets.UTF_8);
        byte[] packet = ByteBuffer.allocate(6 + body.length).putShort(FRIEND_CHAT_NTF).putInt(body.length).put(body).array();
        for (Map.Entry<Socket, Long> e : online.entrySet()) {
            if (e.getKey() != from && chat.members.contains(e.getValue())) {
                OutputStream out = e.getKey().getOutputStream();
                synchronized (out) {
                    out.write(packet);
                }
            }
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run, "im-stub");
        thread.setDaemon(true);
        thread.start();
    }
}
