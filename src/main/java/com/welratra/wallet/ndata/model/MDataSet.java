/*
 * Keeps a paged list of items for one account, sorted by descending id and fed from a local
 * database and a remote API, and shows a growing prefix of it to an ItemListener. A state machine
 * drives the asynchronous loads. Reset reads a first database page, while refresh and loadMore
 * send server requests. Each finished step calls doLoadMore again until a show-limit batch is
 * gathered or no source has more. Server pages are merged into the cache by id, and each cache
 * change is queued as a create, update or delete row that updateDb writes back through DBUpdate.
 * Edits made during a load are held and replayed once the state returns to IDLE, and all state
 * must be touched from the constructing thread.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.task.BaseTask;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Type is the in-memory item, RawType the database row form (converted by convertRawToItem and
 * convertItemToRaw) and BeanType the server form (converted by convertBeanToItem); ids from
 * getIdOfItem order everything.
 */
public abstract class MDataSet<Type, RawType, BeanType> {

    private final static boolean DEBUG = true;


    /**
     * Receives changes to the shown list mItems; onChangeBegin and onChangeEnd bracket a group of
     * insert, update, remove or remove-all events so a consumer can apply them as one batch.
     */
    public interface ItemListener {

        void onChangeBegin(MDataSet dataSet);

        void onChangeEnd(MDataSet dataSet);

        void onAllRemoved(MDataSet dataSet);

        void onItemInserted(MDataSet dataSet, int index);

        void onItemUpdated(MDataSet dataSet, int index);

        void onItemRemoved(MDataSet dataSet, int index);

    }


    /**
     * Only IDLE to a busy state and a busy state back to IDLE are legal; setState enforces this.
     */
    public static enum State {IDLE, RESETTING, REFRESHING, LOADING_MORE}


    /**
     * Called when the matching busy state returns to IDLE, whether it completed, failed or was
     * stopped.
     */
    public interface StateListener {

        void onResetFinished();

        void onRefreshFinished();

        void onLoadMoreFinished();

    }


    /**
     * Set by every refresh call and never cleared in this class.
     */
    protected boolean mHasfreshed = false;

    /**
     * VALID keeps an item; HIDE drops it from the cache only; REMOVE also queues a database
     * delete.
     */
    public enum ValidationResult { VALID, HIDE, REMOVE }

    /**
     * Task that resets the data set to the current account and finishes once the reset reaches
     * IDLE; if a reset is already running it just waits for that one.
     */
    public static class ResetTask extends BaseTask {

        final MDataSet mDataSet;

        public ResetTask(MDataSet dataSet) { mDataSet = dataSet; }

        @Override
        protected void doExecute() {
            // Registered before reset is called because a reset without an account finishes
            // synchronously inside reset, and the event would otherwise be missed.
            mDataSet.addStateListener(new StateListener() {

                @Override
                public void onResetFinished() {
                    // Removing itself during dispatch works because listeners are fired from a
                    // copied array.
                    mDataSet.removeStateListener(this);
                    finish();
                }

                @Override
                public void onRefreshFinished() { }

                @Override
                public void onLoadMoreFinished() { }

            });

            // Calling reset while RESETTING would throw IllegalStateException, so an ongoing reset
            // is awaited instead.
            if (mDataSet.getState() != State.RESETTING)
                mDataSet.reset(AccountSet.getInstance().getCurrentAccount());
        }

    }

    /**
     * Id of the thread that built this object; checkThread rejects calls from any other thread.
     */
    private final long mThreadId;

    /**
     * Account whose data is loaded; null means no database and no server paging.
     */
    Account mAccount;

    /**
     * Set when a reset finishes and cleared only by a successful refresh response.
     */
    boolean mNeedToRefresh = false;

    private final Context mContext;

    private State mState = State.IDLE;

    /**
     * Created on the first addStateListener call.
     */
    private List<MDataSet.StateListener> mStateListeners = null;

    /**
     * Items handed out by get and size and reported to the ItemListener; it grows from the front
     * of mItemCache as batches are appended.
     */
    protected final List<Type> mItems = new ArrayList<>();

    /**
     * Every known item, kept in descending id order; the two index fields below split it into
     * shown and not-yet-shown, and server-confirmed and unconfirmed parts.
     */
    public final List<Type> mItemCache = new ArrayList<>();

    /**
     * Batch taken from the cache during one load and appended to mItems when the load finishes.
     */
    protected final List<Type> mLoadedItems = new ArrayList<>();

    ItemListener mItemListener = null;

