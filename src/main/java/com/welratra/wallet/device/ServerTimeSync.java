package com.welratra.wallet.device;

import android.content.Context;
import android.content.IntentFilter;

/**
 * 与服务器同步时间
 *
 */
public final class ServerTimeSync {

    private static ServerTimeSync instance = null;

    private long serverTime;// 服务器时间
    private long timeOffset; // 本地与服务器的时间差
    /**
     * Stays 100 until the first valid setServerTime. After that it is 101 when within five minutes
     * of the server, or 102 when beyond, and only 102 applies the offset.
     */
    private int syncState = 100; // 同步时间的状态
    public TimeChangeReceiver receiver;

    public static ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    private ServerTimeSync() {
    }

    public static long getCurrentTimeMillis() {
        ServerTimeSync timeSync = getInstance();

        long millis = System.currentTimeMillis();
        // 返回服务器时间
        if (timeSync.syncState == 102) {// 手机时间错误，需要矫正
            millis += timeSync.timeOffset;
        }

        // 处理时间差
        if (millis <= timeSync.serverTime) { // 本地时间小于服务器时间
            millis = timeSync.serverTime;
        }
        return millis;
    }

    public final synchronized ServerTimeSync setServerTime(long serverTime) {
        // Non-positive times are ignored and keep the previous sync.
        if (serverTime <= 0) {
            return this;
        }
        this.serverTime = serverTime;
        timeOffset = (serverTime - System.currentTimeMillis());
        long offset = Math.abs(timeOffset);
        // 误差最大5分钟
        syncState = ((offset <= 300000L) ? 101 : 102);

        return this;
    }

    /**
     * 监听设备时间改变
     */
    public final void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_SET");
        filter.addAction("android.intent.action.DATE_CHANGED");

        receiver = new TimeChangeReceiver(this);
        context.registerReceiver(receiver, filter);
    }
}
