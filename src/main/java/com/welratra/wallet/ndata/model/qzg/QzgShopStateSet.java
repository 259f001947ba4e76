/*
 * Keeps, per account id, whether that account's shop counts as decorated, and reports it as
 * NOT_HAS_STATUS, IS_DECORATE or NO_DECORATE. The values are cached in a map that is backed by
 * RawShopState rows. One shared instance exists once initInstance has run with a Context, and
 * getInstance returns null before that. Reads fall back to loading the stored rows, while writes
 * go through set or UpdateTask and rewrite every row via save. A small status machine drives
 * StatusChanged, and ResetTask listens to it so that it can finish or fail after reset.
 */
package com.welratra.wallet.ndata.model.qzg;

import android.content.Context;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.raw.RawShopState;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyMShopApi;
import com.welratra.wallet.task.BaseTask;
import com.o.android.nnet.ResponseCallback;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class QzgShopStateSet {

    public static final int NOT_HAS_STATUS = 0;
    public static final int IS_DECORATE = 1;
    public static final int NO_DECORATE = 2;
    /**
     * Fires on each status transition that setStatus accepts; listeners read the new value with
     * getStatus.
     */
    public final EventDispatcher<EventListener<QzgShopStateSet>, QzgShopStateSet>
            StatusChanged = new EventDispatcher<EventListener<QzgShopStateSet>, QzgShopStateSet>(this);

    private static QzgShopStateSet sInstance;
    /**
     * Maps an account id to its decorated flag, and a missing key means nothing is known yet.
     * UpdateTask writes into this same map through getId2ShopMap.
     */
    private final HashMap<Long, Boolean> mId2ShopMap = new HashMap<Long, Boolean>();
    private Status mStatus = Status.IDLE;
    private Context mContext;
    /**
     * UpdateTask writes this field, but getQzgShopStatus derives its result from the map rather
     * than from this field.
     */
    private int mQzgShopStatus = 0;

    private QzgShopStateSet(Context context) {
        this.mContext = context;
    }

    public static QzgShopStateSet getInstance() {
        return sInstance;
    }

    /**
     * Only the first call's Context is kept; later calls return the existing instance unchanged.
     */
    public static QzgShopStateSet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QzgShopStateSet(context);
        }
        return sInstance;
    }

    public final HashMap<Long, Boolean> getId2ShopMap() {
        return mId2ShopMap;
    }

    public final Status getStatus() {
        return mStatus;
    }

    /**
     * Looks in the cache first; on a miss it loads every stored row into the map and looks again.
     * Example: with {42=false}, get(42) returns NO_DECORATE (2), while get(7) loads the rows and
     * returns NOT_HAS_STATUS (0) if 7 is still absent. A failed load also returns NOT_HAS_STATUS.
     */
    public final int get(long accountId) {
        int result = NOT_HAS_STATUS;
        if (mId2ShopMap.get(accountId) != null) {
            result = mId2ShopMap.get(accountId) ? IS_DECORATE : NO_DECORATE;
        } else {
            try {
                fetchQzgShopStatusFromDbSync();
            } catch (Exception e) {
                return result;
            }
            if (mId2ShopMap.get(accountId) != null) {
                result = mId2ShopMap.get(accountId) ? IS_DECORATE : NO_DECORATE;
            }
        }
        return result;
    }

    /**
     * Updates the cache and then persists the whole map, not just this entry.
     */
    public final void set(long accountId, boolean isDecorate) {
        mId2ShopMap.put(accountId, isDecorate);
        save();
    }

    /**
     * Always ends back in IDLE, so listeners see RESETTING and then IDLE. With no current account
     * it returns early but still reaches the same state.
     */
    public final void reset() {
        setStatus(Status.RESETTING);

        final Account account = AccountSet.getInstance().getCurrentAccount();
        if (account == null) {
            setStatus(Status.IDLE);
            return;
        }
        setStatus(Status.IDLE);

    }

    /**
     * Accepts only IDLE to RESETTING and RESETTING to IDLE or CORRUPTED, and CORRUPTED accepts
     * nothing. Listeners are notified only when a transition is accepted, so repeating the current
     * status is silent.
     */
    private void setStatus(Status status) {
        switch (mStatus) {
            case IDLE:
                if (status == Status.RESETTING) {
                    mStatus = status;
                    StatusChanged.notifyListeners();
                }
                break;
            case CORRUPTED:
                break;
            case RESETTING:
                if (status == Status.IDLE || status == Status.CORRUPTED) {
                    mStatus = status;
                    StatusChanged.notifyListeners();
                }
                break;
        }
    }

    /**
     * Merges the stored rows into the map, overwriting cached values for the same ids, while keys
     * with no row stay as they were. Exceptions thrown by the query propagate to get, which
     * catches them.
     */
    private RawShopState[] fetchQzgShopStatusFromDbSync() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        RawShopState[] rawShopStates = RawShopState.createQuery(mContext).execute();
        for (RawShopState rawShopState : rawShopStates) {
            mId2ShopMap.put(rawShopState.getId(), rawShopState.isDecorate());
        }
        return rawShopStates;
    }

    final void save() {
        // Builds one RawShopState per map entry, so the array is filled exactly to its size before
        // all rows are handed to a single update.
        RawShopState[] rawShopStates = new RawShopState[mId2ShopMap.size()];
        int i = 0;
        for (Map.Entry<Long, Boolean> entry : mId2ShopMap.entrySet()) {
            RawShopState rawShopState = new RawShopState();
            rawShopState.setId(entry.getKey());
            rawShopState.setIsDecorate(entry.getValue());
            rawShopStates[i++] = rawShopState;
        }
        RawShopState.createUpdate(mContext).update(rawShopStates);
    }

    /**
     * Any exception, including the one raised when there is no current account, yields
     * NOT_HAS_STATUS.
     */
    public final int getQzgShopStatus() {
        int result = NOT_HAS_STATUS;

        try {
            result = get(AccountSet.getInstance()
                    .getCurrentAccount().getId());
        } catch (Exception e) {
        }
        return result;
    }

    public final void setQzgShopStatus(int mQzgShopStatus) {
        this.mQzgShopStatus = mQzgShopStatus;
    }

    public static class ResetTask extends BaseTask {

        @Override
        protected void doExecute() {
            // The listener is added before reset is called, so it is registered when reset fires
            // its notifications. It removes itself on IDLE or CORRUPTED and ignores RESETTING.
            final QzgShopStateSet instance = QzgShopStateSet.getInstance();
            instance.StatusChanged.addListener(new EventListener<QzgShopStateSet>() {
                @Override
                public void onEvent(QzgShopStateSet obj) {
                    switch (obj.getStatus()) {
                        case IDLE:
                            obj.StatusChanged.removeListener(this);
                            finish();
                            break;
                        case CORRUPTED:
                            obj.StatusChanged.removeListener(this);
                            fail();
                            break;
                    }
                }
            });
            instance.reset();
        }
    }

    public static class UpdateTask extends BaseTask {
        private MaoAPIRequest mRequest;

        @Override
        protected void doExecute() {
            final Account account = AccountSet.getInstance().getCurrentAccount();
            // Without a current account there is no id to look up, so the task fails.
            if (account == null) {
                fail();
            } else {
                final QzgShopStateSet instance = QzgShopStateSet.getInstance();
                final HashMap<Long, Boolean> id2ShopMap = instance.getId2ShopMap();
                // A cached true skips the request entirely; a cached false and a missing entry
                // both go to the server.
                if (id2ShopMap.get(account.getId()) != null
                        && id2ShopMap.get(account.getId())) {
                    instance.setQzgShopStatus(instance.NOT_HAS_STATUS);
                    finish();
                } else {
                    mRequest = new MaoAPIRequest();
                    final QzgMyMShopApi api = new QzgMyMShopApi();
                    mRequest.addAPI(api);
                    mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {

                        @Override
                        public void onResponse(MaoAPIResponse response) {
                            if (response.isSuccess()) {
                                // A non-null result marks the shop as decorated and null marks it
                                // as not decorated. Both outcomes are stored in the shared map,
                                // and the whole map is then saved.
                                MaoAPIBeans.MShopEditable data = api.getSuccessResult();
                                if (data != null) {
                                    id2ShopMap.put(account.getId(), true);
                                    instance.setQzgShopStatus(instance.IS_DECORATE);
                                } else {
                                    id2ShopMap.put(account.getId(), false);
                                    instance.setQzgShopStatus(instance.NO_DECORATE);
                                }
                                finish();
                                instance.save();
                            } else {
                                // An unsuccessful response or an exception fails the task and
                                // leaves the map as it was, while cancellation does nothing.
                                fail();
                            }
                        }

                        @Override
                        public void onCancelled() {
                        }

                        @Override
                        public void onException(Exception e) {
                            fail();
                        }
                    });
                    mRequest.send();
                }
            }
        }
    }

    public enum Status {
        IDLE,
        RESETTING,
        CORRUPTED,
    }
}
