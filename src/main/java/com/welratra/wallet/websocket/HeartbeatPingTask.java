/*
 * Sends one ping, marks the pong as outstanding, schedules the check 6s later and re-posts itself
 * every intervalMs, so it loops until HeartbeatTimer.stop removes it.
 */
package com.welratra.wallet.websocket;

final class HeartbeatPingTask implements Runnable {
    final HeartbeatTimer timer;

    HeartbeatPingTask(HeartbeatTimer s) {
        timer = s;
    }

    @Override
    public final void run() {
        HeartbeatTimer s = timer;
        WebSocketManager m = s.manager;
        if (m.connection != null && m.connection.isConnected()) {
            m.connection.sendPing();
        }

        // Cleared even when no ping went out, so the next check then counts a miss.
        s.pongReceived = false;
        m.mainHandler.postDelayed(s.checkTask, 6_000);
        int ms = s.intervalMs;
        m.mainHandler.postDelayed(s.pingTask, ms);
    }
}
