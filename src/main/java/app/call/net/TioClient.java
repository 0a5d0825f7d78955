package app.call.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM client: one connection to the IM server (host and port from the app's settings), made at
 * start for the signed-in user. Packets go out in order on a thread of their own, those sent before
 * the connection is up wait for it; packets that come in reach the listeners on the main thread.
 */
public class TioClient {
    private static final String TAG = "TioClient";
    private static final TioClient INSTANCE = new TioClient();

    public interface Listener {
        void onPacket(TioPacket packet);
    }

    private final ExecutorService out = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tio-send");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile Socket socket;

    public static TioClient getInstance() {
        return INSTANCE;
    }

    /**
     * Connects as the user, closing the connection there was.
     */
    public void connect(String host, int port, long uid) {
        out.execute(() -> {
            close();
            try {
                Socket s = new Socket(host, port);
                TioPacketFactory.write(s.getOutputStream(),
                        TioPacketFactory.create(Collections.singletonMap("uid", uid), TioPacketFactory.HANDSHAKE));
                socket = s;
                Thread reader = new Thread(() -> read(s), "tio-read");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                Log.w(TAG, "IM server " + host + ":" + port + " not reached", e);
            }
        });
    }

    public void send(TioPacket packet) {
        out.execute(() -> {
            Socket s = socket;
            try {
                if (s == null) {
                    throw new IOException("not connected");
                }
                TioPacketFactory.write(s.getOutputStream(), packet);
            } catch (IOException e) {
                Log.w(TAG, "packet " + packet.command + " not sent", e);
            }
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void read(Socket s) {
        try {
            InputStream in = s.getInputStream();
            TioPacket packet;
            while ((packet = TioPacketFactory.read(in)) != null) {
                TioPacket received = packet;
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPacket(received);
                    }
                });
            }
        } catch (IOException e) {
            Log.i(TAG, "IM connection closed");
        }
    }

    private void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
