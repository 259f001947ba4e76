package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.task.BaseTask;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * Pages a list through two kinds of request. First it fetches a list of ids, then it requests the
 * items for the next slice of those ids, getNetLimit() at a time, through requests built by
 * subclass hooks; onRefreshResponse and onLoadMoreResponse take the resulting items. Fetched items
 * get consecutive display ids and are written to a database. reset(), and load-more while the
 * network is marked unreachable, fill the list from that database instead, getDbLimit() rows at a
 * time in displayId order. A small state machine with IDLE between operations makes refresh and
 * loadMore refuse to start while another one runs. reset, refresh, loadMore, remove and setState
 * check that they run on the thread that constructed the set.
 */
public abstract class TwiceRequestSet<Type extends DisplayIdObject, RawType, BeanType> {
    public enum State {
        IDLE,
        RESETTING,
        REFRESHING,
        LOADING_MORE
    }

    protected Context mContext;

    /**
     * Captured when the set is constructed; checkThread compares the calling thread against it.
     */
    protected final long mThreadId = Thread.currentThread().getId();

    protected State mState = State.IDLE;
    protected ArrayList<Type> mItems;

    protected ArrayList<Long> mIds;
    protected boolean mIsIdsOver;
    protected boolean mIsDataOver;
    /**
     * Decides where loadMoreItems gets the next page: the network when true, the database when
     * false.
     */
    protected boolean mIsNetworkReachable;

    protected MaoAPIRequest mRequest;

    /**
     * Count of ids already sent in item requests, and the start of the next slice; 0 means the
     * next item request is the first one, which the ids callback uses to choose refresh over
     * load-more.
     */
    protected int mIdUpdatedIndex;
    /**
     * Highest display id handed out or read so far; readDb reads rows above it and
     * addDisplayIdToItem continues numbering from it.
     */
    protected int mCurrentDisplayId = 0;
    /**
     * Size of the slice last sent, added to mIdUpdatedIndex when its items are handled.
     */
    private int mRequestedCount;

    protected String mKey;

    protected DBQuery mDbQuery = null;
    protected DBUpdate mDbUpdate = null;
    /**
     * Starts true and is set again by reset and remove; refresh clears it right after sending its
     * id request.
     */
    private boolean mIsDirty = true;

    public static class ResetTask extends BaseTask {
        private final TwiceRequestSet mDataSet;

        public ResetTask(TwiceRequestSet dataSet) {
            super();

            mDataSet = dataSet;
        }

        @Override
        protected void doExecute() {
            // reset() calls checkThread, so this task must execute on the thread that created the
            // data set or it throws IllegalThreadStateException.
            mDataSet.reset();

            finish();
        }
    }

    public TwiceRequestSet(Context context) {
        mContext = context;
    }

    /**
     * Any state may be entered from IDLE, including IDLE itself; from every other state only IDLE
     * is allowed, and any other move throws, for example REFRESHING to LOADING_MORE.
     */
    public void setState(State state) {
        checkThread();
        switch (mState) {
            case IDLE:
                mState = state;
                return;
            case RESETTING:
                if (state == State.IDLE) {
                    mState = state;
                    return;
                }
                break;
            case REFRESHING:
                if (state == State.IDLE) {
                    mState = state;
                    return;
                }
                break;
            case LOADING_MORE:
                if (state == State.IDLE) {
                    mState = state;
                    return;
                }
                break;
        }
        throw new IllegalThreadStateException("current state is wrong!"
                + mState.toString() + "->" + state.toString());
    }


    public State getState() {
        return mState;
    }

    protected void checkThread() {
        if (mThreadId != Thread.currentThread().getId()) {
            throw new IllegalThreadStateException();
        }
    }


    /**
     * 统一管理，只负责fireEvent
     */
    public interface StateListener {
        void onResetFinished();

        void onRefreshFinished();

        void onLoadMoreFinished();
    }

    protected ArrayList<StateListener> mStateListeners;

    public final void addStateListener(StateListener listener) {
        if (mStateListeners == null) {
            mStateListeners = new ArrayList<>();
        }

        // Duplicate registrations are ignored, so each listener is called at most once per event.
        if (!mStateListeners.contains(listener)) {
            mStateListeners.add(listener);
        }
    }

    public final void removeStateListener(StateListener listener) {
        if (mStateListeners != null) {
            mStateListeners.remove(listener);
        }
    }

