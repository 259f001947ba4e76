/*
 * Keeps an in-memory list of updates for one project, ordered by descending id, backed by a local
 * table scoped to the current account and fed by two paged network calls. reset() fills the list
 * from stored rows. refresh() asks for entries newer than the first item and puts them in front.
 * loadMore() asks for entries older than the last item and appends them. After a refresh the list
 * is cut to its first ten items and those are written back, and results are reported through one
 * optional StateListener from the request callbacks.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.homepage.LoadCFUpdateApi;
import com.welratra.wallet.net.homepage.RefreshCFUpdateApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class CFUpdateSet {

    /**
     * Most recent request; each refresh() or loadMore() call replaces it.
     */
    private MaoAPIRequest request;
    private Context context;
    long projectId;
    ArrayList<CFProjectUpdate> updates;
    /**
     * Set only by loadMore(): true when the last page came back with at least ten entries, the
     * page size it requests.
     */
    public boolean hasMore = false;
    /**
     * Single listener; addStateListener replaces any earlier one, and null means no notifications.
     */
    StateListener mListener;
    private String encryptedId;

    public CFUpdateSet(Context context, long projectId, String encryptedId) {
        this.context = context;
        this.projectId = projectId;
        this.encryptedId = encryptedId;
        updates = new ArrayList<>();
    }

    /**
     * Builds a new set on each call; nothing is cached, so two calls for the same project give
     * independent lists.
     */
    public static CFUpdateSet getInstance(Context context, long projectId, String encryptedId) {
        return new CFUpdateSet(context, projectId, encryptedId);
    }

    public ArrayList<CFProjectUpdate> getUpdates() {
        return updates;
    }

    /**
     * Appends stored rows to the current list without clearing it first; loadFromDb skips ids
     * already in the list, so a second call does not duplicate entries. The listener is notified
     * once the rows are added.
     */
    public void reset() {
        ArrayList<RawCFProjectUpdate> rows = loadFromDb();
        for (int i = 0; i < rows.size(); ++i) {
            updates.add(CFProjectUpdate.valueOf(rows.get(i)));
        }
        if (mListener != null) {
            mListener.onResetFinished();
        }
    }

    public void refresh() {
        final RefreshCFUpdateApi api = new RefreshCFUpdateApi();
        // The newest known id is the first element; it stays 0 when the list is empty, so the
        // server is asked from the start.
        long id = 0;
        if (updates.size() > 0) {
            id = updates.get(0).id;
        }
        api.setParameter(new RefreshCFUpdateApi.Parameter(encryptedId, id, 10L));
        request = new MaoAPIRequest();
        request.addAPI(api);

        final long id2 = id;
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    ArrayList<MaoAPIBeans.CFProjectUpdate> apiBeans =
                            (ArrayList<MaoAPIBeans.CFProjectUpdate>) api.getSuccessResult();
                    // Walks the response backwards and inserts each entry at index 0, so a
                    // response [30, 29, 28] on top of [27] yields [30, 29, 28, 27]. Any returned
                    // id not greater than the previous head aborts with an exception.
                    for (int i = apiBeans.size() - 1; i >= 0; --i) {
                        if (apiBeans.get(i).id <= id2) {
                            throw new IllegalArgumentException();
                        }
                        updates.add(0, CFProjectUpdate.valueOf(apiBeans.get(i), projectId));
                    }
                    // Persisting also trims the list to ten entries.
                    if (updates.size() > 0)
                        saveToDb();
                }
                // The listener hears about completion whether the response succeeded, failed,
                // threw or was cancelled.
                if (mListener != null) {
                    mListener.onRefreshFinished();
                }
            }

            @Override
            public void onException(Exception e) {
                if (mListener != null) {
                    mListener.onRefreshFinished();
                }
            }

            @Override
            public void onCancelled() {
                if (mListener != null) {
                    mListener.onRefreshFinished();
                }
            }
        });
        request.send();
    }

    /**
     * Keeps only the first ten items, so 14 items become the first 10, and writes those as raw
     * rows for the current account. The field is swapped to a new list, so a list obtained earlier
     * from getUpdates no longer tracks the set.
     */
    final void saveToDb() {
        List<RawCFProjectUpdate> tmp = new ArrayList<>();
        int iMax;
        if (this.updates.size() > 10) {
            iMax = 10;
        } else {
            iMax = this.updates.size();
        }
        for (int i = 0; i < iMax; i++) {
            tmp.add(this.updates.get(i).toRawCFProjectUpdate());
        }
        List<CFProjectUpdate> swap = new ArrayList<>();
        for (int i = 0; i < iMax; i ++) {
            swap.add(this.updates.get(i));
        }
        this.updates = (ArrayList<CFProjectUpdate>) swap;
        RawCFProjectUpdate[] p = tmp.toArray(new RawCFProjectUpdate[0]);
        RawCFProjectUpdate.createUpdate(context, AccountSet.getInstance().getCurrentAccount()).insert(p);
    }

    public void loadMore() {
        final LoadCFUpdateApi api = new LoadCFUpdateApi();
        // The oldest known id is the last element; it is Long.MAX_VALUE when the list is empty, so
        // every id counts as older.
        long id = Long.MAX_VALUE;
        if (updates.size() > 0) {
            id = updates.get(updates.size() - 1).id;
        }
        api.setParameter(new LoadCFUpdateApi.Parameter(encryptedId, id, 10L));
        request = new MaoAPIRequest();
        request.addAPI(api);

        final long id2 = id;
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    ArrayList<MaoAPIBeans.CFProjectUpdate> apiBeans =
                            (ArrayList<MaoAPIBeans.CFProjectUpdate>) api.getSuccessResult();
                    // A full page of ten signals that more may exist; fewer ends paging.
                    hasMore = apiBeans.size() >= 10;
                    // Walks the response from its last element to its first, rejecting any id not
                    // smaller than the previous tail and appending each id not already present.
                    for (int i = apiBeans.size() - 1; i >= 0; --i) {
                        if (apiBeans.get(i).id >= id2) {
                            throw new IllegalArgumentException();
                        }
                        if (!isDuplicate(apiBeans.get(i))) {
                            updates.add(CFProjectUpdate.valueOf(apiBeans.get(i), projectId));
                        }
                    }
                    if (mListener != null) {
                        mListener.onLoadMoreFinished();
                    }
                }
            }

            // On failure or cancellation the list, hasMore and the listener are all left
            // untouched.
            @Override
            public void onException(Exception e) {
            }

            @Override
            public void onCancelled() {
            }
        });
        request.send();
    }

    /**
     * Linear scan of the list by id; the overload below does the same for stored rows.
     */
    private boolean isDuplicate(MaoAPIBeans.CFProjectUpdate bean) {
        boolean flag = false;
        for (CFProjectUpdate update : updates) {
            if (update.id == bean.id) {
                flag = true;
            }
        }
        return flag;
    }

    private boolean isDuplicate(RawCFProjectUpdate rawCFProjectUpdate) {
        boolean flag = false;
        for (CFProjectUpdate update : updates) {
            if (update.id == rawCFProjectUpdate.getId()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Reads rows for this project under the current account, sorted by id, and leaves out ids
     * already in the list. Any query error is printed, and the rows gathered so far, possibly
     * none, are returned.
     */
    private ArrayList<RawCFProjectUpdate> loadFromDb() {
        ArrayList<RawCFProjectUpdate> rows = new ArrayList<>();
        DBQuery query = RawCFProjectUpdate.createQuery(context, AccountSet.getInstance().getCurrentAccount());
        Query.EqExpr expr = Query.eq("projectId", projectId);
        Query q = new Query(expr);
        q.addSortBy("id", false);
        try {
            RawCFProjectUpdate[] tmp = (RawCFProjectUpdate[]) query.execute(q);
            for (int i = 0; i < tmp.length; i++) {
                if (!isDuplicate(tmp[i])) {
                    rows.add(tmp[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    public void addStateListener(StateListener listener) {
        mListener = listener;
    }

    public interface StateListener {
        public void onRefreshFinished();

        public void onLoadMoreFinished();

        public void onResetFinished();
    }
}
