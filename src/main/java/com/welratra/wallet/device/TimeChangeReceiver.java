package com.welratra.wallet.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeChangeReceiver extends BroadcastReceiver{

    final ServerTimeSync owner;

    protected TimeChangeReceiver(ServerTimeSync owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any time or date change triggers a fresh server time request.
        new ServerTimeTask().execute();
    }
}