    /**
     * Rows waiting to be inserted, updated and deleted by the next updateDb call.
     */
    private final List<RawType> mCreatedItems = new ArrayList<>();

    private final List<RawType> mUpdatedItems = new ArrayList<>();

    private final List<RawType> mDeletedItems = new ArrayList<>();

    /**
     * Adds and removes requested during a refresh or load-more, replayed by finishPendingUpdates
     * on return to IDLE.
     */
    private final List<Type> mAddedItems = new ArrayList<>();

    private final List<Type> mRemovedItems = new ArrayList<>();

    /**
     * While true, database writes keep accumulating and item events are kept in one open change
     * group.
     */
    private boolean mPersistenceSuspended = false;

    private boolean mChangedDuringSuspending = false;

    /**
     * Cache items before this index have been moved into mItems or the current mLoadedItems batch.
     */
    protected int mIndexOfFirstNotShownItem = 0;

    /**
     * Cache items before this index have been matched against server pages; while the server has
     * more, only these may be shown.
     */
    public int mIndexOfFirstNotUpdatedItem = 0;

    /**
     * Lowest id the server has confirmed so far; starts at the largest long so nothing counts as
     * confirmed.
     */
    private long mMinUpdatedId = Long.MAX_VALUE;

    boolean mHasMoreOnServer = false;

    boolean mHasMoreInDb = false;

    /**
     * When false, refresh ends at once and doLoadMore never goes to the server.
     */
    private boolean mLoadRemoteData = true;

    /**
     * The one in-flight server request; sending while it is set throws.
     */
    MaoAPIRequest mRequest = null;

    DBQuery mDbQuery = null;

    /**
     * True for the whole chain of database queries that onDbLoadFinished may start, not only for
     * one query.
     */
    boolean mIsLoadingDb = false;

    /**
     * Must be constructed on the thread that will use it, since that thread's id is fixed here.
     */
    public MDataSet(Context context) {
        mThreadId = Thread.currentThread().getId();
        mContext = context;
    }

    private void checkThread() {
        if (mThreadId != Thread.currentThread().getId())
            throw new IllegalThreadStateException();
    }

    /**
     * Number of items one load aims to append to mItems.
     */
    public int getShowLimit() { return 10; }

    /**
     * Expected size of one server page; updateItems and doLoadMore count in these units.
     */
    public int getLoadLimit() { return 20; }

    /**
     * Rows requested by one database load chain.
     */
    public int getDbLoadLimit() { return 40; }

    protected final Account getAccount() { return mAccount; }

    protected final Context getContext() { return mContext; }

    public boolean needToRefresh() {
        checkThread();
        return mNeedToRefresh;
    }

    public final State getState() {
        checkThread();
        return mState;
    }

    /**
     * Any other transition, such as REFRESHING to LOADING_MORE or IDLE to IDLE, throws
     * IllegalArgumentException, which is why callers stop a running load before starting another.
     */
    final void setState(State newState) {
        checkThread();

        switch (mState) {
        case IDLE:
            switch (newState) {
            case RESETTING:
            case REFRESHING:
            case LOADING_MORE:
                mState = newState;
                return;
            }
            break;
        case RESETTING:
            switch (newState) {
            case IDLE:
                // A reset only reads local data, so the set is flagged as needing a server
                // refresh.
                mNeedToRefresh = true;
                mState = newState;
                fireResetFinishedEvent();
                return;
            }
            break;
        case REFRESHING:
            switch (newState) {
            case IDLE:
                mState = newState;
                fireRefreshFinishedEvent();
                // The state is IDLE before pending edits are replayed because add and remove only
                // apply directly in IDLE; in a busy state they would be queued again.
                finishPendingUpdates();
                return;
            }
            break;
        case LOADING_MORE:
            switch (newState) {
            case IDLE:
                mState = newState;
                fireLoadMoreFinishedEvent();
                finishPendingUpdates();
                return;
            }
            break;
        }

        throw new IllegalArgumentException(mState.toString() + " -> " + newState.toString());
    }

    /**
     * Adding a listener already present is ignored.
     */
    public final void addStateListener(MDataSet.StateListener listener) {
        checkThread();
        if (mStateListeners == null)
            mStateListeners = new ArrayList<>();

        if (!mStateListeners.contains(listener))
            mStateListeners.add(listener);
    }

    public final void removeStateListener(MDataSet.StateListener listener) {
        checkThread();
        if (mStateListeners != null)
            mStateListeners.remove(listener);
    }

