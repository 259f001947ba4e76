/*
 * Keeps one in-memory cache of User objects keyed by id, filled from the local database for an
 * account by reset and from many raw and network user shapes by the get overloads. reset moves the
 * status from IDLE to RESETTING and, after an asynchronous query, to IDLE or CORRUPTED, notifying
 * StatusChanged listeners each time; ResetTask wraps that cycle as a Task. Most get overloads only
 * create and cache a User when its id is missing. getAndUpdate(UserFriend) also queues new or
 * changed users and writes them through saveChanges, which suspendPersistence and
 * resumePersistence can batch.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBQuery.ResultListener;
import com.welratra.wallet.ndata.model.raw.RawFriend;
import com.welratra.wallet.ndata.model.raw.RawUser;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.ndata.model.raw.RawUserMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealNano;
import com.welratra.wallet.net.common.MaoAPIBeans.UserCore;
import com.welratra.wallet.net.common.MaoAPIBeans.UserFriend;
import com.welratra.wallet.net.common.MaoAPIBeans.UserLoanMini;
import com.welratra.wallet.net.common.MaoAPIBeans.UserMini;
import com.welratra.wallet.net.common.MaoAPIBeans.UserRealMini;
import com.welratra.wallet.net.common.MaoAPIBeans.UserRealNano;
import com.welratra.wallet.task.Task;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSet {

    public static final boolean DEBUG = true;
    private static UserSet sInstance = null;

    /**
     * Returns null until initInstance has been called once.
     */
    public static UserSet getInstance() {
        return sInstance;
    }

    /**
     * The first call creates the instance; later calls return it and ignore ctx.
     */
    public static UserSet initInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new UserSet(ctx);
        }
        return sInstance;
    }

    private final Context mContext;
    /**
     * Records the thread that built the set; checkThread compares against it.
     */
    private final long mThreadId = Thread.currentThread().getId();

    /**
     * Called by reset and setStatus, so both must run on the creating thread or they throw
     * UnsupportedOperationException.
     */
    protected void checkThread() {
        if (mThreadId != Thread.currentThread().getId()) {
            throw new UnsupportedOperationException();
        }
    }

    private UserSet(Context ctx) {
        mContext = ctx;
    }

    public static enum Status {
        IDLE, RESETTING, CORRUPTED,
    }

    /**
     * Keyed by user id, except that non-friend RealMini lookups use the id with a high bit set, so
     * one person can hold two entries.
     */
    final Map<Long, User> mId2ItemMap = new HashMap<Long, User>();

    private Account mAccount;

    /**
     * Users waiting to be inserted or updated in the database; saveChanges empties both lists.
     */
    private final List<User> mCreatedUsers = new ArrayList<>();
    private final List<User> mUpdatedUsers = new ArrayList<>();
    private boolean mPersistenceSuspended = false;

    /**
     * While suspended, saveChanges returns early and the pending lists keep growing.
     */
    public void suspendPersistence() {
        mPersistenceSuspended = true;
    }

    /**
     * Flushes everything queued while suspended; throws IllegalStateException if no account has
     * been set by reset.
     */
    public void resumePersistence() {
        mPersistenceSuspended = false;
        saveChanges();
    }

    /**
     * Resets the set for the current account and ends when the status settles.
     */
    public static class ResetTask extends Task {

        EventListener<UserSet> mListener = new EventListener<UserSet>() {

            @Override
            public void onEvent(UserSet sender) {
                // RESETTING notifications are ignored; the listener removes itself on IDLE or
                // CORRUPTED so later resets do not finish or fail this task again.
                switch (sender.getStatus()) {
                    case IDLE:
                        sender.StatusChanged.removeListener(mListener);
                        finish();
                        break;
                    case CORRUPTED:
                        sender.StatusChanged.removeListener(mListener);
                        fail();
                        break;
                }
            }
        };

        @Override
        protected void doExecute() {
            final UserSet Self = UserSet.getInstance();
            Self.StatusChanged.addListener(mListener);
            // With a null account reset goes RESETTING then IDLE synchronously, so the task can
            // finish inside this call. IllegalArgumentException comes from setStatus when the
            // status is CORRUPTED, which cannot move to RESETTING.
            try {
                Self.reset(AccountSet.getInstance().getCurrentAccount());
            } catch (IllegalArgumentException e) {
                Self.StatusChanged.removeListener(mListener);
                fail();
            }
        }

        /**
         * Cancelling a reset is not supported.
         */
        @Override
        protected void doCancel() {
            throw new UnsupportedOperationException();
        }
    }

    public final EventDispatcher<EventListener<UserSet>, UserSet> StatusChanged = new EventDispatcher<EventListener<UserSet>, UserSet>(
            this);

    private Status mStatus = Status.IDLE;

    public final Status getStatus() {
        return mStatus;
    }

    /**
     * Allowed moves are IDLE to RESETTING and RESETTING to IDLE or CORRUPTED; anything else,
     * including any move out of CORRUPTED or a repeat of the current status, throws with a message
     * like "IDLE -> CORRUPTED".
     */
    final void setStatus(Status status) {
        checkThread();

        switch (mStatus) {
            case IDLE:
                if (status == Status.RESETTING) {
                    mStatus = status;
                    StatusChanged.notifyListeners();
                    return;
                }
                break;
            case RESETTING:
                if (status == Status.IDLE || status == Status.CORRUPTED) {
                    mStatus = status;
                    StatusChanged.notifyListeners();
                    return;
                }
                break;
        }

        throw new IllegalArgumentException(mStatus.toString() + " -> " + status.toString());
    }

    /**
     * Throws IllegalStateException while a reset is in progress, and IllegalArgumentException from
     * setStatus when the status is CORRUPTED.
     */
    public void reset(Account account) {
        checkThread();

        switch (this.getStatus()) {
            case RESETTING:
                throw new IllegalStateException();
        }

        this.setStatus(Status.RESETTING);

        // Every cached user is dropped, so User objects handed out before the reset are no longer
        // the ones returned by get.
        mId2ItemMap.clear();

        mAccount = account;

        if (mAccount != null) {

            // The account's own user is cached first; a database row with the same id then
            // replaces it in the callback.
            this.getAndUpdate(mAccount);

            final DBQuery query = RawUser.createQuery(mContext, mAccount);
            query.setResultListener(new ResultListener<RawUser>() {

                @Override
                public void onResult(RawUser[] results) {

                    for (RawUser result : results) {
                        final User item = User.valueOf(result);
                        mId2ItemMap.put(item.getId(), item);
                    }

                    // setStatus checks the thread, so this callback has to arrive on the thread
                    // that created the set.
                    setStatus(Status.IDLE);
                }

                @Override
                public void onException(Exception e) {
                    // The error is reported through the analytics library before the set is marked
                    // CORRUPTED, which no later reset can leave.
                    MobclickAgent.reportError(OApplication.getInstance(), e);
                    setStatus(Status.CORRUPTED);
                }

                @Override
                public void onCancelled() {
                }
            });

            query.executeAsync();
        } else {
            // Without an account the map stays empty and listeners see RESETTING followed at once
            // by IDLE.
            this.setStatus(Status.IDLE);
        }
    }

    /**
     * Returns null for ids not cached; the other overloads build on this.
     */
    public User get(long id) {
        return mId2ItemMap.get(id);
    }

    public User get(RawUserCore source) {
        User UserItem = this.get(source.getId());
        if (UserItem == null) {
            UserItem = User.valueOf(source);
            mId2ItemMap.put(UserItem.getId(), UserItem);
        }
        return UserItem;
    }

    public User get(RawUserMini source) {
        User UserItem = this.get(source.getId());
        if (UserItem == null) {
            UserItem = User.valueOf(source);
            mId2ItemMap.put(UserItem.getId(), UserItem);
        }
        return UserItem;
    }

    public User get(RawUserRealMini source) {
        return get(source, true);
    }

    /**
     * For id 42 with isFriend false the key is 0x100000000000002A, so friend and non-friend views
     * of the same user are cached separately.
     */
    public User get(RawUserRealMini source, boolean isFriend) {

        // non-friend entries are keyed with a high bit set in the id
        long id = isFriend ? source.getId() : source.getId() | 0x1000000000000000L;
        User userItem = this.get(id);

        if (userItem == null) {
            userItem = User.valueOf(source);
            mId2ItemMap.put(id, userItem);
        } else {
            // The shopkeeper flag can only go from false to true on an existing entry.
            if(!userItem.isShopKeeper()) {
                userItem.setShopKeeper(source.isShopKeeper());
            }
        }
        return userItem;
    }

    public User get(RawUserRealNano source) {
        User UserItem = this.get(source.getId());
        if (UserItem == null) {
            UserItem = User.valueOf(source);
            mId2ItemMap.put(UserItem.getId(), UserItem);
        }
        return UserItem;
    }

    /**
     * Unlike the other overloads this never creates a user; the id must already be cached,
     * otherwise NullPointerException is thrown.
     */
    public User get(RawFriend source) {
        User userItem = this.get(source.getId());
        if (userItem == null) {
            throw new NullPointerException();
        }
        return userItem;
    }

    public User get(UserCore source) {
        User UserItem = this.get(source.id);
        if (UserItem == null) {
            UserItem = User.valueOf(source);
            mId2ItemMap.put(UserItem.getId(), UserItem);
        }
        return UserItem;
    }

    public User get(UserMini source) {
        User UserItem = this.get(source.id);
        if (UserItem == null) {
            UserItem = User.valueOf(source);
            mId2ItemMap.put(UserItem.getId(), UserItem);
        }
        return UserItem;
    }

    public User get(UserRealMini source) {
        return get(source, true);
    }

    public User get(UserRealMini source, boolean isFriend) {

        // non-friend entries are keyed with a high bit set in the id
        long id = isFriend ? source.id : source.id | 0x1000000000000000L;
        User userItem = this.get(id);

        if (userItem == null) {
            userItem = User.valueOf(source);
            mId2ItemMap.put(id, userItem);
        } else {
            if(!userItem.isShopKeeper()) {
                userItem.setShopKeeper(source.is_shopkeeper);
            }
            // Unlike the raw RealMini variant, the relationship is overwritten on every lookup of
            // an existing entry.
            userItem.setRelationShip(source.relationship);
        }
        return userItem;
    }

    public User get(UserRealNano source) {
        User userItem = this.get(source.id);
        if (userItem == null) {
            userItem = User.valueOf(source);
            mId2ItemMap.put(userItem.getId(), userItem);
        }
        return userItem;
    }

    public User get(UserLoanMini source) {
        User userItem = this.get(source.id);
        if (userItem == null) {
            userItem = User.valueOf(source);
            mId2ItemMap.put(userItem.getId(), userItem);
        }
        return userItem;
    }

    public User get(UserFriend source) {
        User userItem = this.get(source.id);

        if (userItem == null) {
            userItem = User.valueOf(source);
            mId2ItemMap.put(userItem.getId(), userItem);
        }

        return userItem;
    }

    /**
     * A missing user is built from a UserMini filled with these fields; for a cached user the
     * nick, picture and flag are ignored.
     */
    public User get(long userId, String nick, String picUrl, boolean isV) {

        User userItem = this.get(userId);

        if (userItem == null) {
            UserMini mini = new UserMini();
            mini.id = userId;
            mini.nickname = nick;
            mini.picture = picUrl;
            mini.real_name_authed = isV;
            userItem = User.valueOf(mini);
            mId2ItemMap.put(userItem.getId(), userItem);
        }

        return userItem;
    }


    /**
     * New users are queued for insert, and users whose updateWith reports a change for update;
     * saveChanges then needs an account and throws IllegalStateException without one.
     */
    public User getAndUpdate(UserFriend source) {

        User user = get(source.id);

        if (user == null) {
            user = User.valueOf(source);
            mId2ItemMap.put(user.getId(), user);
            mCreatedUsers.add(user);
            saveChanges();
        } else {
            if (user.updateWith(source)) {
                mUpdatedUsers.add(user);
                saveChanges();
            }
        }
        return user;
    }

    /**
     * Changes from the account are applied in memory only and are never queued for persistence;
     * updateWith's result is ignored.
     */
    public User getAndUpdate(Account source) {
        User user = get(source.getId());

        if (user == null) {
            user = User.valueOf(source);
            mId2ItemMap.put(user.getId(), user);
        } else {
            user.updateWith(source);
        }
        return user;
    }

    /**
     * Inserts are issued before updates, so a user created and then changed while persistence was
     * suspended is inserted and then updated.
     */
    private void saveChanges() {

        if (mAccount == null) {
            throw new IllegalStateException();
        }

        if (mPersistenceSuspended) {
            return;
        }

        if (mCreatedUsers.size() > 0) {

            // The lists are copied to arrays and cleared before the asynchronous calls, so users
            // queued later start a new batch.
            final RawUser[] rawUsers = new RawUser[mCreatedUsers.size()];
            for (int i = 0; i < mCreatedUsers.size(); ++i) {
                rawUsers[i] = mCreatedUsers.get(i).toRawUser();
            }
            mCreatedUsers.clear();

            RawUser.createUpdate(mContext, mAccount).insertAsync(rawUsers);
        }

        if (mUpdatedUsers.size() > 0) {

            final RawUser[] rawUsers = new RawUser[mUpdatedUsers.size()];
            for (int i = 0; i < mUpdatedUsers.size(); ++i) {
                rawUsers[i] = mUpdatedUsers.get(i).toRawUser();
            }
            mUpdatedUsers.clear();

            RawUser.createUpdate(mContext, mAccount).updateAsync(rawUsers);
        }
    }
}
