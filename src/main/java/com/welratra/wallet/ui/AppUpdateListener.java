/*
 * Receives the result of the UmengUpdateAgent check that MainActivity.onStart starts. It records
 * the result in the activity's updateChecked flag and the static hasUpdate flag, and adjusts the
 * update dot. It then removes itself as the update listener, so each registration handles one
 * result.
 */
package com.welratra.wallet.ui;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class AppUpdateListener
        implements UmengUpdateListener
{
    final MainActivity activity;

    AppUpdateListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onUpdateReturned(int code, UpdateResponse response)
    {
        switch (code) {

            case 1:
                this.activity.updateChecked = true;
                MainActivity.hasUpdate = false;

                this.activity.updateDot.setBadgeCount(0);
                break;

            // Code 0 is treated as an update being available. Codes other than 0 and 1 change no
            // state and only unregister the listener.
            case 0:
                this.activity.updateChecked = true;
                MainActivity.hasUpdate = true;

                // The update dot shares rightBadgeView with the notice and event badges. It is
                // shown only when both of those counts are zero.
                if ((this.activity.noticeLikeCount == 0) && (this.activity.eventCount == 0)) {
                    this.activity.updateDot.setBadgeCount(1);
                }
                break;

        }

        UmengUpdateAgent.setUpdateListener(null);
    }
}