    private void fireResetFinishedEvent() {
        if (mStateListeners != null) {
            // Listeners are copied first so that one may remove itself while being notified.
            final Object[] listeners = mStateListeners.toArray();
            for (Object listener : listeners)
                ((MDataSet.StateListener) listener).onResetFinished();
        }
    }

    private void fireRefreshFinishedEvent() {
        if (mStateListeners != null) {
            final Object[] listeners = mStateListeners.toArray();
            for (Object listener : listeners)
                ((MDataSet.StateListener) listener).onRefreshFinished();
        }
    }

    private void fireLoadMoreFinishedEvent() {
        if (mStateListeners != null) {
            final Object[] listeners = mStateListeners.toArray();
            for (Object listener : listeners)
                ((MDataSet.StateListener) listener).onLoadMoreFinished();
        }
    }

    public final void setItemListener(ItemListener listener) {
        checkThread();
        mItemListener = listener;
    }

    /**
     * Until resumePersistence, queued rows are not written and all item events go into one change
     * group that the first change opens.
     */
    public void suspendPersistence() {
        checkThread();
        mPersistenceSuspended = true;
        mChangedDuringSuspending = false;
    }

    /**
     * Closes the change group opened during suspension, if any change happened, then writes
     * everything queued.
     */
    public void resumePersistence() {
        checkThread();
        if (mChangedDuringSuspending) {
            mChangedDuringSuspending = false;
            if (mItemListener != null)
                mItemListener.onChangeEnd(this);
        }

        mPersistenceSuspended = false;
        updateDb();
    }

    public long getMinUpdatedId() { return mMinUpdatedId; }

    protected boolean hasMoreOnServer() { return mHasMoreOnServer; }

    /**
     * Indexes the shown list mItems, not the cache.
     */
    public Type get(int index) {
        checkThread();
        return mItems.get(index);
    }

    public int size() {
        checkThread();
        return mItems.size();
    }

    /**
     * During a refresh or load-more the item is only queued; in IDLE it is merged into the cache
     * and queued for the database.
     */
    public void add(Type newItem) {
        checkThread();

        switch (mState) {
        case RESETTING:
            throw new IllegalStateException();

        case REFRESHING:
        case LOADING_MORE:
            mAddedItems.add(newItem);
            break;

        default:
            // the cache is kept sorted by descending id
            final long newItemId = getIdOfItem(newItem);
            // Example: cache ids 9, 7, 4 and a new id 5 stop at i = 2 (5 > 4), so the item goes
            // between 7 and 4.
            int i = 0;
            while (i < mItemCache.size()) {
                final Type item = mItemCache.get(i);
                final long id = getIdOfItem(item);
                if (newItemId > id) {
                    break;
                } else if (newItemId == id) {
                    switch (validate(newItem)) {
                    case VALID:
                        mUpdatedItems.add(convertItemToRaw(newItem));
                        mItemCache.set(i, newItem);
                        // Only shown items produce an update event; unshown ones change silently.
                        if (i < mIndexOfFirstNotShownItem)
                            onItemUpdated(i, newItem, item);
                        break;

                    case REMOVE:
                        mDeletedItems.add(convertItemToRaw(newItem));
                        // falls through: a removed item is also taken out of the cache
                    case HIDE:
                        mItemCache.remove(i);
                        if (i < mIndexOfFirstNotShownItem) {
                            --mIndexOfFirstNotShownItem;
                            onItemRemoved(i, item);
                        }

                        // Both indexes shift down so they keep pointing at the same following
                        // items.
                        if (i < mIndexOfFirstNotUpdatedItem)
                            --mIndexOfFirstNotUpdatedItem;
                        break;
                    }

                    updateDb();
                    return;
                } else if (newItemId < id) {
                    ++i;
                }
            }

            // A new item that does not validate as VALID is dropped with nothing queued.
            if (validate(newItem) == ValidationResult.VALID) {
                mItemCache.add(i, newItem);
                mCreatedItems.add(convertItemToRaw(newItem));
                // With the show index at 2, an insert at 2 lands just after the shown prefix, so
                // it becomes shown and the index moves to 3.
                if (i <= mIndexOfFirstNotShownItem) {
                    ++mIndexOfFirstNotShownItem;
                    onItemInserted(i, newItem);
                }

                if (i <= mIndexOfFirstNotUpdatedItem)
                    ++mIndexOfFirstNotUpdatedItem;

                updateDb();
            }
        }
    }