    protected void fireResetFinishedEvent() {
        if (mStateListeners != null) {
            // Iterating over an array copy lets a listener add or remove listeners during the
            // callback without disturbing the loop.
            Object[] objs = mStateListeners.toArray();

            for (Object obj : objs) {
                StateListener listener = (StateListener) obj;

                listener.onResetFinished();
            }
        }
    }

    protected void fireRefreshFinishedEvent() {
        if (mStateListeners != null) {
            Object[] objs = mStateListeners.toArray();

            for (Object obj : objs) {
                StateListener listener = (StateListener) obj;

                listener.onRefreshFinished();
            }
        }
    }

    protected void fireLoadMoreFinishedEvent() {
        if (mStateListeners != null) {
            Object[] objs = mStateListeners.toArray();

            for (Object obj : objs) {
                StateListener listener = (StateListener) obj;

                listener.onLoadMoreFinished();
            }
        }
    }

    /**
     * 条目变化时通过fireItemChangedEvent通知
     */
    public interface ItemListener {
        void onChangeEnd(TwiceRequestSet dataSet);
    }

    protected ItemListener mItemListener;

    public final void setItemListener(ItemListener listener) {
        mItemListener = listener;
    }

    public void fireItemChangedEvent() {
        if (mItemListener != null) {
            mItemListener.onChangeEnd(this);
        }
    }

    protected int getNetLimit() {
        return 10;
    }

    protected int getDbLimit() {
        return 10;
    }

    public int size() {
        // mItems is null until reset() runs; size() reports 0 then, but get and remove need reset
        // to have run first.
        return mItems == null ? 0 : mItems.size();
    }

    public boolean hasMore() {
        return !mIsDataOver;
    }

    public void remove(Type obj) {
        checkThread();
        mItems.remove(obj);
        setDirty(true);
        fireItemChangedEvent();
    }

    public Type get(int position) {
        // Positions at or past the end give null instead of throwing; negative positions still
        // throw.
        return position >= mItems.size() ? null : mItems.get(position);
    }

    public ArrayList<Type> getAll() {
        return mItems;
    }

    public void setDirty(boolean isDirty) {
        mIsDirty = isDirty;
    }

    public boolean isDirty() {
        return mIsDirty;
    }



    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 抽象函数区
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    protected abstract MaoAPI getIdsApi();

    /**
     * Called after the ids request succeeds; the returned ids are appended to mIds.
     */
    protected abstract ArrayList<Long> onRequestIdsResponse(MaoAPI api);

    /**
     * Receives the ids of one slice, which can be fewer than getNetLimit() once the id list has
     * run out.
     */
    protected abstract void constructRefreshRequest(MaoAPIRequest request, long[] ids);

    protected abstract void constructLoadMoreRequest(MaoAPIRequest request, long[] ids);

    protected abstract RawType convertItemToRaw(Type item);

    protected abstract Type convertRawToItem(RawType raw);

    protected abstract RawType[] createRawItemArray(int size);

    protected abstract DBQuery createDbQuery(Context context);

    protected abstract DBUpdate createDbUpdate(Context context);

    protected abstract void afterItemAppended();

    protected abstract void beforeItemAppended();
    
    
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 状态流转区
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void resetVariation() {
        // Puts paging back to the start and marks the network reachable, so the next load-more
        // goes to the network first.
        mIdUpdatedIndex = 0;
        mCurrentDisplayId = 0;
        mIsIdsOver = false;
        mIsDataOver = false;
        mIsNetworkReachable = true;
        mIsDirty = true;

        mIds = new ArrayList<Long>();
        mItems = new ArrayList<Type>();
    }

    public void reset() {
        checkThread();
        // A running request is cancelled first, because setState does not allow RESETTING from
        // REFRESHING or LOADING_MORE.
        if (mState == State.REFRESHING || mState == State.LOADING_MORE) {
            stopLoading();
        }
        setState(State.RESETTING);
        resetVariation();
        // The first page comes from the database: rows with display ids above 0.
        readDb();
        fireResetFinishedEvent();
        setState(State.IDLE);
    }

    // 取消当前请求并回到IDLE状态
    private void stopLoading() {
        if (mRequest != null) {
            mRequest.cancelSync();
            mRequest = null;
        }
        setState(State.IDLE);
    }

