/*
 * Models one event and converts it between three forms: the server bean (MaoAPIBeans.Event), the
 * stored RawEvent and this in-memory object. Both valueOf factories resolve the sender through
 * UserSet.getInstance(), and toRawEvent turns the user back into a RawUserRealNano. getId and
 * getUpdateId satisfy UpdateIdContainer, and compareTo orders events by creation time.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.ndata.model.raw.RawUserRealNano;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Event implements UpdateIdContainer, Comparable<Event> {
    public long mId;

    private User mUser;
    private int mType;
    private String mMessage;
    private String mUrl;
    private long mCreatedTime;
    private int mStatus;
    private long mUpdateId;
    public int mObjectId;
    private boolean mRead;
    private boolean mShown;

    @Override
    public long getId() {
        return mId;
    }

    public User getUser() {
        return mUser;
    }

    public int getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getUrl() {
        return mUrl;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    public long getUpdateId() {
        return mUpdateId;
    }

    public boolean isRead() {
        return mRead;
    }

    public void setRead(boolean mRead) {
        this.mRead = mRead;
    }

    public boolean isShown() {
        return mShown;
    }

    public void setShown(boolean mShown) {
        this.mShown = mShown;
    }

    public int getObjectId() {
        return mObjectId;
    }

    /**
     * Builds an event from a server bean. Read and shown always start false because the bean
     * carries neither flag, and a null bean user leaves mUser null.
     */
    public static Event valueOf(MaoAPIBeans.Event src) {
        Event dst = new Event();
        dst.mId = src.id;
        if (src.user != null) {
            dst.mUser = UserSet.getInstance().get(src.user);
        }
        dst.mType = src.type;
        dst.mMessage = src.message;
        dst.mUrl = src.url;
        dst.mCreatedTime = src.created_time;
        dst.mStatus = src.status;
        dst.mUpdateId = src.update_id;
        dst.mObjectId = src.object_id;
        dst.mRead = false;
        dst.mShown = false;
        return dst;
    }

    /**
     * Rebuilds an event from storage and keeps the stored read and shown flags, unlike the bean
     * factory.
     */
    public static Event valueOf(RawEvent src) {
        Event dst = new Event();
        RawUserRealNano rawUser = src.getUser();
        dst.mId = src.getId();
        if (rawUser != null) {
            dst.mUser = UserSet.getInstance().get(rawUser);
        }
        dst.mType = src.getType();
        dst.mMessage = src.getMessage();
        dst.mUrl = src.getUrl();
        dst.mCreatedTime = src.getCreatedTime();
        dst.mStatus = src.getStatus();
        dst.mUpdateId = src.getUpdateId();
        dst.mRead = src.isRead();
        dst.mShown = src.isShown();
        dst.mObjectId = src.getObjectId();
        return dst;
    }

    /**
     * When mUser is null, setUser is not called, so the raw user keeps whatever a new RawEvent
     * starts with.
     */
    public RawEvent toRawEvent() {
        RawEvent dst = new RawEvent();
        dst.setId(mId);
        if (mUser != null) {
            dst.setUser(mUser.toRawUserRealNano());
        }
        dst.setType(mType);
        dst.setMessage(mMessage);
        dst.setUrl(mUrl);
        dst.setCreatedTime(mCreatedTime);
        dst.setStatus(mStatus);
        dst.setUpdateId(mUpdateId);
        dst.setRead(mRead);
        dst.setShown(mShown);
        dst.setObjectId(mObjectId);
        return dst;
    }

    /**
     * Orders by ascending creation time using only the sign of the difference. Example: 200
     * against 150 gives 1, and equal times give 0. The id plays no part, so two events created at
     * the same time compare as equal.
     */
    @Override
    public int compareTo(Event another) {
        long diff = mCreatedTime - another.mCreatedTime;
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