    /**
     * In IDLE the item is taken out of the cache if present and its row is queued for delete
     * whether or not it was found.
     */
    public void remove(Type oldItem) {
        checkThread();

        switch (mState) {
        case RESETTING:
            throw new IllegalStateException();

        case REFRESHING:
        case LOADING_MORE:
            mRemovedItems.add(oldItem);
            break;

        default:
            final long id = getIdOfItem(oldItem);
            int i = 0;
            while (i < mItemCache.size()) {
                final Type item = mItemCache.get(i);
                final long itemId = getIdOfItem(item);
                if (id > itemId) {
                    break;
                } else if (id == itemId) {
                    mItemCache.remove(i);
                    if (i < mIndexOfFirstNotShownItem) {
                        --mIndexOfFirstNotShownItem;
                        onItemRemoved(i, item);
                    }

                    if (i < mIndexOfFirstNotUpdatedItem)
                        --mIndexOfFirstNotUpdatedItem;
                    break;
                } else if (id < itemId) {
                    ++i;
                }
            }

            mDeletedItems.add(convertItemToRaw(oldItem));
            updateDb();
        }
    }

    /**
     * Resets with server loading and an initial database read both enabled.
     */
    public final void reset(Account account) { reset(account, true, true); }

    /**
     * A running refresh or load-more is stopped first so the move to RESETTING is a legal
     * transition from IDLE.
     */
    public final void reset(Account fromAccount, boolean remoteData, boolean loadFromDb) {
        checkThread();
        switch (mState) {
        case RESETTING:
            throw new IllegalStateException();

        case REFRESHING:
        case LOADING_MORE:
            stopLoading();
            break;
        }
        setState(State.RESETTING);

        mAccount = fromAccount;
        mLoadRemoteData = remoteData;
        doReset();

        // With an account, the first database page is read and then shown by doLoadMore, which
        // ends the reset by moving to IDLE; a database failure ends it directly.
        if (mAccount != null) {
            mHasMoreOnServer = false;
            mHasMoreInDb = true;
            if (loadFromDb) {
                loadMoreFromDb(0, new Runnable() { @Override public void run() { doLoadMore(); } },
                        new Runnable() { @Override public void run() { setState(State.IDLE); } });
            } else {
                setState(State.IDLE);
            }
        } else {
            // Without an account there is nothing to load; doLoadMore appends nothing and moves to
            // IDLE before reset returns.
            mHasMoreOnServer = false;
            mHasMoreInDb = false;
            doLoadMore();
        }
    }

    /**
     * Clears the shown list as one remove-all group, empties the cache and the queued edits, and
     * rewinds both indexes.
     */
    protected void doReset() {
        mItems.clear();
        if (mItemListener != null) {
            mItemListener.onChangeBegin(this);
            mItemListener.onAllRemoved(this);
            mItemListener.onChangeEnd(this);
        }

        mItemCache.clear();
        mLoadedItems.clear();
        mIndexOfFirstNotShownItem = 0;
        mIndexOfFirstNotUpdatedItem = 0;
        mAddedItems.clear();
        mRemovedItems.clear();
    }

    /**
     * Removals are replayed before additions, each through remove or add so the cache, shown list
     * and database all see them.
     */
    private void finishPendingUpdates() {
        if (mRemovedItems.size() > 0) {
            for (Type removedItem : mRemovedItems)
                remove(removedItem);

            mRemovedItems.clear();
        }

        if (mAddedItems.size() > 0) {
            for (Type addedItem : mAddedItems)
                add(addedItem);

            mAddedItems.clear();
        }
    }

    /**
     * Each non-empty queue becomes one asynchronous DBUpdate call for mAccount and is then
     * cleared; while suspended the queues just keep growing.
     */
    final void updateDb() {
        checkThread();

        if (!mPersistenceSuspended) {
            if (mCreatedItems.size() > 0) {
                createDbUpdate(mAccount, mContext).insertAsync(
                        mCreatedItems.toArray(createRawItemArray(0)));
                mCreatedItems.clear();
            }

            if (mUpdatedItems.size() > 0) {
                createDbUpdate(mAccount, mContext).updateAsync(
                        mUpdatedItems.toArray(createRawItemArray(0)));
                mUpdatedItems.clear();
            }

            if (mDeletedItems.size() > 0) {
                createDbUpdate(mAccount, mContext).deleteAsync(
                        mDeletedItems.toArray(createRawItemArray(0)));
                mDeletedItems.clear();
            }
        }
    }

    protected abstract DBQuery createDbQuery(Account account, Context context);

    protected abstract DBUpdate createDbUpdate(Account account, Context context);

