/*
 * Keeps an in-memory cache of the current account's friend relationships, as a process-wide
 * singleton bound to the thread that created it. reset loads the account's stored rows
 * asynchronously, putting every record in mId2ItemMap and those with link 3 in mId2FriendMap. It
 * moves Status from IDLE through RESETTING to IDLE or CORRUPTED, and ResetTask waits on those
 * StatusChanged events. UpdateTask asks the server for changes newer than the cached timestamps
 * and merges each entry through getAndUpdate. getAndUpdate queues created and changed friends for
 * saveChanges while persistence is suspended for the batch. updateFriendList rebuilds the
 * FriendIndexer in the background and notifies the single FriendListListener.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;
import android.os.AsyncTask;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawFriend;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.ndata.model.raw.RawUserMini;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.FriendsApi;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.ui.friend.contactlist.FriendIndexer;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.o.android.nnet.ResponseCallback;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendSet {
    public static final boolean DEBUG = true;

    private static FriendSet sInstance = null;

    /**
     * Returns null until initInstance has run.
     */
    public static FriendSet getInstance() {
        return sInstance;
    }

    /**
     * Only the first call creates the instance; later calls ignore their context and return the
     * existing one.
     */
    public static FriendSet initInstance(Context context) {
        if (null == sInstance)
            sInstance = new FriendSet(context);
        return sInstance;
    }

    /**
     * Only one listener is held at a time; it is called from updateFriendList's post-execute step
     * and from clearFriendList.
     */
    public interface FriendListListener{
        /**
         * 好友列表发生了某些变化
         */
        public void onFriendListChanged();

        public void isEmpty();
    }

    private final Context mContext;
    private Account mAccount;             ///< 当前账号对象
    /**
     * Captured when the singleton is constructed; checkThread compares against it, so setStatus
     * and reset must run on the thread that called initInstance.
     */
    private final long mThreadId = Thread.currentThread().getId();  ///< 单线程控制
    /**
     * mId2ItemMap keeps every known relationship whatever its link value, while mId2FriendMap is
     * the subset the getters and friend list expose.
     */
    final Map<Long, Friend> mId2ItemMap = new HashMap<Long, Friend>(); ///< 关联的所有对象
    final Map<Long, Friend> mId2FriendMap = new HashMap<Long, Friend>(); ///< 好友对象
    /**
     * These lists queue objects that saveChanges has not yet written; saveChanges drains them.
     */
    private final List<Friend> mCreatedFriends = new ArrayList<Friend>();        ///< 新建的好友对象
    private final List<Friend> mUpdatedFriends = new ArrayList<Friend>();        ///< 更新的好友对象
    private boolean mPersistenceSuspended = false;
    FriendListListener mFriendListListeners;

    private FriendSet(Context context) {
        mContext = context;
    }

    protected void checkThread() {
        if (mThreadId != Thread.currentThread().getId())
            throw new UnsupportedOperationException();
    }

    private Status mStatus = Status.IDLE;              ///< 当前的状态
    public final EventDispatcher<EventListener<FriendSet>, FriendSet> StatusChanged
            = new EventDispatcher<EventListener<FriendSet>, FriendSet>(this);

    /**
     * 阻止持久化
     */
    public void suspendPersistence() {
        mPersistenceSuspended = true;
    }

    /**
     * 恢复持久化
     */
    public void resumePersistence() {
        // Resuming flushes whatever getAndUpdate queued while persistence was suspended.
        mPersistenceSuspended = false;
        saveChanges(); // 显式的进行提交
    }

    public final Status getStatus() {
        return mStatus;
    }

    /**
     * The only allowed moves are IDLE to RESETTING, and RESETTING to IDLE or CORRUPTED. Any other
     * pair throws IllegalArgumentException, including a same-state set and any move out of
     * CORRUPTED.
     */
    final void setStatus(Status newStatus) {
        checkThread();
        switch (mStatus) {
            case IDLE:
                if (newStatus == Status.RESETTING) {
                    mStatus = newStatus;
                    StatusChanged.notifyListeners();
                    return;
                }
                break;
            case RESETTING:
                switch (newStatus) {
                    case IDLE:
                    case CORRUPTED:
                        mStatus = newStatus;
                        StatusChanged.notifyListeners();
                        return;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException();
    }


    /**
     * The listener is registered before reset runs, so the immediate IDLE change for a null
     * account is still seen. The listener ignores the RESETTING event and removes itself on IDLE
     * or CORRUPTED.
     */
    public static class ResetTask extends Task {
        EventListener<FriendSet> mListener = new EventListener<FriendSet>() {
            @Override
            public void onEvent(FriendSet acctSet) {
                switch (acctSet.getStatus()) {
                    case IDLE:
                        acctSet.StatusChanged.removeListener(mListener);
                        finish();
                        break;
                    case CORRUPTED:
                        acctSet.StatusChanged.removeListener(mListener);
                        fail();
                        break;
                    default:
                        break;
                }
            }
        };

        @Override
        protected void doExecute() {
            FriendSet friendSet = FriendSet.getInstance();
            friendSet.StatusChanged.addListener(mListener);
            friendSet.reset(AccountSet.getInstance().getCurrentAccount());
        }

        @Override
        protected void doCancel() {
            // A reset in progress cannot be cancelled.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * 重置FriendSet对象。
     */
    public void reset(Account account) {
        checkThread();
        // Because setStatus accepts RESETTING only from IDLE, reset also throws when called in
        // CORRUPTED state.
        switch (mStatus) {
            case RESETTING:
                throw new IllegalStateException();
            default: {
                setStatus(Status.RESETTING);

                // Both maps and the displayed list are emptied before the account changes, so
                // nothing from the previous account stays visible while loading.
                mId2ItemMap.clear();
                mId2FriendMap.clear();
                clearFriendList();

                mAccount = account;

                if (null != mAccount) {
                    DBQuery query = RawFriend.createQuery(mContext, mAccount);

                    query.setResultListener(new DBQuery.ResultListener<RawFriend>() {
                        @Override
                        public void onResult(RawFriend[] result) {
                            for (RawFriend rawFriend : result) {
                                Friend friend = Friend.valueOf(rawFriend);
                                mId2ItemMap.put(friend.getId(), friend);
                                // Every row goes into the item map, but only rows with link 3
                                // become visible friends.
                                if(friend.getLink() == 3)
                                    mId2FriendMap.put(friend.getId(), friend);
                            }
                            // The list rebuild is started before the status returns to IDLE, so
                            // ResetTask finishes with the maps already filled.
                            updateFriendList();
                            setStatus(Status.IDLE);
                        }

                        @Override
                        public void onException(Exception exception) {
                            setStatus(Status.CORRUPTED);
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });

                    query.executeAsync();
                } else {
                    // With no account, the sets stay empty and the reset completes at once.
                    setStatus(Status.IDLE);
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    ///                                        访问接口
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public Friend get(long id) {
        // The lookup covers only mId2FriendMap, so a relationship whose link is not 3 returns null
        // here.
        return mId2FriendMap.get(id);
    }

    public Friend get(RawUserCore rawUserCore) {
        return mId2FriendMap.get(rawUserCore.getId());
    }

    public Friend get(RawUserMini rawUserMini) {
        return mId2FriendMap.get(rawUserMini.getId());
    }

    public ArrayList<Friend> getFriends() {
        return new ArrayList<Friend>(mId2FriendMap.values());
    }

    /**
     * Reads straight from the database instead of the cache, so it returns fresh Friend objects;
     * with no current account it returns an empty list.
     */
    public ArrayList<Friend> getFriends(String tag) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<Friend> result = new ArrayList<Friend>();
        Account sAccount = AccountSet.getInstance().getCurrentAccount();

        if (null != sAccount) {
            RawFriend[] rawFriends = RawFriend.createQuery(mContext, sAccount).execute(new Query(Query.ct("tag",tag)));
            for (RawFriend rawFriend : rawFriends) {
                result.add(Friend.valueOf(rawFriend));
            }
        }

        return result;
    }

    public int getFriendsCount() {
        return mId2FriendMap.size();
    }

    /**
     * Removes the entry only from the friend map: the item map keeps it, nothing is persisted, and
     * the list is not rebuilt.
     */
    public void removeFriend(long friendId){
        mId2FriendMap.remove(friendId);
    }

    /**
     * Returns the id of the first friend whose phone equals the argument, or 0 when none matches;
     * the HashMap gives no fixed order among duplicates.
     */
    public long isFriend(String phone){
        long friendId = 0;
        ArrayList<Friend> friends = getFriends();
        for(Friend friend:friends){
            if(friend.getPhone().equals(phone)){
                friendId = friend.getId();
                break;
            }
        }
        return friendId;
    }


    FriendIndexer mFriendList = new FriendIndexer();

    /**
     * 返回好友列表
     *
     * @return 返回好友列表
     */
    public FriendIndexer getFriendList() {
        return mFriendList;
    }

    /**
     * 更新好友列表
     */
    public void updateFriendList() {
        // The values are copied on the calling thread so the background build never iterates the
        // live map.
        final ArrayList<Friend> friends = new ArrayList<Friend>(mId2FriendMap.values());
        new AsyncTask<Void, Void, Boolean>(){
            @Override
            protected Boolean doInBackground(Void... params) {
                return mFriendList.buildItems(friends, true);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // Listeners hear about a change only when buildItems reports one; with no
                // listener, isListChanged is set so isFriendListChanged can report it later.
                if(result && !isCancelled()){
                    //当前好友列表改变通知监听列表
                    isListChanged = (mFriendListListeners == null);
                    if(!isListChanged){
                        mFriendListListeners.onFriendListChanged();
                    }
                }
                //好友列表已经为空需要通知界面显示特殊内容
                if(mId2FriendMap.isEmpty()&&mFriendListListeners!=null){
                    mFriendListListeners.isEmpty();
                }
            }
        }.execute();
    }

    /**
     * 清除好友列表
     */
    public void clearFriendList() {
        // Unlike updateFriendList, this rebuilds synchronously on the calling thread.
        mFriendList.buildItems(new ArrayList<Friend>(),true);
        isListChanged = (mFriendListListeners == null);
        if(!isListChanged){
            mFriendListListeners.onFriendListChanged();
        }
    }

    boolean isListChanged = false;
    /**
     * Reads and clears the flag, so a pending change is reported by only one call.
     */
    public boolean isFriendListChanged(){
        boolean changed = false;
        if(isListChanged){
            isListChanged = false;
            changed = true;
        }
        return changed;
    }


    public void setFriendListListener(FriendListListener listener){
        mFriendListListeners = listener;
    }

    public void removeFriendListListener(){
        mFriendListListeners = null;
    }

    /**
     * An unknown id creates a Friend, adds it to both maps (the friend map only if link is 3), and
     * queues it as created. A known id goes through updateWith, and only a newer bean moves it
     * between sets. For example, a stored time of 100 with link 3 against a bean at 200 with link
     * 0 leaves the friend map, is removed through FriendListController, and is queued as updated.
     * Link values other than 0 and 3 leave the friend map as it was.
     */
    public Friend getAndUpdate(MaoAPIBeans.UserFriend userFriend) {
        Friend result = mId2ItemMap.get(userFriend.id);

        if (null == result) {
            result = Friend.valueOf(userFriend);
            mId2ItemMap.put(result.getId(), result);
            if(result.getLink() == 3){
                mId2FriendMap.put(result.getId(), result);
            }
            mCreatedFriends.add(result);
            saveChanges();
        } else {
            if (result.updateWith(userFriend)) {
                switch (result.getLink()) {
                    case 0: {
                        mId2FriendMap.remove(result.getId());
                        FriendListController friendListController = new FriendListController(mContext);
                        friendListController.removeFriend(result.getId());
                    }
                    break;

                    case 3: {
                            mId2FriendMap.put(result.getId(), result);
                    }
                    break;

                    default:
                        break;
                }

                mUpdatedFriends.add(result);
                saveChanges();
            }
        }

        return result;
    }

    /**
     * 返回对象关系数据的最近更新时间。
     */
    public long getLastUpdatedTimeOfLink() {
        // Takes the maximum over every cached relationship, including non-friends; it is 0 when
        // the cache is empty, which UpdateTask sends as its starting point.
        long result = 0;

        for (Friend friend : mId2ItemMap.values()) {
            result = Math.max(result, friend.getUpdatedTime());
        }

        return result;
    }

    /**
     * 返回对象数据的最近更新时间。
     */
    public long getLastUpdatedTimeOfUser() {
        long result = 0;

        for (Friend friend : mId2ItemMap.values()) {
            result = Math.max(result, friend.getUser().getUpdatedTime());
        }

        return result;
    }

    /**
     * Does nothing while suspended. Otherwise it writes created objects as inserts and updated
     * ones as updates, each batch in one async call, and throws IllegalStateException when there
     * is no current account.
     */
    private void saveChanges() {
        if (!mPersistenceSuspended) {
            if (mCreatedFriends.size() > 0) {
                RawFriend[] rawFriends = new RawFriend[mCreatedFriends.size()];
                for (int i = 0; i < mCreatedFriends.size(); ++i)
                    rawFriends[i] = mCreatedFriends.get(i).toRawFriend();
                mCreatedFriends.clear();

                Account sAcct = AccountSet.getInstance().getCurrentAccount();
                if (null == sAcct)
                    throw new IllegalStateException();

                RawFriend.createUpdate(mContext, sAcct).insertAsync(rawFriends);
            }

            if (mUpdatedFriends.size() > 0) {
                RawFriend[] rawFriends = new RawFriend[mUpdatedFriends.size()];
                for (int i = 0; i < mUpdatedFriends.size(); ++i)
                    rawFriends[i] = mUpdatedFriends.get(i).toRawFriend();
                mUpdatedFriends.clear();

                Account sAcct = AccountSet.getInstance().getCurrentAccount();
                if (null == sAcct)
                    throw new IllegalStateException();

                RawFriend.createUpdate(mContext, sAcct).updateAsync(rawFriends);
            }
        }
    }

    /**
     * The transitions between these states are enforced by setStatus.
     */
    public enum Status {
        IDLE,       ///< 初始状态，或持有正严的帐号对象
        RESETTING,  ///< 重新设置帐号
        CORRUPTED   ///< 重新设置帐号失败，对象不被信任
    }

    public static class UpdateTask extends Task {
        MaoAPIRequest mRequest = null;

        @Override
        protected void doExecute() {
            // Only one request may be outstanding; a second execute before the response throws.
            if (null != mRequest)
                throw new IllegalStateException();

            final FriendSet myFriendSet = FriendSet.getInstance();

            FriendsApi.Parameter parameter = new FriendsApi.Parameter();
            // Sending the newest known link and user times lets the server return only entries
            // changed after them.
            parameter.link_updated_time = myFriendSet.getLastUpdatedTimeOfLink();
            parameter.user_updated_time = myFriendSet.getLastUpdatedTimeOfUser();

            final FriendsApi api = new FriendsApi();
            api.setParameter(parameter);

            mRequest = new MaoAPIRequest();
            mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
                @Override
                public void onResponse(MaoAPIResponse result) {
                    mRequest = null;

                    if (result.isSuccess()) {
                        UserSet myUserSet = UserSet.getInstance();
                        FriendSet myFriendSet = FriendSet.getInstance();

                        // Suspending both sets turns the whole batch into at most one insert and
                        // one update call each on resume. UserSet is updated before FriendSet for
                        // each entry because Friend.valueOf takes its User from UserSet.
                        myUserSet.suspendPersistence();
                        myFriendSet.suspendPersistence();

                        List<MaoAPIBeans.UserFriend> userFriends = api.getSuccessResult();
                        // An exception stops the remaining entries, but persistence is still
                        // resumed below, so entries merged before it are saved.
                        try {
                            for (MaoAPIBeans.UserFriend userFriend : userFriends) {
                                myUserSet.getAndUpdate(userFriend);
                                myFriendSet.getAndUpdate(userFriend);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        myUserSet.resumePersistence();
                        myFriendSet.resumePersistence();
                        // The friend list is rebuilt only when the server returned at least one
                        // entry.
                        if(userFriends.size() > 0) {
                            myFriendSet.updateFriendList();
                        }

                        finish();
                    } else {
                        fail();
                    }
                }

                @Override
                public void onException(Exception e) {
                    mRequest = null;
                    fail();
                }

                @Override
                public void onCancelled() {
                    cancel();
                }
            });
            mRequest.addAPI(api);
            mRequest.send();
        }

        @Override
        protected void doCancel() {
            // A pending request is cancelled synchronously before the task reports that canceling
            // is done.
            if (null != mRequest) {
                mRequest.cancelSync();
                mRequest = null;
            }
            finishCanceling();
        }
    }

}
