/*
 * Handles the server reply to the notification request that NotificationSync sends. It clears the
 * in-flight request, reschedules the periodic sync and groups the returned notifications by the
 * listener registered for each type. Each group is then handed to its listener. When the request
 * fails, or no listener receives anything, it ends the cycle through onSyncFinished. When
 * listeners do receive items, the session stays LOADING until they call unregisterListener.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.net.account.NotificationApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

final class NotificationApiListener implements ResponseCallback {
    final NotificationSync owner;

    NotificationApiListener(NotificationSync onwer) {
        this.owner = onwer;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception ex) {
        // Clearing request matters because startSync throws while a request is still set.
        this.owner.request = null;
        this.owner.onSyncFinished(false);
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse resp = (MaoAPIResponse) response;
        this.owner.request = null;

        // 1800 × 1000 ms is 30 minutes. Removing first keeps only one pending sync task on the
        // handler.
        this.owner.handler.removeCallbacks(this.owner.syncTask);
        this.owner.handler.postDelayed(this.owner.syncTask, 1800L * 1000L);

        if (!resp.isSuccess()) {
            this.owner.onSyncFinished(false);
            return;
        }

        NotificationApi api = (NotificationApi)resp.getAPI("notifications");
        List<MaoAPIBeans.Notification> notifications = (List<MaoAPIBeans.Notification>) api.getSuccessResult();
        // While stopping, results are dropped. onSyncFinished then moves the session to STOPPED.
        if (this.owner.state == SessionState.STOPPING || notifications.size() == 0) {
            this.owner.onSyncFinished(true);
            return;
        }

        this.owner.syncedNotifications = notifications;
        // A full page of 100 may mean more remain on the server, so onSyncFinished starts another
        // sync.
        this.owner.resyncPending |= this.owner.syncedNotifications.size() >= 100;
        // Both collections are rebuilt for each reply, so only listeners with items from this
        // reply become active.
        this.owner.notificationsByListener.clear();
        this.owner.activeListeners.clear();
        for(MaoAPIBeans.Notification note: notifications) {
            // Types with no registered handler are skipped.
            NotificationTypeEntry typeObj = this.owner.typeHandlers.get(note.type);
            if (typeObj != null) {
                List<MaoAPIBeans.Notification> notefiList = this.owner.notificationsByListener.get(typeObj.listener);
                if (notefiList == null) {
                    notefiList = new ArrayList<MaoAPIBeans.Notification>();
                    this.owner.notificationsByListener.put(typeObj.listener, notefiList);
                    this.owner.activeListeners.add(typeObj.listener);
                }

                notefiList.add(note);
            }
        }

        // Returning here leaves the session in LOADING. The cycle ends once the last active
        // listener unregisters and the database insert reports back.
        if (this.owner.notificationsByListener.size() > 0) {
            for(NotificationListener listener: this.owner.notificationsByListener.keySet()) {
                listener.onNotificationReceived(this.owner.notificationsByListener.get(listener));
            }

            return;
        }

        this.owner.onSyncFinished(true);
    }
}
