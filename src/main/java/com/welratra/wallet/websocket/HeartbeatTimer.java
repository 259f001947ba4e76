/*
 * Shared state for the three heartbeat tasks. They all run on the manager's main handler and read
 * and write pongReceived and missCount here.
 */
package com.welratra.wallet.websocket;

public final class HeartbeatTimer {

    final WebSocketManager manager;
    final Runnable pingTask;
    final Runnable checkTask;
    final Runnable reconnectTask;
    boolean pongReceived;
    int missCount;
    int intervalMs;

    public HeartbeatTimer(WebSocketManager m) {
        manager = m;
        pingTask = new HeartbeatPingTask(this);
        checkTask = new HeartbeatCheckTask(this);
        reconnectTask = new HeartbeatReconnectTask(this);
        // The manager builds this object before its handler exists, so here stop only resets the
        // counters. Setting pongReceived to true makes a stale check count as a success.
        stop();
        // Default gap of 120s between pings.
        intervalMs = 120_000;
    }

    final void stop() {
        if (manager.mainHandler != null) {
            manager.mainHandler.removeCallbacks(pingTask);
            manager.mainHandler.removeCallbacks(checkTask);
            manager.mainHandler.removeCallbacks(reconnectTask);
        }
        missCount = 0;
        pongReceived = true;
    }
}
