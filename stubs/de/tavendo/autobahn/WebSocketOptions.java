// Stand-in for Autobahn's WebSocketOptions: the timeouts and reconnect interval of a WebSocketConnection.
package de.tavendo.autobahn;

public class WebSocketOptions {

    int socketConnectTimeout = 6000;
    int reconnectInterval;

    public void setSocketConnectTimeout(int millis) {
        socketConnectTimeout = millis;
    }

    /**
     * Kept for the caller; the reader waits for frames without a limit, since a receive timeout
     * would end an idle connection, and the app's own heartbeat finds a dead one.
     */
    public void setSocketReceiveTimeout(int millis) {
    }

    /**
     * After a connection is lost or cannot be made, try again after this many milliseconds;
     * 0 never.
     */
    public void setReconnectInterval(int millis) {
        reconnectInterval = millis;
    }
}