    /**
     * Starts a chain of database reads for rows older than fromId, where 0 means start from the
     * newest. If the database is already exhausted, doOnSuccess runs synchronously; starting a
     * second chain while one runs throws.
     */
    protected void loadMoreFromDb(final long fromId,
                                  final Runnable doOnSuccess,
                                  final Runnable doOnFailure) {
        checkThread();
        if(mIsLoadingDb) {
            throw new IllegalStateException();
        }
        if(!mHasMoreInDb)
        {
            if (doOnSuccess != null)
                doOnSuccess.run();
        }
        else
        {
            mIsLoadingDb = true;
            startDbLoad(fromId, getDbLoadLimit(), doOnSuccess, doOnFailure);
        }
    }

    /**
     * A fromId of 0 or less gives no filter; otherwise only ids strictly below fromId are
     * selected.
     */
    protected Query.Expression createQueryExpression(long fromId) {
        return fromId > 0L ? Query.lt("id", Long.valueOf(fromId)) : null;
    }

    /**
     * Builds a newest-first query capped at limit; a limit of zero or less throws.
     */
    private Query createQuery(long fromId, int limit) {
        if(limit <= 0) throw new IllegalStateException();
        final Query.Expression expr = createQueryExpression(fromId);
        Query query = new Query(expr);
        query.setLimit(limit);
        query.addSortBy("id", false);
        return query;
    }

    /**
     * Issues one query of the chain; only one DBQuery may exist at a time.
     */
    private void startDbLoad(final long fromId,
                             final int limit,
                             final Runnable doOnSuccess,
                             final Runnable doOnFailure) {
        checkThread();
        if(mDbQuery != null)
            throw new IllegalStateException();
        mDbQuery = createDbQuery(mAccount, mContext);
        mDbQuery.setResultListener(new DBQuery.ResultListener() {

            @Override
            public void onResult(Object[] raws) {
                // Cleared before onDbLoadFinished, which may start the next query and would throw
                // if this were still set.
                mDbQuery = null;
                onDbLoadFinished((RawType[]) raws, limit, doOnSuccess, doOnFailure);
            }

            @Override
            public void onException(Exception e) {
                mDbQuery = null;
                // A failed read marks the database as exhausted and ends the chain.
                mIsLoadingDb = false;
                mHasMoreInDb = false;
                if (doOnFailure != null)
                    doOnFailure.run();
            }

            @Override
            public void onCancelled() { }

        });
        mDbQuery.executeAsync(createQuery(fromId, limit));
    }

    /**
     * Appends the VALID rows to the end of the cache, which keeps it descending because the query
     * asked for older ids.
     */
    final void onDbLoadFinished(RawType[] raws,
                                int limit,
                                final Runnable doOnSuccess,
                                final Runnable doOnFailure) {
        checkThread();
        // A short page means the database has no more rows; this also covers an empty page, so
        // raws is never indexed when empty below.
        if(raws.length < limit)
            mHasMoreInDb = false;

        int valid = 0;
        for(int i = 0; i < raws.length; ++i) {
            Type item = convertRawToItem(raws[i]);
            if(validate(item) == ValidationResult.VALID) {
                mItemCache.add(item);
                ++valid;
            }
        }

        // keep loading until enough valid items were found or the db is exhausted
        if (valid < limit && mHasMoreInDb) {
            // Example: limit 40, 40 rows back, 30 valid, so the next query asks for 10 rows older
            // than the last row read, including an invalid one, so rows are never read twice.
            startDbLoad(getIdOfRawItem(raws[raws.length - 1]),
                    limit - valid, doOnSuccess, doOnFailure);
        } else {
            mIsLoadingDb = false;
            if (doOnSuccess != null)
                doOnSuccess.run();
        }
    }

    /**
     * From LOADING_MORE the load is stopped and control falls through to start a refresh; a second
     * refresh while refreshing is ignored.
     */
    public void refresh() {
        mHasfreshed = true;
        checkThread();
        switch (mState) {
            case RESETTING:
                throw new IllegalStateException();

            case REFRESHING:
                break;

            case LOADING_MORE:
                stopLoading();

            default:
                setState(State.REFRESHING);
                // Server paging is off until a successful response turns it back on.
                mHasMoreOnServer = false;
                if (mLoadRemoteData) {
                    mLoadedItems.clear();
                    sendRefreshRequest();
                } else {
                    setState(State.IDLE);
                }
                break;
        }
    }

