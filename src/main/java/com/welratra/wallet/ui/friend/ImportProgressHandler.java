/*
 * Animates the invite button while a contact import runs. Each message sets the button text and
 * queues the next message 500 ms later, cycling 1, 2, 3, 4 and back to 1, so the suffix gains one
 * dot every half second and then wraps. It holds the activity only through a weak reference, so a
 * finished activity is not kept alive by pending messages.
 */
package com.welratra.wallet.ui.friend;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

// Cycles the import button text through growing dots while the import runs.
final class ImportProgressHandler extends Handler {
    WeakReference<FriendContactActivity> activityRef;

    public ImportProgressHandler(FriendContactActivity activity) {
        activityRef = new WeakReference<FriendContactActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        FriendContactActivity activity = activityRef.get();
        // If the activity has been collected, the message is dropped without queueing another,
        // which ends the loop.
        if (activity != null) {
            switch (msg.what) {
                case 1:
                    // Once submitFlag is false, no next message is queued, so the chain stops at
                    // the current text.
                    if (activity.submitFlag) {
                        activity.dataListener.sendEmptyMessageDelayed(2, 500);
                        activity.inviteButton.setText("导入中");
                    }
                    break;
                case 2:
                    if (activity.submitFlag) {
                        activity.dataListener.sendEmptyMessageDelayed(3, 500);
                        activity.inviteButton.setText("导入中.");
                    }
                    break;
                case 3:
                    if (activity.submitFlag) {
                        activity.dataListener.sendEmptyMessageDelayed(4, 500);
                        activity.inviteButton.setText("导入中..");
                    }
                    break;
                case 4:
                    if (activity.submitFlag) {
                        activity.dataListener.sendEmptyMessageDelayed(1, 500);
                        activity.inviteButton.setText("导入中...");
                    }
                    break;
            }
        }
    }
}
