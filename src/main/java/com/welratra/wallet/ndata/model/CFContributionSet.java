/*
 * Keeps an in-memory, newest-first list of contributions for one encryptedId and keeps it in step
 * with a local table and two paged server APIs. reset seeds the list from the database, refresh
 * puts entries with ids above the current head at the front, and loadMore appends entries below
 * the current tail; each request asks for 10. After a refresh the first 10 entries are written
 * back and the list is trimmed to them. The hasMore flag and the single StateListener are shared
 * by all three paths.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawCFContributionMini;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.homepage.LoadCFContributionApi;
import com.welratra.wallet.net.homepage.RefreshCFContributionApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class CFContributionSet {

    public interface StateListener {
        public void onResetFinished();

        public void onLoadMoreFinished();

        public void onRefreshFinished();
    }

    /**
     * Recomputed on every successful refresh or loadMore; stays false until one arrives.
     */
    public boolean hasMore = false;
    StateListener mListener;
    private Context context;
    String encryptedId;
    ArrayList<CFContributionMini> contributions;
    /**
     * Holds the most recent request; each refresh or loadMore replaces it.
     */
    private MaoAPIRequest request;

    public CFContributionSet(Context context, String encryptedId) {
        this.context = context;
        this.encryptedId = encryptedId;
        contributions = new ArrayList<CFContributionMini>();
    }

    /**
     * Builds a new set on every call; nothing is cached.
     */
    public static CFContributionSet getInstance(Context context, String encryptedId) {
        return new CFContributionSet(context, encryptedId);
    }

    /**
     * Returns the live list, but saveToDb swaps in a new list, so a reference taken before a
     * refresh stops tracking later changes.
     */
    public ArrayList<CFContributionMini> getContributions() {
        return contributions;
    }

    public void reset() {
        // Appends to what is already held; loadFromDb has already dropped ids present in memory,
        // so a second reset adds no duplicates.
        ArrayList<RawCFContributionMini> rawContribtions = loadFromDb();
        for (int i = 0; i < rawContribtions.size(); i++)
            contributions.add(CFContributionMini.valueOf(rawContribtions.get(i)));
        if (mListener != null) mListener.onResetFinished();
    }

    public void refresh() {
        final long id;
        // The head id is the refresh cursor, or 0 on an empty list.
        if (contributions.size() > 0) id = contributions.get(0).id;
        else id = 0;
        final RefreshCFContributionApi api = new RefreshCFContributionApi();
        // Example: head id 50 asks for up to 10 entries newer than 50.
        api.setParameter(new RefreshCFContributionApi.Parameter(encryptedId, id, 10L));
        request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onException(Exception exception) {
                if (mListener != null) mListener.onRefreshFinished();
            }

            @Override
            public void onCancelled() {
                if (mListener != null) mListener.onRefreshFinished();
            }

            @Override
            public void onResponse(MaoAPIResponse raw) {
                if (raw.isSuccess()) {
                    ArrayList<MaoAPIBeans.CFContributionMini> rawContributions = api.getSuccessResult();
                    // Uses the list size before this page is added: 3 new entries with 12 already
                    // held gives true, 3 new with 5 held gives false.
                    hasMore = rawContributions.size() >= 10
                            || (contributions.size() >= 10);

                    // Walking backward while inserting at index 0 keeps the response's own order
                    // at the front: [55, 53, 51] before [50, ...] yields [55, 53, 51, 50, ...].
                    for (int i = rawContributions.size() - 1; i >= 0; i--) {
                        if (rawContributions.get(i).id <= id) {
                            // A returned id not above the cursor ends the callback here, so
                            // saveToDb and onRefreshFinished are skipped for this response.
                            throw new IllegalArgumentException();
                        }
                        contributions.add(0, CFContributionMini.valueOf(rawContributions.get(i), encryptedId));
                    }
                    // Persisting also trims the in-memory list to 10 entries.
                    if (contributions.size() > 0) saveToDb();
                    if (mListener != null) mListener.onRefreshFinished();
                }
            }
        });
        request.send();
    }

    final void saveToDb() {
        ArrayList<RawCFContributionMini> rawContributions = new ArrayList<>();
        // Example: 14 entries give num 10, and the last 4 (the oldest) are neither saved nor kept.
        int num = contributions.size() > 10 ? 10
                : contributions.size();
        for (int i = 0; i < num; i++) {
            rawContributions.add(contributions.get(i).toRawCFContributionMini());
        }
        ArrayList<CFContributionMini> newContributions = new ArrayList<CFContributionMini>();
        for (int i = 0; i < num; i++)
            newContributions.add(contributions.get(i));
        // Replaces the field with a fresh list rather than shrinking the old one.
        this.contributions = newContributions;

        RawCFContributionMini[] array = rawContributions.toArray(new RawCFContributionMini[0]);
        // Rows go under the current account, the same account loadFromDb reads.
        DBUpdate<RawCFContributionMini> dbUpdate = RawCFContributionMini.createUpdate(context,
                AccountSet.getInstance().getCurrentAccount());
        dbUpdate.insert(array);
    }

    public void loadMore() {
        final long id;
        // The tail id is the loadMore cursor; Long.MAX_VALUE on an empty list so every id lies
        // below it.
        if (contributions.size() > 0) id = contributions.get(contributions.size() - 1).id;
        else id = Long.MAX_VALUE;
        final LoadCFContributionApi api = new LoadCFContributionApi();
        api.setParameter(new LoadCFContributionApi.Parameter(
                encryptedId, id, 10L));
        request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            // Failures and cancellation are ignored, so onLoadMoreFinished fires only after a
            // successful response.
            @Override
            public void onException(Exception exception) {
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onResponse(MaoAPIResponse raw) {
                if (raw.isSuccess()) {
                    ArrayList<MaoAPIBeans.CFContributionMini> rawContributions = api.getSuccessResult();
                    // Only a full page of 10 means more may follow; unlike refresh, the held count
                    // plays no part.
                    hasMore = rawContributions.size() >= 10;
                    // Each id must be below the cursor. Walking forward while appending puts the
                    // response's first entry directly after the current tail.
                    for (int i = 0; i < rawContributions.size(); i++) {
                        if (rawContributions.get(i).id >= id)
                            throw new IllegalArgumentException();
                        if (!isDuplicate(rawContributions.get(i)))
                            contributions.add(CFContributionMini.valueOf(rawContributions.get(i), encryptedId));
                    }
                    if (mListener != null) mListener.onLoadMoreFinished();
                }
            }
        });
        request.send();
    }

    /**
     * Linear scan by id over the held list.
     */
    private boolean isDuplicate(RawCFContributionMini raw) {
        for (CFContributionMini contribution : contributions) {
            if (contribution.id == raw.getId()) return true;
        }
        return false;
    }

    private boolean isDuplicate(MaoAPIBeans.CFContributionMini rawContribution) {
        for (CFContributionMini contribution : contributions) {
            if (contribution.id == rawContribution.id) return true;
        }
        return false;
    }

    private ArrayList<RawCFContributionMini> loadFromDb() {
        ArrayList<RawCFContributionMini> res = new ArrayList<>();
        // With no current account there is no table to read, so an empty list is returned.
        if (AccountSet.getInstance().getCurrentAccount() == null) return res;

        DBQuery<RawCFContributionMini> query = RawCFContributionMini.createQuery(context,
                AccountSet.getInstance().getCurrentAccount());
        // Reads the 10 highest ids for this encryptedId, highest first, matching the newest-first
        // order in memory.
        Query.EqExpr expr = Query.eq("encryptedId", encryptedId);
        Query searchQuery = new Query(expr);
        searchQuery.setLimit(10);
        searchQuery.addSortBy("id", false);

        RawCFContributionMini[] contributions;
        try {
            contributions = query.execute(searchQuery);
            for (int i = 0; i < contributions.length; i++) {
                if (!isDuplicate(contributions[i])) {
                    res.add(contributions[i]);
                }
            }
        } catch (Exception e) {
            // A failed query is printed and whatever was gathered so far is returned.
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void addStateListener(StateListener listener) {
        mListener = listener;
    }

}
