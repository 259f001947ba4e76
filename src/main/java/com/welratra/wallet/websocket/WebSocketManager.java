/*
 * Singleton that owns the socket connection and its lifecycle. connect opens the socket while the
 * app session is active; SocketEventHandler.onOpen then starts the heartbeat and calls tryLogin,
 * which queues LoginRunnable until a login reply sets LOGGED_IN. Heartbeat, login-retry and
 * reconnect tasks are all posted on one handler, so logout cancels them with a single call.
 * connectState is written here and by the event handler.
 */
package com.welratra.wallet.websocket;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.o.android.nnet.HttpCookieStore;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionHandler;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketOptions;

import java.net.HttpCookie;
import java.util.List;

public class WebSocketManager {

    private static WebSocketManager instance = null;
    Handler mainHandler;
    protected WebSocketConnection connection;
    protected WebSocketConnectionHandler eventHandler;
    HeartbeatTimer heartbeat;
    int connectState;
    String userSessionId;
    String sessionId;
    Runnable loginRunnable;


    /**
     * Creates the manager on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    private WebSocketManager() {
        connection = new WebSocketConnection();
        eventHandler = new SocketEventHandler(this);
        loginRunnable = new LoginRunnable(this);
        heartbeat = new HeartbeatTimer(this);
        mainHandler = new MainHandler();
    }

    /**
     * Gathers the ids and queues a login. Returns true only when the login task was posted;
     * returns false when no user session id is known or the state is already LOGGED_IN.
     */
    final boolean tryLogin() {
        if (userSessionId == null) {
            AccountSet accountSet = AccountSet.getInstance();
            if (accountSet != null && accountSet.getCurrentAccount() != null)
                userSessionId = accountSet.getCurrentAccount().getUserSessionId();
        }
        // Cookie values override the account's user id. sessionId is only ever set from cookies.
        HttpCookieStore cookieStore = HttpCookieStore.getInstance();
        if (cookieStore != null) {
            List<HttpCookie> cookies = cookieStore.getCookies();
            for (HttpCookie cookie : cookies) {
                if ("coin_session_user_id".equals(cookie.getName()))
                    userSessionId = cookie.getValue();
                else if ("coin_session_id_o".equals(cookie.getName()))
                    sessionId = cookie.getValue();
            }
        }
        if (userSessionId != null && connectState != ConnectState.LOGGED_IN)
            return mainHandler.post(loginRunnable);
        return false;
    }

    final void stopHeartbeat() {
        heartbeat.stop();
    }

    /**
     * Returns true when a connect attempt was started, or when a login was queued on an already
     * open socket. Returns false with no active session, when connect throws, or when tryLogin
     * posts nothing. A true result does not mean the socket is open yet; onOpen reports that.
     */
    public final boolean connect() {
        SessionController controller = SessionController.getInstance();
        boolean session = controller != null && controller.isSessionActive();
        if (session) {
            if (connection == null || !connection.isConnected()) {
                WebSocketOptions options = new WebSocketOptions();
                options.setSocketConnectTimeout(10_000); //连接超时10秒
                options.setSocketReceiveTimeout(5000); //读超时5秒
                options.setReconnectInterval(30_000); //自动重连间隔30秒
                try {
                    connection.connect(MaoApiConstants.WSS_URL, eventHandler, options);
                } catch (WebSocketException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return tryLogin();
            }

            return true;
        }
        return false;
    }

    /**
     * Queued tasks are cleared first so no retry or reconnect fires afterwards. The logout message
     * is sent before disconnect because send drops messages once the socket is closed. Only
     * userSessionId is cleared, so tryLogin looks it up again next time.
     */
    public final void logout() {
        stopHeartbeat();
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        if (connectState == ConnectState.LOGGED_IN)
            WebSocketManager.getInstance().send(AuthMessage.getLogoutMsg(userSessionId, sessionId));
        userSessionId = null;
        disconnect();
    }

    /**
     * Marks DISCONNECTING at once; onClose later replaces this with DISCONNECTED or KICKED.
     */
    final void disconnect() {
        if (connection != null) {
            connectState = ConnectState.DISCONNECTING;
            connection.disconnect();
        }
    }

    /**
     * Serialises msg to JSON from its public fields. While the socket is closed, nothing is sent
     * and nothing is reported.
     */
    final void send(Object msg) {
        if (connection != null && connection.isConnected()) {
            try {
                connection.sendTextMessage(JSON.toJSONString(msg));
            } catch (Exception e) {
                // After a send error, the old connection is closed and replaced with a fresh one.
                // connect runs again a second later with the same eventHandler.
                connection.disconnect();
                connection = new WebSocketConnection();
                mainHandler.postDelayed(new ReconnectRunnable(this), 1_000);
            }
        }
    }
}
