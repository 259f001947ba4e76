package com.welratra.wallet.websocket;

/**
 * Values of WebSocketManager.connectState. A new manager starts at DISCONNECTED (0).
 */
final class ConnectState {
    static final int DISCONNECTED = 0;
    static final int CONNECTED = 1;
    static final int LOGGED_IN = 2;
    static final int DISCONNECTING = 3;
    static final int KICKED = 4;

    private ConnectState() {
    }
}
