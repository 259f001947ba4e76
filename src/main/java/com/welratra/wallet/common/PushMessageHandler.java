package com.welratra.wallet.common;

import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * The class PushMessageHandler can be useful for receiving message
 * and handling it.
 */
final class PushMessageHandler extends UmengMessageHandler {

    /**
     * Shows the notification and, while the app is running, requests a notification sync.
     */
    @Override
    public final void dealWithNotificationMessage(Context context, UMessage msg) {
        // The super call must stay so the notification is still shown; the sync request is added
        // only when the app is running.
        super.dealWithNotificationMessage(context, msg);
        if (AppStatus.isAppRunning(context)) {
            NotificationSync.currentInstance().requestSync();
        }
    }
}
