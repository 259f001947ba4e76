/*
 * Specializes MDataPool for events. It tells the base pool how to read ids and update ids, how to
 * convert between Event, RawEvent and the API bean, how to build the EventsApi request and read
 * its result, and how to create the database query and update for an account. One pool is kept in
 * sInstance, and initInstance must run before getInstance, which otherwise returns null. The
 * nested handler reacts to a new-feed notification by running the pool's update task once and then
 * detaching itself.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.common.NotificationListener;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.mynotification.EventsApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventPool extends MDataPool<Event, RawEvent, MaoAPIBeans.Event> {
    private static EventPool sInstance = null;

    public static EventPool getInstance() {
        return sInstance;
    }

    public static EventPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EventPool(context);
        }
        return sInstance;
    }

    public EventPool(Context context) {
        super(context);
    }

    @Override
    protected long getIdOfItem(Event item) {
        return item.getId();
    }

    @Override
    protected long getUpdateIdOfItem(Event item) {
        return item.getUpdateId();
    }

    @Override
    protected Event convertRawToItem(RawEvent raw) {
        return Event.valueOf(raw);
    }

    @Override
    protected RawEvent convertItemToRaw(Event item) {
        return item.toRawEvent();
    }

    @Override
    protected Event convertBeanToItem(MaoAPIBeans.Event bean) {
        return Event.valueOf(bean);
    }

    @Override
    protected RawEvent[] createRawItemArray(int length) {
        return new RawEvent[length];
    }

    /**
     * Every event is accepted, so no item is filtered out.
     */
    @Override
    protected boolean isValid(Event item) {
        return true;
    }

    /**
     * Maps the requested window onto EventsApi parameters: from becomes after, to becomes after_id
     * and amount becomes limit. updateMode is not read, so every mode sends the same kind of
     * request.
     */
    @Override
    protected MaoAPI createUpdateApi(MDataPool.UpdateMode updateMode, long from, long to, int amount) {
        EventsApi.Parameter parameter = new EventsApi.Parameter();
        parameter.after = from;
        parameter.after_id = to;
        parameter.limit = amount;

        EventsApi api = new EventsApi();
        api.setParameter(parameter);
        return api;
    }

    /**
     * Reads the result from the API stored under the key events, cast to EventsApi to match the
     * request built in createUpdateApi.
     */
    @Override
    protected List<MaoAPIBeans.Event> onUpdateResponse(MaoAPIResponse response) {
        EventsApi api = (EventsApi) response.getAPI("events");
        return api.getSuccessResult();
    }

    @Override
    protected Query.Expression createQueryExpression() {
        return null;
    }

    @Override
    protected DBQuery createDbQuery(Account account, Context context) {
        return RawEvent.createQuery(context, account);
    }

    @Override
    protected DBUpdate createDbUpdate(Account account, Context context) {
        return RawEvent.createUpdate(context, account);
    }



    @Override
    public void updateLocalItem(Event item) {
            super.updateLocalItem(item);
    }

    public static class EventNotificationHandler implements NotificationListener {
        private static final int NOTIFICATION_TYPE_NEW_FEED = 136;

        private static EventPool.EventNotificationHandler sInstance;

        public static EventPool.EventNotificationHandler getInstance() {
            return sInstance;
        }

        public static EventPool.EventNotificationHandler initInstance() {
            if (sInstance == null) {
                sInstance = new EventPool.EventNotificationHandler();
            }
            return sInstance;
        }

        /**
         * Starts one update of the pool through the task manager and then unregisters itself, so
         * later notifications are ignored until the handler is registered again. This relies on
         * EventPool.initInstance having already run.
         */
        @Override
        public void onNotificationReceived(List<MaoAPIBeans.Notification> notificationList) {
            EventPool.getInstance().getUpdateTask().executeByTaskManager();
            NotificationSync.currentInstance().unregisterListener(this);
        }

        /**
         * Builds a new map on each call that pairs type 136 with a String payload.
         */
        @Override
        public Map<Integer, Class> getNotificationTypes() {
            Map<Integer, Class> types = new HashMap<>();
            types.put(NOTIFICATION_TYPE_NEW_FEED, String.class);
            return types;
        }
    }
}
