// Stand-in for Autobahn's WebSocketConnection: hands on to org.java-websocket's WebSocketClient and gives its events to the handler on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

public class WebSocketConnection {

    public static final int CLOSE_NORMAL = 1;
    public static final int CLOSE_CANNOT_CONNECT = 2;
    public static final int CLOSE_CONNECTION_LOST = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Client client;
    private URI uri;
    private WebSocketConnectionHandler handler;
    private WebSocketOptions options;
    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            if (client == null && uri != null) open();
        }
    };

    /**
     * Starts connecting to a ws:// or wss:// URI; the handler hears onOpen once the handshake is
     * done, or onClose if it fails.
     */
    public void connect(String wsUri, WebSocketConnectionHandler wsHandler, WebSocketOptions wsOptions)
            throws WebSocketException {
        if (client != null) throw new WebSocketException("already connected");
        URI target;
        try {
            target = new URI(wsUri);
        } catch (URISyntaxException | NullPointerException e) {
            throw new WebSocketException("invalid WebSocket URI: " + wsUri, e);
        }
        String scheme = target.getScheme();
        if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme) || target.getHost() == null) {
            throw new WebSocketException("unsupported WebSocket URI: " + wsUri);
        }
        uri = target;
        handler = wsHandler;
        options = wsOptions != null ? wsOptions : new WebSocketOptions();
        mainHandler.removeCallbacks(reconnectTask);
        open();
    }

    public boolean isConnected() {
        return client != null && client.isOpen();
    }

    /**
     * Closes the connection for good: the handler hears onClose with CLOSE_NORMAL, and no reconnect
     * follows.
     */
    public void disconnect() {
        mainHandler.removeCallbacks(reconnectTask);
        uri = null;
        if (client != null) {
            client.requestedClose = true;
            client.close();
        }
    }

    public void sendTextMessage(String payload) {
        if (client == null) throw new IllegalStateException("not connected");
        client.send(payload);
    }

    public void sendPing() {
        if (client == null) throw new IllegalStateException("not connected");
        client.sendPing();
    }

    private void open() {
        client = new Client(uri, options.socketConnectTimeout);
        // the app runs its own heartbeat with sendPing
        client.setConnectionLostTimeout(0);
        client.connect();
    }

    /** Runs on the main thread for the client that is still this connection's. */
    private void closed(Client closedClient, int remoteCode, String reason) {
        if (client != closedClient) return;
        client = null;
        int code;
        if (closedClient.requestedClose || remoteCode == CloseFrame.NORMAL) {
            code = CLOSE_NORMAL;
        } else {
            code = closedClient.opened ? CLOSE_CONNECTION_LOST : CLOSE_CANNOT_CONNECT;
            if (uri != null && options.reconnectInterval > 0) {
                mainHandler.postDelayed(reconnectTask, options.reconnectInterval);
            }
        }
        if (handler != null) handler.onClose(code, reason);
    }

    private final class Client extends WebSocketClient {
        volatile boolean requestedClose;
        boolean opened;

        Client(URI uri, int connectTimeout) {
            super(uri, new Draft_6455(), null, connectTimeout);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    opened = true;
                    if (client == Client.this && handler != null) handler.onOpen();
                }
            });
        }

        @Override
        public void onMessage(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (client == Client.this && handler != null) handler.onTextMessage(message);
                }
            });
        }

        @Override
        public void onWebsocketPong(WebSocket conn, Framedata frame) {
            ByteBuffer data = frame.getPayloadData();
            final byte[] payload = new byte[data.remaining()];
            data.get(payload);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (client == Client.this && handler != null) handler.onPong(payload);
                }
            });
        }

        @Override
        public void onClose(final int code, final String reason, boolean remote) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    closed(Client.this, code, reason);
                }
            });
        }

        @Override
        public void onError(Exception ex) {
            // onClose follows every error that ends the connection
        }
    }
}
