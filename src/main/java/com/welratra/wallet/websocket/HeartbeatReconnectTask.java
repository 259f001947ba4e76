/*
 * Posted by the check task after five missed pongs; reconnects through the manager, which only
 * connects while a session is active.
 */
package com.welratra.wallet.websocket;

final class HeartbeatReconnectTask implements Runnable {

    final HeartbeatTimer timer;

    HeartbeatReconnectTask(HeartbeatTimer s) {
        timer = s;
    }

    @Override
    public final void run() {
        HeartbeatTimer s = timer;
        s.manager.connect();
    }
}
