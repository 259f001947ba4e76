/*
 * Posted one second after a failed send, to reopen the socket through the manager's connect.
 */
package com.welratra.wallet.websocket;

final class ReconnectRunnable implements Runnable {

    final WebSocketManager manager;

    ReconnectRunnable(WebSocketManager m) {
        manager = m;
    }

    @Override
    public final void run() {
        manager.connect();
    }
}
