package com.welratra.wallet.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.umeng.message.entity.UMessage;

/**
 * Runs the deferred URL jump for the captured message when the local push broadcast is first
 * received, then unregisters itself.
 */
final class PushReceiver extends BroadcastReceiver {

    final PushClickHandler owner;
    final UMessage msg;

    PushReceiver(PushClickHandler owner, UMessage msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        UrlJumpHelper.jump(context, this.msg.custom, true);
    }
}
