package app.call.net;

import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The IM packets and how they travel. On the wire a packet is the command (2 bytes), the body's
 * length (4 bytes, both big-endian) and the body, UTF-8 JSON.
 * Commands: HANDSHAKE (client, first packet: {"uid": the signed-in user}), FRIEND_CHAT (client: a
 * message into a one-to-one chat, WxFriendChatReq), FRIEND_CHAT_NTF (server: a new message of one of
 * the user's chats, as the server stored it), FRIEND_MSG_REQ (client: the messages of a one-to-one
 * chat, WxFriendMsgReq), FRIEND_MSG_RESP (server: those messages, WxFriendMsgResp).
 */
public final class TioPacketFactory {
    public static final short HANDSHAKE = 1;
    public static final short FRIEND_CHAT = 602;
    public static final short FRIEND_CHAT_NTF = 603;
    public static final short FRIEND_MSG_REQ = 610;
    public static final short FRIEND_MSG_RESP = 611;

    private static final Gson GSON = new Gson();

    private TioPacketFactory() {
    }

    public static TioPacket create(Object body, short command) {
        return new TioPacket(command, GSON.toJson(body));
    }

    public static void write(OutputStream out, TioPacket packet) throws IOException {
        byte[] body = packet.body.getBytes(StandardCharsets.UTF_8);
        out.write(ByteBuffer.allocate(6 + body.length).putShort(packet.command).putInt(body.length)
                .put(body).array());
        out.flush();
    }

    /**
     * The next packet, or null when the stream ends between packets.
     */
    public static TioPacket read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        short command;
        try {
            command = data.readShort();
        } catch (EOFException e) {
            return null;
        }
        byte[] body = new byte[data.readInt()];
        data.readFully(body);
        return new TioPacket(command, new String(body, StandardCharsets.UTF_8));
    }
}
