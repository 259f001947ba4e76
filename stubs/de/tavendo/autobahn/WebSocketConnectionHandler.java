// Stand-in for Autobahn's WebSocketConnectionHandler: the events of one connection, heard on the main thread.
package de.tavendo.autobahn;

public class WebSocketConnectionHandler {

    public void onOpen() {
    }

    /**
     * code: WebSocketConnection.CLOSE_NORMAL, CLOSE_CANNOT_CONNECT or CLOSE_CONNECTION_LOST.
     */
    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }

    public void onPong(byte[] payload) {
    }
}
