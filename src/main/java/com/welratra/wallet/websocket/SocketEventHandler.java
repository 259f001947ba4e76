/*
 * Receives socket events and drives the manager's state. Opening starts the heartbeat and login;
 * text frames settle the login or trigger a disconnect, a kick-out logout or a notification sync.
 * Pongs feed the heartbeat, and closing stops it.
 */
package com.welratra.wallet.websocket;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.net.account.AliveApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

import de.tavendo.autobahn.WebSocketConnectionHandler;

final class SocketEventHandler extends WebSocketConnectionHandler {

    final WebSocketManager manager;

    SocketEventHandler(WebSocketManager m) {
        manager = m;
    }

    @Override
    public final void onClose(int code, String reason) {
        // Close code 7 is recorded as KICKED, and every other code as DISCONNECTED.
        if (code == 7) {
            manager.connectState = ConnectState.KICKED;
        } else {
            manager.connectState = ConnectState.DISCONNECTED;
        }
        // Stops the ping loop and any pending checks so they do not fire against a closed socket.
        manager.stopHeartbeat();
        Log.d(this.getClass().getSimpleName(), "[WebSocketConnection] lost connection! code:" + code + ",reason:" + reason);
    }

    @Override
    public final void onOpen() {
        manager.connectState = ConnectState.CONNECTED;
        HeartbeatTimer hb = manager.heartbeat;
        // The first ping goes out 6s after opening; after that the ping task keeps itself going.
        manager.mainHandler.postDelayed(hb.pingTask, 6_000);
        // Login is attempted at once; it is only posted if a user session id can be found.
        manager.tryLogin();
    }

    @Override
    public final void onTextMessage(String payload) {
        DataMessage msg = JSON.parseObject(payload, DataMessage.class);
        // A payload that parses to null is ignored. Any event other than login, logout or
        // kick-out, including a missing event, asks for a notification sync.
        if (msg != null) {
            if (Message.EVENT_LOGIN.equals(msg.event)) {
                // On the failure result, a retry login is posted 5s later, in addition to the 30s
                // retry that LoginRunnable already queued.
                if (Message.RESULT_FAIL.equals(msg.result)) {
                    Runnable login = manager.loginRunnable;
                    manager.mainHandler.postDelayed(login, 5_000); //延后5s继续登录
                } else {
                    // Any other login result counts as success, so every pending login retry is
                    // cancelled.
                    manager.mainHandler.removeCallbacks(manager.loginRunnable);
                    manager.connectState = ConnectState.LOGGED_IN;
                }
            } else if (Message.EVENT_LOGOUT.equals(msg.event)) {
                manager.disconnect();
            } else if (Message.EVENT_KICK_OUT.equals(msg.event)) {
                // logout stops the heartbeat, clears every queued task, sends a logout if logged
                // in and disconnects. The request below is then sent only if the app session is
                // still active.
                manager.logout();
                if (SessionController.getInstance().isSessionActive()) {
                    MaoAPIRequest request = new MaoAPIRequest();
                    request.addAPI(new AliveApi());
                    request.send();
                }
            } else NotificationSync.currentInstance().requestSync();
        }
    }

    @Override
    public final void onPong(byte[] payload) {
        Log.d(this.getClass().getSimpleName(), "[WebSocketConnection] got a pong:\n" + payload);
        HeartbeatTimer heartbeat = manager.heartbeat;
        // Lets the next check see the last ping as answered.
        heartbeat.pongReceived = true;
    }
}