    public void refresh() {
        checkThread();
        // Calls made during a running refresh or load-more are dropped, not queued.
        if (mState == State.REFRESHING || mState == State.LOADING_MORE) {
            return;
        }
        // Restarts id paging from the beginning but keeps mItems and mCurrentDisplayId until
        // onRefreshResponse clears and renumbers them.
        mIdUpdatedIndex = 0;
        mIsIdsOver = false;
        mIsDataOver = false;
        mIsNetworkReachable = true;
        mIds = new ArrayList<Long>();
        fetchIds();
        setDirty(false);
    }

    public void loadMore() {
        checkThread();
        if (mState == State.LOADING_MORE || mState == State.REFRESHING) {
            return;
        }
        loadMoreItems();
    }

    private void fetchIds() {
        setState(State.REFRESHING);
        // Stored in mRequest so that reset() can cancel it.
        mRequest = new MaoAPIRequest();
        final MaoAPI api = getIdsApi();
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    if (mIdUpdatedIndex == 0) {
                        mIsNetworkReachable = true;
                    }
                    ArrayList<Long> ids = onRequestIdsResponse(api);
                    mIds.addAll(ids);
                    // A batch of fewer than 20 ids is taken as the end of the id list.
                    mIsIdsOver = ids.size() < 20;
                    // State returns to IDLE before continuing, because refreshItems and
                    // loadMoreItems set REFRESHING or LOADING_MORE themselves, and those are only
                    // reachable from IDLE.
                    setState(State.IDLE);
                    if (mIdUpdatedIndex == 0) {
                        refreshItems();
                    } else {
                        loadMoreItems();
                    }
                } else {
                    // A failed first fetch marks the network unreachable, so the next loadMore
                    // reads from the database; a failed later fetch only ends the load-more.
                    if (mIdUpdatedIndex == 0) {
                        mIsNetworkReachable = false;
                        fireRefreshFinishedEvent();
                    } else {
                        fireLoadMoreFinishedEvent();
                    }
                    setState(State.IDLE);
                }
            }

            @Override
            public void onException(Exception e) {
                if (mIdUpdatedIndex == 0) {
                    mIsNetworkReachable = false;
                    fireRefreshFinishedEvent();
                } else {
                    fireLoadMoreFinishedEvent();
                }
                setState(State.IDLE);
            }

            @Override
            public void onCancelled() {
                // Cancellation returns to IDLE without firing any event.
                setState(State.IDLE);
            }
        });
        mRequest.addAPI(api);
        mRequest.send();
    }

    /**
     * 计算本次要请求的id，id不足时先去fetch
     */
    final void refreshItems() {
        int newCount = 0;
        // Example with limit 10: 25 ids at index 0 request ids 0 to 9. At index 20 the gap is 5,
        // which triggers another id fetch unless the ids are over; if they are over, the 5 are
        // requested and the data is marked over.
        if (mIdUpdatedIndex + getNetLimit() < mIds.size()) { // 总个数足够，无需fetch
            newCount = getNetLimit();
        } else {
            newCount = mIds.size() - mIdUpdatedIndex; // 等于最后的gap，可能为0，也可能为获取limit
        }
        setState(State.REFRESHING);
        // 判断是否要发fetch，或Ids已到底
        if (newCount < getNetLimit()) {
            if (!mIsIdsOver) {
                // 已进入REFRESHING状态，要走回idle
                setState(State.IDLE);
                fetchIds();
                return;
            } else {
                mIsDataOver = true;
            }
        }
        long[] ids = new long[newCount];
        for (int i = 0; i < newCount; ++i) {
            ids[i] = mIds.get(mIdUpdatedIndex + i);
        }
        mRequestedCount = newCount;
        mRequest = new MaoAPIRequest();
        constructRefreshRequest(mRequest, ids);
        // The state stays REFRESHING after sending, so refresh and loadMore are ignored until it
        // returns to IDLE.
        mRequest.send();
    }

    /**
     * 计算本次要请求的id，id不足时先去fetch；网络不可达时读数据库
     */
    final void loadMoreItems() {
        // Uses the same slice logic as refreshItems, but under LOADING_MORE and with
        // constructLoadMoreRequest.
        setState(State.LOADING_MORE);
        if (mIsNetworkReachable) {
            int newCount = 0;
            if (mIdUpdatedIndex + getNetLimit() < mIds.size()) { // 总个数足够，无需fetch
                newCount = getNetLimit();
            } else {
                newCount = mIds.size() - mIdUpdatedIndex; // 等于最后的gap，可能为0，也可能为获取limit
            }
            // 判断是否要发fetch，或Ids已到底
            if (newCount < getNetLimit()) {
                if (!mIsIdsOver) {
                    // 已进入LOADING_MORE状态，要走回idle
                    setState(State.IDLE);
                    fetchIds();
                    return;
                } else {
                    mIsDataOver = true;
                }
            }
            long[] ids = new long[newCount];
            for (int i = 0; i < newCount; ++i) {
                ids[i] = mIds.get(mIdUpdatedIndex + i);
            }
            mRequestedCount = newCount;
            mRequest = new MaoAPIRequest();
            constructLoadMoreRequest(mRequest, ids);
            mRequest.send();
        } else {
            // While offline, the next page comes from the database rows after mCurrentDisplayId
            // instead.
            readDb();
            fireLoadMoreFinishedEvent();
            setState(State.IDLE);
        }
    }

    protected void onRefreshResponse(ArrayList<Type> newItems) {
        // A refresh replaces everything: the stored rows and in-memory items are cleared, and
        // display ids restart at 1.
        clearDb();
        mItems.clear();
        // Advances by ids requested, not by items received, so the next page starts right after
        // the requested ids.
        mIdUpdatedIndex += mRequestedCount;
        mCurrentDisplayId = 0;
        addDisplayIdToItem(newItems);
        saveToDb(newItems);
    }

    protected void onLoadMoreResponse(ArrayList<Type> newItems) {
        // Load-more keeps the existing items and continues display ids after the last one.
        mIdUpdatedIndex += mRequestedCount;
        addDisplayIdToItem(newItems);
        saveToDb(newItems);
    }

    protected void addDisplayIdToItem(ArrayList<Type> newItems) {
        // Numbers items consecutively after mCurrentDisplayId; for example, 10 with three new
        // items gives 11, 12 and 13 and leaves the counter at 13.
        for (int i = 0; i < newItems.size(); ++i) {
            Type item = newItems.get(i);
            ++mCurrentDisplayId;
            item.setDisplayId(mCurrentDisplayId);
        }
    }

    protected void clearDb() {
        createDbUpdate(mContext).clear();
    }

    protected void saveToDb(ArrayList<Type> newList) {
        ArrayList<RawType> newRaws = new ArrayList<RawType>();
        for (int i = 0; i < newList.size(); ++i) {
            newRaws.add(convertItemToRaw(newList.get(i)));
        }
        // Passing a zero-length typed array makes toArray allocate an array of the right element
        // type and size.
        RawType[] raws = newRaws.toArray(createRawItemArray(0));
        mDbUpdate = createDbUpdate(mContext);
        mDbUpdate.insert(raws);
    }

    private void readDb() {
        mDbQuery = createDbQuery(mContext);
        
        // Selects the next page: rows with displayId above the last one shown, in ascending order,
        // at most getDbLimit() of them.
        Query.GtExpr expr = Query.gt("displayId", mCurrentDisplayId);

        Query q = new Query(
                expr
                );
        q.addSortBy("displayId", true);
        q.setLimit(getDbLimit());
        try {
            Object[] raws = mDbQuery.execute(q);
            ArrayList<Type> items = new ArrayList<>();
            for (int i = 0; i < raws.length; ++i) {
                items.add(convertRawToItem((RawType) raws[i]));
            }

            if (items.size() <= 0) {
                // When no rows remain, the data is marked over and the load-more-finished event
                // fires; it also fires when reset finds an empty database.
                mIsDataOver = true;
                fireLoadMoreFinishedEvent();
            } else {
                // Moving the counter to the last row read makes the next readDb start after it.
                mCurrentDisplayId = items.get(items.size() - 1).getDisplayId();
                for (int i = 0; i < items.size(); ++i) {
                    // The two hooks bracket every single append, not the whole batch.
                    beforeItemAppended();
                    mItems.add(items.get(i));
                    afterItemAppended();
                }
                fireItemChangedEvent();
            }
        } catch (Exception e) {
            // A failure in the query or in a conversion is printed and swallowed before anything
            // is appended, and no event fires.
            e.printStackTrace();
        }
    }
}