    /**
     * A running refresh is stopped and replaced by load-more; a second load-more while one runs is
     * ignored.
     */
    public void loadMore() {
        checkThread();
        switch (mState) {
            case RESETTING:
                throw new IllegalStateException();

            case REFRESHING:
                stopLoading();

            default:
                setState(State.LOADING_MORE);
                // With nothing left anywhere the state goes straight back to IDLE, still firing
                // the finished event.
                if (hasMore()) {
                    mLoadedItems.clear();
                    doLoadMore();
                } else {
                    setState(State.IDLE);
                }
                break;

            case LOADING_MORE:
                break;
        }
    }

    /**
     * Cancels the server request and any database query, then returns to IDLE, firing the finished
     * event and replaying queued edits. It must be called only in a busy state, since IDLE to IDLE
     * throws.
     */
    private void stopLoading() {
        checkThread();
        if (mRequest != null) {
            mRequest.cancelSync();
            mRequest = null;
        }

        if (mIsLoadingDb) {
            mIsLoadingDb = false;
            if (mDbQuery != null) {
                mDbQuery.cancel();
                mDbQuery = null;
            }
        }

        setState(State.IDLE);
    }

    /**
     * True if the server or database may have more, or the cache still holds items not yet shown.
     */
    public boolean hasMore() {
        checkThread();
        boolean result = mHasMoreOnServer | mHasMoreInDb;
        result |= mIndexOfFirstNotShownItem < mItemCache.size();
        return result;
    }

    /**
     * Fills the current batch from the cache; if it is below the show limit and more data exists,
     * it fetches from the database, the server or both, and each fetch calls back here. Otherwise
     * it appends the batch, flushes queued writes and returns to IDLE, ending the reset, refresh
     * or load-more.
     */
    final void doLoadMore() {
        appendLoadedItems();
        if (mLoadedItems.size() < getShowLimit() && hasMore()) {
            if (mLoadRemoteData && mHasMoreOnServer) {
                // The database is read before the server only when fewer than a load limit of
                // unconfirmed cached items are waiting. Example: 25 cached, 0 confirmed, limit 20
                // sends the request directly. A failed database read still goes on to the server.
                if (mHasMoreInDb && mItemCache.size() - mIndexOfFirstNotUpdatedItem < getLoadLimit()) {
                    loadMoreFromDb(
                            mItemCache.size() > 0 ? getIdOfItem(mItemCache.get(mItemCache.size() - 1)) : (long)0,
                            new Runnable() {
                                @Override
                                public void run() {
                                    sendLoadMoreRequest();
                                }
                            },
                            new Runnable() {
                                @Override
                                public void run() {
                                    sendLoadMoreRequest();
                                }
                            });
                } else {
                    sendLoadMoreRequest();
                }
            } else if (mHasMoreInDb) {
                // With no server paging, the database is read page by page and each success loops
                // back here.
                loadMoreFromDb(
                        mItemCache.size() > 0 ? getIdOfItem(mItemCache.get(mItemCache.size() - 1)) : (long)0,
                        new Runnable() {
                            @Override
                            public void run() {
                                doLoadMore();
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                appendItems();
                                updateDb();
                                setState(State.IDLE);
                            }
                        });
            } else {
                // No source can add more, so whatever the batch holds is shown.
                appendItems();
                updateDb();
                setState(State.IDLE);
            }
        } else {
            appendItems();
            updateDb();
            setState(State.IDLE);
        }
    }

    /**
     * On success the shown list is emptied and both indexes rewound so the cache is re-merged and
     * re-shown from the top, then doLoadMore continues. On failure the state returns to IDLE with
     * the cache unchanged.
     */
    private void sendRefreshRequest() {
        if (mRequest != null)
            throw new IllegalStateException();

        mRequest = new MaoAPIRequest();
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {

            @Override
            public void onResponse(MaoAPIResponse response) {
                mRequest = null;
                if (response.isSuccess()) {
                    mItems.clear();
                    if (mItemListener != null) {
                        mItemListener.onChangeBegin(MDataSet.this);
                        mItemListener.onAllRemoved(MDataSet.this);
                        mItemListener.onChangeEnd(MDataSet.this);
                    }
                    mIndexOfFirstNotShownItem = 0;
                    mIndexOfFirstNotUpdatedItem = 0;

                    if (mAccount != null) {
                        mHasMoreOnServer = true;
                    } else {
                        mHasMoreOnServer = false;
                    }

                    mNeedToRefresh = false;

                    List<BeanType> mItemBeans = onRefreshResponse(response);
                    updateItems(mItemBeans);

                    doLoadMore();
                } else {
                    setState(State.IDLE);
                }
            }

            @Override
            public void onException(Exception e) {
                mRequest = null;
                mHasMoreOnServer = false;
                setState(State.IDLE);
            }

            @Override
            public void onCancelled() { }

        });

