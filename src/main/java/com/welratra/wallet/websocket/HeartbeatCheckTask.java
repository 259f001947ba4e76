/*
 * Runs about 6s after each ping to check whether a pong came back. A miss increments the count,
 * resends the ping and schedules another check; the fifth consecutive miss drops the connection
 * and schedules a reconnect.
 */
package com.welratra.wallet.websocket;

import android.util.Log;

final class HeartbeatCheckTask implements Runnable {
    final HeartbeatTimer timer;

    HeartbeatCheckTask(HeartbeatTimer s) {
        timer = s;
    }

    @Override
    public final void run() {
        synchronized (timer) {
            if (!timer.pongReceived) {
                timer.missCount++;
                Log.d(this.getClass().getSimpleName(), "心跳请求失败 " + timer.missCount + "次，10s后开始新的尝试");
                WebSocketManager m = timer.manager;
                if (m.connection != null && m.connection.isConnected())
                    m.connection.sendPing();
                m.mainHandler.postDelayed(timer.checkTask, 10_000); //10s后重新检查连接是否正常
            } else {
                // A pong clears the miss count and cancels any check still queued.
                timer.missCount = 0;
                timer.manager.mainHandler.removeCallbacks(timer.checkTask);
            }
            // The count can only be non-zero here after a miss. For example, misses at 6, 16, 26,
            // 36 and 46s after a ping reach 5, so the socket is closed, reconnectTask runs 5s
            // later and counting starts again from 0.
            if (timer.missCount == 5) {
                timer.manager.disconnect();
                timer.manager.mainHandler.postDelayed(timer.reconnectTask, 5_000);
                timer.missCount = 0;
            }
        }
    }
}
