/*
 * Sends a login message with the manager's ids, then re-posts itself every 30s until a successful
 * login reply removes it from the handler.
 */
package com.welratra.wallet.websocket;

final class LoginRunnable implements Runnable {
    final WebSocketManager manager;

    LoginRunnable(WebSocketManager m) {
        manager = m;
    }

    @Override
    public final void run() {
        // getInstance returns this same manager, because the constructor is private and only
        // getInstance creates one.
        WebSocketManager.getInstance().send(AuthMessage.getLoginMsg(manager.userSessionId, manager.sessionId));
        if (manager.mainHandler != null) manager.mainHandler.postDelayed(manager.loginRunnable, 30_000); //30s后仍未登录成功重新尝试登录
    }
}
