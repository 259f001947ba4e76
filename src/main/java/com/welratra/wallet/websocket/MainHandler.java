/*
 * Plain Handler bound to the looper of the thread that constructs it.
 */
package com.welratra.wallet.websocket;

import android.os.Handler;

public final class MainHandler extends Handler {
}