        addRefreshApi(mRequest);
        mRequest.send();
    }

    /**
     * A failed or throwing request only marks the server as exhausted, so doLoadMore can still
     * finish from the cache and database.
     */
    final void sendLoadMoreRequest() {
        if (mRequest != null)
            throw new IllegalStateException();

        mRequest = new MaoAPIRequest();
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {

            @Override
            public void onResponse(MaoAPIResponse response) {
                mRequest = null;
                if (response.isSuccess()) {
                    List<BeanType> beans = onLoadMoreResponse(response);
                    updateItems(beans);
                    doLoadMore();
                } else {
                    mHasMoreOnServer = false;
                    doLoadMore();
                }
            }

            @Override
            public void onException(Exception e) {
                mRequest = null;
                mHasMoreOnServer = false;
                doLoadMore();
            }

            @Override
            public void onCancelled() { }

        });

        addLoadMoreApi(mRequest);
        mRequest.send();
    }

    /**
     * Merges one server page into the cache starting at the first unconfirmed item, then advances
     * the confirmed index. The index only moves forward, so beans must arrive in descending id
     * order. loadLimit counts the page slots, less one for each bean that ends up hidden or
     * removed.
     */
    final void updateItems(List<BeanType> beans) {
        int index = mIndexOfFirstNotUpdatedItem;
        int loadLimit = getLoadLimit();
        Type item = null;

        // merge the server items into the id-descending cache
        for (int i = 0, count = beans.size(); i < count; ++i) {
            item = convertBeanToItem(beans.get(i));
            while (index < mItemCache.size() && getIdOfItem(item) < getIdOfItem(mItemCache.get(index)))
                ++index;

            if (index < mItemCache.size() && getIdOfItem(item) == getIdOfItem(mItemCache.get(index))) {
                switch (validate(item)) {
                    case VALID:
                        mUpdatedItems.add(convertItemToRaw(item));
                        mItemCache.set(index, item);
                        break;

                    case REMOVE:
                        mDeletedItems.add(convertItemToRaw(item));
                    case HIDE:
                        mItemCache.remove(index);
                        --loadLimit;
                        break;
                }
            } else if (validate(item) == ValidationResult.VALID) {
                mItemCache.add(index, item);
                mCreatedItems.add(convertItemToRaw(item));
            } else {
                --loadLimit;
            }
        }

        // Example with a load limit of 3: cache 10, 8, 6, 4 and beans 9, 8, 5 give 10, 9, 8, 6, 5,
        // 4 with the index at 3. The minimum id is then min(8, 5) = 5, and the loop below moves
        // the index to 5, past 6 and 5.
        if (loadLimit > 0) {
            mIndexOfFirstNotUpdatedItem += loadLimit;
            // Running past the end of the cache means the page covered everything, so the server
            // is treated as exhausted.
            if (mIndexOfFirstNotUpdatedItem > mItemCache.size()) {
                mIndexOfFirstNotUpdatedItem = mItemCache.size();
                mHasMoreOnServer = false;
            }

            if (mIndexOfFirstNotUpdatedItem > 0)
                mMinUpdatedId = getIdOfItem(mItemCache.get(mIndexOfFirstNotUpdatedItem - 1));

            if (beans.size() > 0)
                mMinUpdatedId = Math.min(mMinUpdatedId, getIdOfItem(item));
        } else {
            // When every slot was dropped, the last bean's id alone marks how far the server has
            // confirmed.
            mMinUpdatedId = getIdOfItem(item);
        }

        while (mIndexOfFirstNotUpdatedItem < mItemCache.size()
                && getIdOfItem(mItemCache.get(mIndexOfFirstNotUpdatedItem)) >= mMinUpdatedId) {
            ++mIndexOfFirstNotUpdatedItem;
        }
    }

    /**
     * While the server has more, only confirmed items are taken, so unconfirmed cache items are
     * not shown before the server has been checked; otherwise the whole cache is available. At
     * most the show limit fills the batch.
     */
    protected void appendLoadedItems() {
        checkThread();
        final int end = mHasMoreOnServer ? mIndexOfFirstNotUpdatedItem : mItemCache.size();
        final int limit = getShowLimit();

        while (mLoadedItems.size() < limit && mIndexOfFirstNotShownItem < end) {
            Type item = mItemCache.get(mIndexOfFirstNotShownItem++);
            mLoadedItems.add(item);
        }
    }

    /**
     * The batch is added at the end of mItems as one group of insert events, preceded by
     * remove-all when the list was empty. It is not cleared here; refresh and loadMore clear it
     * before the next load.
     */
    final void appendItems() {
        checkThread();
        if (mLoadedItems.size() > 0) {
            int index = mItems.size();
            final int limit = index + mLoadedItems.size();
            if (mItemListener != null) {
                mItemListener.onChangeBegin(this);
                if (index == 0)
                    mItemListener.onAllRemoved(this);
                mItems.addAll(mLoadedItems);
                for (; index < limit; ++index)
                    mItemListener.onItemInserted(MDataSet.this, index);
                mItemListener.onChangeEnd(this);
            } else {
                mItems.addAll(mLoadedItems);
            }
        }
    }

    /**
     * Mirrors a single cache insert into mItems. When suspended, the first change opens a group
     * left open until resumePersistence; otherwise each event is bracketed on its own.
     */
    protected void onItemInserted(int index, Type newItem) {
        mItems.add(index, newItem);
        if (mPersistenceSuspended) {
            if (mChangedDuringSuspending) {
                if (mItemListener != null)
                    mItemListener.onItemInserted(MDataSet.this, index);
            } else {
                mChangedDuringSuspending = true;
                if (mItemListener != null) {
                    mItemListener.onChangeBegin(MDataSet.this);
                    mItemListener.onItemInserted(MDataSet.this, index);
                }
            }
        } else {
            if (mItemListener != null) {
                mItemListener.onChangeBegin(MDataSet.this);
                mItemListener.onItemInserted(MDataSet.this, index);
                mItemListener.onChangeEnd(MDataSet.this);
            }
        }
    }

    /**
     * Replaces the shown item at index, grouping events the same way as onItemInserted.
     */
    protected void onItemUpdated(int index, Type newItem, Type oldItem) {
        mItems.set(index, newItem);
        if (mPersistenceSuspended) {
            if (mChangedDuringSuspending) {
                if (mItemListener != null)
                    mItemListener.onItemUpdated(MDataSet.this, index);
            } else {
                mChangedDuringSuspending = true;
                if (mItemListener != null) {
                    mItemListener.onChangeBegin(MDataSet.this);
                    mItemListener.onItemUpdated(MDataSet.this, index);
                }
            }
        } else {
            if (mItemListener != null) {
                mItemListener.onChangeBegin(MDataSet.this);
                mItemListener.onItemUpdated(MDataSet.this, index);
                mItemListener.onChangeEnd(MDataSet.this);
            }
        }
    }

    /**
     * Removes the shown item at index, grouping events the same way as onItemInserted.
     */
    protected void onItemRemoved(int index, Type oldItem) {
        mItems.remove(index);
        if (mPersistenceSuspended) {
            if (mChangedDuringSuspending) {
                if (mItemListener != null)
                    mItemListener.onItemRemoved(MDataSet.this, index);
            } else {
                mChangedDuringSuspending = true;
                if (mItemListener != null) {
                    mItemListener.onChangeBegin(MDataSet.this);
                    mItemListener.onItemRemoved(MDataSet.this, index);
                }
            }
        } else {
            if (mItemListener != null) {
                mItemListener.onChangeBegin(MDataSet.this);
                mItemListener.onItemRemoved(MDataSet.this, index);
                mItemListener.onChangeEnd(MDataSet.this);
            }
        }
    }

    protected abstract Type convertRawToItem(RawType raw);

    protected abstract RawType convertItemToRaw(Type item);

    /**
     * Sort key for the cache, the merge in updateItems and the database paging in
     * createQueryExpression.
     */
    protected abstract long getIdOfItem(Type item);

    protected abstract long getIdOfRawItem(RawType raw);

    protected abstract Type convertBeanToItem(BeanType bean);

    /**
     * Decides whether an item is kept, hidden or removed, both on loading and on add.
     */
    protected abstract ValidationResult validate(Type item);

    /**
     * Typed array used when handing queued rows to DBUpdate.
     */
    protected abstract RawType[] createRawItemArray(int size);

    /**
     * Adds the API call for the first page to the request before it is sent.
     */
    protected abstract void addRefreshApi(MaoAPIRequest request);

    /**
     * Returns the first page's beans, which updateItems needs in descending id order.
     */
    protected abstract List<BeanType> onRefreshResponse(MaoAPIResponse response);

    protected abstract void addLoadMoreApi(MaoAPIRequest request);

    /**
     * Returns the next page's beans, also in descending id order.
     */
    protected abstract List<BeanType> onLoadMoreResponse(MaoAPIResponse response);

}
