package app.call.net;

/**
 * One packet between the IM client (TioClient) and the IM server: a command and its body, JSON text
 * (see TioPacketFactory for the commands and the wire format).
 */
public final class TioPacket {
    public final short command;
    public final String body;

    public TioPacket(short command, String body) {
        this.command = command;
        this.body = body;
    }
}
