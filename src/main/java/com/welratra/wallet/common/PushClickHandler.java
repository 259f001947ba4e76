/*
 * Handles a tap on a push notification with a custom action by jumping to the URL in the message.
 * When the app is running, the jump happens at once. Otherwise it starts the app's launch intent
 * in a new task and, outside debug mode, waits for an umeng_notify_push local broadcast, which
 * PushReceiver handles by jumping and unregistering itself.
 */
package com.welratra.wallet.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.content.LocalBroadcastManager;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * The class PushClickHandler can be used to handle notification.
 */
final class PushClickHandler extends UmengNotificationClickHandler {

    @Override
    public final void dealWithCustomAction(Context context, UMessage msg) {
        if (AppStatus.isAppRunning(context)) {
            UrlJumpHelper.jump(context, msg.custom, true);
        } else {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage("com.welratra.wallet");
            intent.setPackage(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // In debug mode the jump follows the launch at once instead of waiting for the
            // broadcast.
            if (OApplication.debugMode) {
                UrlJumpHelper.jump(context, msg.custom, true);
            } else {
                PushReceiver receiver = new PushReceiver(this, msg);
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                        new IntentFilter("umeng_notify_push"));
            }
        }
    }
}
