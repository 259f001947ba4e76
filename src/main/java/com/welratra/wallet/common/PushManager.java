package com.welratra.wallet.common;

import com.umeng.message.PushAgent;

/**
 * Holds the push agent that OApplication sets up at start, with its click and message handlers.
 */
final class PushManager {

    static PushAgent pushAgent;

    private PushManager() {
    }
}
