/*
 * Holds the current account's counts of new items and of likes and comments, read from a
 * per-account database row. initInstance builds the one shared instance and loads it once.
 * getInstance returns null before that. reset and ResetTask read the row again.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.model.raw.RawNewNotificationCount;
import com.welratra.wallet.task.Task;

public class NewNotificationCount {
    static NewNotificationCount mInstance;
    /**
     * Static, so every constructor call replaces the context that initData uses.
     */
    private static Context mContext;
    public int newItem = 0;
    public int likeAndComment = 0;
    public long userId;

    public static NewNotificationCount initInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NewNotificationCount(context);
            // initData writes through getInstance(), so mInstance must already be assigned, as it
            // is on the line above.
            mInstance.initData();
        }

        return mInstance;
    }

    public void initData() {
        try {
            // With no signed-in account nothing is read, and the fields keep their current values.
            if (AccountSet.getInstance().getCurrentAccount() != null) {
                RawNewNotificationCount[] raWNewNotificationArray = RawNewNotificationCount.createQuery(
                        mContext, AccountSet.getInstance().getCurrentAccount()).execute();

                // When the account has no row yet, a zeroed row with id 0 is inserted. The
                // in-memory counts are not changed on this path.
                if (raWNewNotificationArray.length <= 0) {
                    RawNewNotificationCount rawNewNotification = new RawNewNotificationCount();
                    rawNewNotification.setId(0);
                    rawNewNotification.setLikeAndComment(0);
                    rawNewNotification.setLikeAndComment(0);
                    rawNewNotification.setUserId(0);

                    RawNewNotificationCount[] raWNewNotifications = {rawNewNotification};
                    RawNewNotificationCount.createUpdate(mContext, AccountSet.getInstance().getCurrentAccount()).insert(raWNewNotifications);
                } else {
                    // Only the first row is read, and the values go to the shared instance, not
                    // necessarily to this.
                    getInstance().newItem = raWNewNotificationArray[0].getNewItem();
                    getInstance().likeAndComment = raWNewNotificationArray[0].getLikeAndComment();
                    getInstance().userId = raWNewNotificationArray[0].getUserId();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static NewNotificationCount getInstance() {
        return mInstance;
    }

    /**
     * Copies the fields of the object passed in, not of this, and always uses id 0.
     */
    public RawNewNotificationCount toRawNewNotification(NewNotificationCount newNotification) {
        RawNewNotificationCount raWNewNotificationCount = new RawNewNotificationCount();
        raWNewNotificationCount.setId(0);
        raWNewNotificationCount.setNewItem(newNotification.newItem);
        raWNewNotificationCount.setLikeAndComment(newNotification.likeAndComment);
        raWNewNotificationCount.setUserId(newNotification.userId);
        return raWNewNotificationCount;
    }

    public NewNotificationCount(Context context) {
        mContext = context;
    }

    /**
     * Clears the counts only in memory. userId is kept and nothing is written to the database
     * here.
     */
    public void clear() {
        newItem = 0;
        likeAndComment = 0;
    }

    public void clearNewItem() {
        newItem = 0;
    }

    public void clearLikeAndComment() {
        likeAndComment = 0;
    }

    /**
     * Reads the stored row again, which overwrites in-memory changes whenever a row exists.
     */
    public void reset()
    {
       initData();
    }

    public static class ResetTask extends Task {
        @Override
        protected void doExecute() {
            // The task finishes right after the reload. Cancelling is not supported and throws.
            NewNotificationCount.getInstance().reset();
            finish();
        }

        @Override
        protected void doCancel() {
            throw new UnsupportedOperationException();
        }
    }

}
