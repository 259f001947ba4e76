/*
 * Receives feed notifications (new item 131, like 132, comment 133), updates the shared
 * NewNotificationCount, stores the like and comment records and then tells registered listeners.
 * Control runs from onNotificationReceived to insertFeedNotification, then
 * insertNewNotificationCount, then fire, and each database step starts the next from its result
 * callback. The handler unregisters getInstance() from NotificationSync after the final step,
 * after any database exception, or at once when nothing needs storing.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.common.NotificationListener;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawFeedNotification;
import com.welratra.wallet.ndata.model.raw.RawNewNotificationCount;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedNotificationHandler implements NotificationListener {

    public static final int FEED_NEW_ITEM = 131;
    public static final int FEED_NEW_LIKE = 132;
    public static final int FEED_NEW_COMMENT = 133;
    private int mCount;
    private Context mContext;

    private static FeedNotificationHandler mInstance = null;

    private Map<Integer, Class> notifyTypesMap;



    public static FeedNotificationHandler getInstance(){
        return mInstance;
    }


    public static FeedNotificationHandler initInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FeedNotificationHandler(context);
        }
        return mInstance;
    }




    public int getCount(){
        return mCount;
    }


    public FeedNotificationHandler(Context context){
        this.mContext = context;
    }


    /**
     * Holds the listeners that fire notifies; addListener keeps the entries unique.
     */
    ArrayList<FeedNotificationHandler.FeedNotificationListener> mListeners = new ArrayList<>();


    /**
     * Example: types [131, 132, 133] add 1 to newItem and 2 to likeAndComment, store the like and
     * comment records, and set userId from the comment's sender. The counters change in memory
     * before anything is written, so they stay raised even if a later database step fails.
     */
    @Override
    public void onNotificationReceived(List<MaoAPIBeans.Notification> notificationList) {

        List<RawFeedNotification> feedNotifications = new ArrayList<>();
        for (int i = 0; i < notificationList.size(); i++) {
            FeedNotification feedNotification = FeedNotification.valueOf(notificationList.get(i));
            if (feedNotification.getType() == FeedNotificationHandler.FEED_NEW_ITEM) {
                NewNotificationCount.getInstance().newItem++;
            } else {
                NewNotificationCount.getInstance().likeAndComment++;
                feedNotifications.add(feedNotification.toRawFeedNotification());
            }
        }

        if (feedNotifications.size() > 0) {
            RawFeedNotification rawFeedsNotification[] = new RawFeedNotification[feedNotifications.size()];
            for (int i = 0; i < feedNotifications.size(); i++) {
                rawFeedsNotification[i] = feedNotifications.get(i);
            }
            // remember the user of the newest like or comment
            RawFeedNotification rawFeedNotification = feedNotifications.get(feedNotifications.size()-1);

            // The last element is the last one in the received list. The casts rely on
            // FeedNotification.valueOf having stored a FeedLike or a FeedComment for these types.
            switch (rawFeedNotification.getType()){
                case FeedNotificationHandler.FEED_NEW_LIKE:
                    NewNotificationCount.getInstance().userId = ((FeedNotificationHandler.FeedLike) rawFeedNotification.getMessage()).user.id;
                    break;
                case FeedNotificationHandler.FEED_NEW_COMMENT:
                    NewNotificationCount.getInstance().userId = ((FeedNotificationHandler.FeedComment) rawFeedNotification.getMessage()).comment.from.id;
                    break;
                default:
                    break;
            }

            insertFeedNotification(rawFeedsNotification);
        }else {
            // With no likes or comments (an empty list or only new items), nothing is written.
            // Listeners are told at once, and the count is not saved to the database on this path.
            fire();
            NotificationSync.currentInstance().unregisterListener(FeedNotificationHandler.getInstance());
        }

    }

    /**
     * Writes the records for the current account. On success it goes on to
     * insertNewNotificationCount; on failure it only unregisters, so listeners are not notified.
     */
    public void insertFeedNotification(RawFeedNotification [] rawFeedNotification){
        RawFeedNotification.Update update = RawFeedNotification.createUpdate(mContext, AccountSet.getInstance().getCurrentAccount());
        update.setResultListener(new DBUpdate.ResultListener() {
            @Override
            public void onResult(int state) {
                insertNewNotificationCount();
            }

            @Override
            public void onException(Exception e) {
                NotificationSync.currentInstance().unregisterListener(FeedNotificationHandler.getInstance());
            }
        });
        update.insertAsync(rawFeedNotification);
    }

    /**
     * Saves a one-element array holding the current NewNotificationCount snapshot with
     * updateAsync, and fires the listeners only after that succeeds.
     */
    public void insertNewNotificationCount(){
        RawNewNotificationCount[] rawNewNotificationCounts = new RawNewNotificationCount[1];
        rawNewNotificationCounts[0] = NewNotificationCount.getInstance().toRawNewNotification(NewNotificationCount.getInstance());
        RawNewNotificationCount.Update update = RawNewNotificationCount.createUpdate(mContext, AccountSet.getInstance().getCurrentAccount());
        update.setResultListener(new DBUpdate.ResultListener() {
            @Override
            public void onResult(int state) {
                fire();
                NotificationSync.currentInstance().unregisterListener(FeedNotificationHandler.getInstance());
            }

            @Override
            public void onException(Exception e) {
                NotificationSync.currentInstance().unregisterListener(FeedNotificationHandler.getInstance());
            }
        });
        update.updateAsync(rawNewNotificationCounts);
    }




    /**
     * Builds a new map on each call that pairs each handled type with its payload class, the same
     * classes FeedNotification.valueOf casts to.
     */
    @Override
    public Map<Integer, Class> getNotificationTypes() {
        notifyTypesMap = new HashMap<>();
        notifyTypesMap.put(FeedNotificationHandler.FEED_NEW_ITEM, String.class);
        notifyTypesMap.put(FeedNotificationHandler.FEED_NEW_LIKE, FeedNotificationHandler.FeedLike.class);
        notifyTypesMap.put(FeedNotificationHandler.FEED_NEW_COMMENT, FeedNotificationHandler.FeedComment.class);

        return notifyTypesMap;
    }


    /**
     * Does nothing when there is no current account or the listener is already present. Otherwise
     * it adds the listener and runs fire, which calls every registered listener, not only the new
     * one.
     */
    public void addListener(FeedNotificationHandler.FeedNotificationListener listener) {
        if(AccountSet.getInstance().getCurrentAccount() != null) {

            if (!(mListeners.contains(listener))) {
                mListeners.add(listener);
                fire();
            }
        }
    }


    public void fire() {
        for (FeedNotificationHandler.FeedNotificationListener listener : mListeners) {
            listener.notifyNofitication();
        }
    }


    public void removeListener(FeedNotificationHandler.FeedNotificationListener listener) {
        if(mListeners != null){
            mListeners.remove(listener);
        }
    }

    public interface FeedNotificationListener {
        public void notifyNofitication();
    }

    /**
     * Payload of a like notification; user.id supplies NewNotificationCount.userId.
     */
    public static class FeedLike {
        public MaoAPIBeans.FeedMini feed;
        public MaoAPIBeans.UserMini user;
    }

    /**
     * Payload of a comment notification; comment.from.id supplies NewNotificationCount.userId.
     */
    public static class FeedComment {
        public MaoAPIBeans.FeedMini feed;
        public FeedNotificationHandler.FeedCommentMini comment;
    }

    public static class FeedCommentMini {
        public MaoAPIBeans.UserMini from;
        public String message;
        public long created_time;

    }
}
