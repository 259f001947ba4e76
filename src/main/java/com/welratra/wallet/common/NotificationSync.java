/*
 * Runs one shared notification session. It keeps locally stored notifications, fetches newer ones
 * from the server and routes them to listeners registered per notification type. transitionTo
 * guards every state change and broadcasts it through stateNotifier. Syncs start through
 * requestSync, called directly or by syncTask on handler: 30 minutes after a reply, or 20 seconds
 * after a network event. Replies go to NotificationApiListener. Once the last listener that
 * received items unregisters, those items are stored and onSyncFinished closes the cycle.
 */
package com.welratra.wallet.common;

import android.content.Context;
import android.os.Handler;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.Notification;
import com.welratra.wallet.ndata.model.raw.RawNotification;
import com.welratra.wallet.net.account.NotificationApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.o.android.nnet.NetworkManager;
import com.o.android.util.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotificationSync {
    private final long startTime;
    private Runnable scheduledTask;
    Handler handler;
    private long lastSyncTime;
    final Runnable syncTask;
    public final EventDispatcher<SessionEventListener, NotificationSync> stateNotifier;
    SessionState state;
    private static NotificationSync instance;
    private final Context context;
    Account account;
    /**
     * Set when a sync is requested during LOADING or a full page arrives; onSyncFinished consumes
     * it.
     */
    boolean resyncPending;
    /**
     * Non-null while a server request is in flight.
     */
    MaoAPIRequest request;
    /**
     * Maps a notification type code to its entry, with at most one listener per type.
     */
    public Map<Integer, NotificationTypeEntry> typeHandlers;
    /**
     * Supplies after and not_in for the server request.
     */
    List<Notification> localNotifications;
    List<NotificationListener> activeListeners;
    List<MaoAPIBeans.Notification> syncedNotifications;
    /**
     * Creation-time cutoff in milliseconds used while loading stored notifications.
     */
    long oldestCreatedTime;
    Map<NotificationListener, List<MaoAPIBeans.Notification>> notificationsByListener;

    static {
        NotificationSync.instance = null;
    }

    private NotificationSync(Context context) {
        super();
        this.startTime = 0;
        this.scheduledTask = null;
        this.handler = new Handler();
        this.lastSyncTime = 0;
        this.syncTask = new SyncRunnable(this);
        this.stateNotifier = new EventDispatcher<SessionEventListener, NotificationSync>(this);
        this.state = SessionState.STOPPED;
        this.resyncPending = false;
        this.request = null;
        this.typeHandlers = new HashMap<Integer, NotificationTypeEntry>();
        this.localNotifications = new ArrayList<Notification>();
        this.activeListeners = new ArrayList<NotificationListener>();
        this.notificationsByListener = new HashMap<NotificationListener, List<MaoAPIBeans.Notification>>();
        this.context = context;
        // A network event then schedules a sync through NotificationSyncNetworkListener.
        NetworkManager.getInstance().listeners.addListener(new NotificationSyncNetworkListener(this));
    }

    /**
     * Allowed moves: LOADING to IDLE, FAILED or STOPPING; IDLE or FAILED to LOADING or STOPPING;
     * STOPPING to STOPPED; STOPPED to RESETTING; RESETTING to IDLE, STOPPED or CORRUPTED. LOADING
     * to LOADING is ignored without notifying. Any other pair throws with text such as "IDLE ->
     * STOPPED", and nothing leaves CORRUPTED.
     */
    final void transitionTo(SessionState nextState) {
        boolean isValid = false;
        switch(this.state) {
            case LOADING:
                if (nextState == SessionState.LOADING) {
                    return;
                }

                if (nextState == SessionState.IDLE || nextState == SessionState.FAILED || nextState == SessionState.STOPPING) {
                    isValid = true;
                }
                break;
            case IDLE:
            case FAILED:
                if (nextState == SessionState.LOADING || nextState == SessionState.STOPPING) {
                    isValid = true;
                }
                break;
            case STOPPING:
                if (nextState == SessionState.STOPPED) {
                    isValid = true;
                }
                break;
            case STOPPED:
                if (nextState == SessionState.RESETTING) {
                    isValid = true;
                }
                break;
            case RESETTING:
                if (nextState == SessionState.IDLE || nextState == SessionState.STOPPED || nextState == SessionState.CORRUPTED) {
                    isValid = true;
                }
                break;
        }

        if (!isValid) {
            throw new IllegalArgumentException(String.valueOf(this.state.toString()) + " -> " + nextState.toString());
        }

        this.state = nextState;
        this.stateNotifier.notifyListeners();
    }

    /**
     * Returns null until getInstance has created the session.
     */
    public static NotificationSync currentInstance() {
        return NotificationSync.instance;
    }

    public static NotificationSync getInstance(Context context) {
        if (NotificationSync.instance == null) {
            NotificationSync.instance = new NotificationSync(context);
        }

        return NotificationSync.instance;
    }

    /**
     * An offset of zero or less means no id filter, which loads the first page. The limit of 100
     * matches the full-page check in NotificationQueryListener.
     */
    final void queryOlderNotifications(long offset) {
        Query query = new Query(offset > 0 ? Query.lt("id", offset) : null);
        query.addSortBy("id", false);
        query.setLimit(100);
        DBQuery queryHelper = RawNotification.createQuery(this.context, this.account);
        queryHelper.setResultListener(new NotificationQueryListener(this));
        queryHelper.executeAsync(query);
    }

    /**
     * Throws on a type already claimed. Types handled earlier in the same call stay registered.
     */
    public final void registerListener(NotificationListener listener) {
        Map<Integer, Class> typeMap = listener.getNotificationTypes();
        for (Integer key : typeMap.keySet()) {
            if (this.typeHandlers.containsKey(key)) {
                throw new IllegalArgumentException();
            }

            NotificationTypeEntry typeObj = new NotificationTypeEntry();
            typeObj.listener = listener;
            typeObj.notificationType = typeMap.get(key);
            this.typeHandlers.put(key, typeObj);
        }
    }

    /**
     * Acts only on active listeners. When the last one leaves, the synced items are stored and the
     * cycle ends through NotificationUpdateListener.
     */
    public final void unregisterListener(NotificationListener listener) {
        if (this.activeListeners.contains(listener)) {
            this.activeListeners.remove(listener);
            if (this.activeListeners.size() == 0) {
                // syncedNotifications is non-empty here, since listeners become active only from a
                // reply with items. The cutoff is the last item's time minus ten minutes.
                long oldestRemain = this.syncedNotifications.get(this.syncedNotifications.size() - 1).created_time - 600000L;
                int i = this.localNotifications.size();
                List<RawNotification> notSyncedList = new ArrayList<RawNotification>();
                // Walks back from the last synced item, inserting each at the same index so the
                // tail keeps server order. It stops after including the first item older than the
                // cutoff.
                for (int j = this.syncedNotifications.size() - 1; j >= 0; --j) {
                    MaoAPIBeans.Notification notification = this.syncedNotifications.get(j);
                    RawNotification n = new RawNotification();
                    n.setId(notification.id);
                    n.setCreatedTime(notification.created_time);
                    notSyncedList.add(n);
                    this.localNotifications.add(i, Notification.valueOf(n));
                    if (notification.created_time < oldestRemain) {
                        break;
                    }
                }

                RawNotification.Update update = RawNotification.createUpdate(this.context, this.account);
                update.setResultListener(new NotificationUpdateListener(this));
                update.insertAsync(notSyncedList.toArray(new RawNotification[0]));
                boolean cleaning = false;
                // Scanning from the end, the first entry older than the cutoff stays and every
                // earlier one is removed. Times [300, 450, 900] with cutoff 500 leave [450, 900].
                for (int j = this.localNotifications.size() - 1; j >= 0; --j) {
                    if (cleaning) {
                        this.localNotifications.remove(j);
                        continue;
                    }

                    cleaning = this.localNotifications.get(j).getCreatedTime() < oldestRemain;
                }
            }
        }
    }

    /**
     * Other states ignore the request.
     */
    public final void requestSync() {
        switch(this.state) {
            case IDLE:
            case FAILED:
                this.startSync();
                return;
            case LOADING:
                this.resyncPending = true;
                return;
        }
    }

    /**
     * Success moves to IDLE, or starts again if a resync is pending. Failure moves to FAILED.
     * STOPPING always ends in STOPPED, and any other state throws.
     */
    void onSyncFinished(boolean succ) {
        switch(this.state) {
            case LOADING:
                if (succ) {
                    if (this.resyncPending) {
                        // startSync's move to LOADING is a no-op here, since the session is
                        // already LOADING.
                        this.startSync();
                        return;
                    }
                    this.transitionTo(SessionState.IDLE);
                    return;
                }

                this.transitionTo(SessionState.FAILED);
                return;
            case STOPPING:
                this.transitionTo(SessionState.STOPPED);
                return;
            default:
                throw new IllegalStateException();
        }
    }

    private void startSync() {
        this.transitionTo(SessionState.LOADING);
        this.resyncPending = false;
        // Without an account the cycle ends at once in IDLE.
        if (this.account == null) {
            this.transitionTo(SessionState.IDLE);
            return;
        }

        if (this.request != null) {
            throw new IllegalStateException();
        }

        this.request = new MaoAPIRequest();
        this.request.setResponseListener(new NotificationApiListener(this));
        this.request.addAPI(this.createNotificationApi());
        this.request.send();
    }

    /**
     * after is the id of element 0. not_in starts with the last element's id, followed by
     * differences between neighbouring ids walking back. For ids [10, 12, 15, 20], after is 10 and
     * not_in is [20, 5, 3].
     */
    private NotificationApi createNotificationApi() {
        NotificationApi.Parameter param = new NotificationApi.Parameter();
        int endIndex = this.localNotifications.size() - 1;
        // limit 100 matches the full-page check in NotificationApiListener.
        param.version = 5;
        param.limit = 100;
        if (endIndex >= 0) {
            param.after = this.localNotifications.get(0).getId();
            if (endIndex > 0) {
                param.not_in = new long[endIndex];
                param.not_in[0] = this.localNotifications.get(endIndex).getId();
                for (int i = 1; i < endIndex; ++i) {
                    param.not_in[i] = this.localNotifications.get(endIndex - i + 1).getId() - this.localNotifications.get(endIndex - i).getId();
                }
            }
            else {
                param.not_in = new long[0];
            }
        }
        else {
            param.after = 0;
            param.not_in = new long[0];
        }

        NotificationApi api = new NotificationApi();
        api.setParameter(param);
        return api;
    }
}
