/*
 * Keeps the list of nearby feeds for a location, filled in two steps through TwiceRequestSet.
 * getIdsApi asks for feed ids using the coordinates, the distance and any filter values.
 * constructRefreshRequest or constructLoadMoreRequest then fetches the feed bodies for those ids.
 * System feeds wait in mPublicFeeds, which is loaded from the database on reset and refresh.
 * Before each feed is appended to mItems, beforeItemAppended may splice one system feed in, and
 * afterItemAppended keeps two neighbouring feeds from sharing a background image. initInstance
 * creates the one shared instance, and getInstance returns null until it has been called.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.common.FeedBackgroundPicker;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.manager.FilterGroupManager;
import com.welratra.wallet.ndata.model.qzg.FilterItem;
import com.welratra.wallet.ndata.model.raw.RawNearbyFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemNullFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemUserFeed;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.MaoFeedsApi;
import com.welratra.wallet.net.feed.NearbyFeedApi;
import com.welratra.wallet.net.feed.NearbyFeedIdsApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class NearbySet extends TwiceRequestSet<Feed, RawNearbyFeed, MaoAPIBeans.Feed> {

    protected double mLatitude;
    protected double mLongitude;
    /**
     * Distance sent with the ids request. reset and refresh set it to 0, and onRequestIdsResponse
     * replaces it with the distance the server returns, so later ids requests send that value
     * instead of 0.
     */
    protected double mDistance;

    /**
     * System feeds still waiting to be placed. addPublicFeed removes each one as it inserts it, so
     * a loaded feed is inserted at most once.
     */
    protected ArrayList<Feed> mPublicFeeds;
    private static NearbySet sInstance;

    /**
     * Not synchronized, and only the first caller's context is used; later calls return the
     * existing instance unchanged.
     */
    public static NearbySet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NearbySet(context);
        }

        return sInstance;
    }

    public static NearbySet getInstance() {
        return sInstance;
    }

    public NearbySet(Context appContext) {
        super(appContext);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * System feeds are reloaded from the database before the base reset runs, and the distance
     * starts again from 0.
     */
    public void reset() {
        readPublicFeedFromDb();
        super.reset();
        mDistance = 0;
    }


    /**
     * getIdsApi reads mLatitude, mLongitude and mDistance, so all three are set before
     * super.refresh() starts the request.
     */
    public void refresh(double lat, double lng) {
        mLatitude = lat;
        mLongitude = lng;
        readPublicFeedFromDb();
        mDistance = 0;
        super.refresh();
    }

    /**
     * Finishes a refresh without any request: it marks the network unreachable, fires the
     * refresh-finished event and clears the dirty flag.
     */
    public void refreshNothing() {
        mIsNetworkReachable = false;
        fireRefreshFinishedEvent();
        setDirty(false);
    }

    @Override
    protected MaoAPI getIdsApi() {
        NearbyFeedIdsApi api = new NearbyFeedIdsApi();
        NearbyFeedIdsApi.RequestParameter parameter = new NearbyFeedIdsApi.RequestParameter(mLatitude, mLongitude, mDistance, 1);

        // Filter values are added to the where map only once the filter group reports ready;
        // otherwise the request carries no filter conditions.
        if (FilterGroupManager.getInstance().isFilterReady()) {
            for (FilterItem item : FilterGroupManager.getInstance().getFeedFilters()) {
                parameter.where.put(item.getName(), item.getSelectedValue());
            }
        }

        api.setParameter(parameter);
        return api;
    }

    @Override
    protected void afterItemAppended() {
        // Needs at least two items. With three items it compares index 1 with index 2, so each
        // newly appended feed is checked only against the feed just before it.
        if (mItems.size() > 1) {
            changeFeedBg(mItems.get(mItems.size() - 2),
                    mItems.get(mItems.size() - 1));
        }
    }

    @Override
    protected ArrayList<Long> onRequestIdsResponse(MaoAPI api) {
        NearbyFeedIdsApi.SuccessResult successResult = (NearbyFeedIdsApi.SuccessResult) api.getSuccessResult();
        // mKey is kept so that getLoadMoreApi can send it back with the ids it requests.
        mKey = successResult.key;
        mDistance = successResult.distance;
        return successResult.items;
    }

    protected MaoAPI getLoadMoreApi(long[] ids) {
        NearbyFeedApi api = new NearbyFeedApi();
        api.setParameter(new NearbyFeedApi.RequestParameter(mKey, ids));
        return api;
    }

    protected MaoAPI getPublicFeedsApi() {
        MaoFeedsApi api = new MaoFeedsApi();
        api.setParameter(new MaoFeedsApi.Parameter());
        return api;
    }

    @Override
    protected void constructRefreshRequest(MaoAPIRequest refreshRequest, long[] ids) {
        // With no ids nothing is requested: the list is emptied, both events fire and the state
        // returns to IDLE. mPublicFeeds is left as it was.
        if (ids == null || ids.length == 0) {
            mItems.clear();
            fireItemChangedEvent();
            fireRefreshFinishedEvent();
            setState(State.IDLE);
        } else {
            final MaoAPI loadMoreApi = getLoadMoreApi(ids);
            final MaoAPI publicFeedsApi = getPublicFeedsApi();

            // The feed-body call and the public-feed call share one request, so both results are
            // read in a single success callback.
            mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
                @Override
                public void onResponse(MaoAPIResponse response) {
                    if (response.isSuccess()) {
                        ArrayList<MaoAPIBeans.Feed> objects = (ArrayList<MaoAPIBeans.Feed>) loadMoreApi.getSuccessResult();
                        ArrayList<Feed> items = new ArrayList<Feed>();

                        for (int i=0; i < objects.size(); i++) {
                            Feed item = Feed.valueOf(objects.get(i), false);
                            items.add(item);
                        }

                        onRefreshResponse(items);

                        //加载公共feed
                        ArrayList<MaoAPIBeans.Feed> objects2 = (ArrayList<MaoAPIBeans.Feed>) publicFeedsApi.getSuccessResult();
                        // The DB-loaded system feeds are replaced here. When a filter is active
                        // the list stays empty, so no system feeds are inserted during this
                        // refresh.
                        mPublicFeeds = new ArrayList<Feed>();
                        if (needShowPublicFeed()) {
                            for (int i=0; i < objects2.size(); i++) {
                                mPublicFeeds.add(Feed.valueOf(objects2.get(i)));
                            }
                        }

                        // Order per item: beforeItemAppended may insert a system feed, then the
                        // feed is added, then afterItemAppended compares the last two. A system
                        // feed next to it makes changeFeedBg return early.
                        for (int i = 0; i < items.size(); ++i) {
                            beforeItemAppended();
                            mItems.add(items.get(i));
                            afterItemAppended();
                        }

                        fireItemChangedEvent();
                        fireRefreshFinishedEvent();
                        setState(State.IDLE);
                    } else {
                        // On failure mItems is left unchanged. Only the reachability flag, the
                        // event and the state change.
                        mIsNetworkReachable = false;
                        fireRefreshFinishedEvent();
                        setState(State.IDLE);
                    }
                }

                @Override
                public void onException(Exception ex) {
                    mIsNetworkReachable = false;
                    fireRefreshFinishedEvent();
                    setState(State.IDLE);
                }

                @Override
                public void onCancelled() {
                    // A cancelled request fires no finished event; it only returns the state to
                    // IDLE.
                    setState(State.IDLE);
                }
            });

                mRequest.addAPI(loadMoreApi);
                mRequest.addAPI(publicFeedsApi);
        }
    }

    /**
     * System feeds are shown only when FilterGroupManager reports that no filter is set.
     */
    final boolean needShowPublicFeed() {
        return FilterGroupManager.getInstance().isNoFilter();
    }

    //加载更多发送feed的http请求
    @Override
    protected void constructLoadMoreRequest(MaoAPIRequest loadMoreRequest, long[] ids) {
        // Load-more appends to the existing mItems and does not reload mPublicFeeds, so only
        // system feeds left over from the last load can still be inserted.
        final MaoAPI loadMoreApi = getLoadMoreApi(ids);

        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    ArrayList<MaoAPIBeans.Feed> objects = (ArrayList<MaoAPIBeans.Feed>) loadMoreApi.getSuccessResult();
                    ArrayList<Feed> items = new ArrayList<Feed>();

                    for (int i=0; i < objects.size(); i++) {
                        Feed item = Feed.valueOf(objects.get(i), false);
                        items.add(item);
                    }

                    onLoadMoreResponse(items);

                    for (int i = 0; i < items.size(); ++i) {
                        beforeItemAppended();
                        mItems.add(items.get(i));
                        afterItemAppended();
                    }

                    fireItemChangedEvent();
                }

                // Reached on success and on failure alike, so listeners always get the
                // load-more-finished event. A failed response does not change mIsNetworkReachable.
                fireLoadMoreFinishedEvent();
                setState(State.IDLE);
            }

            @Override
            public void onException(Exception ex) {
                fireLoadMoreFinishedEvent();
                setState(State.IDLE);
            }

            @Override
            public void onCancelled() {
                setState(State.IDLE);
            }
        });

        mRequest.addAPI(loadMoreApi);
    }

    @Override
    protected DBQuery createDbQuery(Context appContext) {
        return RawNearbyFeed.createQuery(appContext);
    }

    @Override
    protected DBUpdate createDbUpdate(Context appContext) {
        return RawNearbyFeed.createUpdate(appContext);
    }

    @Override
    protected RawNearbyFeed[] createRawItemArray(int size) {
        return new RawNearbyFeed[size];
    }

    /**
     * This conversion and convertItemToRaw map between Feed and the RawNearbyFeed rows that
     * createDbQuery and createDbUpdate read and write.
     */
    @Override
    protected Feed convertRawToItem(RawNearbyFeed rawItem) {
        return Feed.valueOf(rawItem);
    }

    @Override
    protected RawNearbyFeed convertItemToRaw(Feed item) {
        return item.toRawNearbyFeed();
    }

    //添加系统feed到 feed列表中
    protected void addPublicFeed() {
        if (mPublicFeeds == null)
            return;

        // The size is taken before any insertion. Example: with 4 items and pending locations [7,
        // 2], 7 is skipped, the feed for 2 goes to index 2 and the pending list becomes [7].
        int size=mItems.size();

        for (int i=0; i<mPublicFeeds.size(); i++) {
            Feed feedItem = mPublicFeeds.get(i);

            //获取系统消息要插入的位置
            Feed$System system = (Feed$System)feedItem.getContent();
            int location=system.getLocation();

            // A location equal to size appends at the end. The break places at most one system
            // feed per call, so a later append can place the next one.
            if (location<=size) {
                mItems.add(location, feedItem);
                mPublicFeeds.remove(i);
                break;
            }

        }
    }

    protected void readPublicFeedFromDb() {
        addSystemFeedFromDb();
    }

    @Override
    protected void beforeItemAppended() {
        addPublicFeed();
    }

    /**
     * mPublicFeeds is replaced before the query runs, so if an exception occurs the list holds
     * only the feeds added so far. A signed-in user gets per-account rows, and everyone else gets
     * RawSystemNullFeed rows.
     */
    public void addSystemFeedFromDb() {
        try {
            mPublicFeeds = new ArrayList<Feed>();
            if (getAccount() != null) {
                RawSystemUserFeed[] raWPublicFeedArray = RawSystemUserFeed.createQuery(mContext, getAccount()).execute();

                for (int i = 0, size = raWPublicFeedArray.length; i < size; ++i) {
                    Feed publicFeed = Feed.valueOf(raWPublicFeedArray[i]);
                    mPublicFeeds.add(publicFeed);
                }
            } else {
                RawSystemNullFeed[] raWPublicFeedArray = RawSystemNullFeed.createQuery(mContext).execute();

                for (int i = 0, size = raWPublicFeedArray.length; i < size; ++i) {
                    Feed publicFeed = Feed.valueOf(raWPublicFeedArray[i]);
                    mPublicFeeds.add(publicFeed);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Account getAccount() {
        // Needs AccountSet to be initialized. A null account sends addSystemFeedFromDb to the
        // shared system-feed table.
        AccountSet accountSet = AccountSet.getInstance();
        return accountSet.getCurrentAccount();
    }

    /**
     * 如果相邻的两个feed，背景图片相同，让后面的feed显示其他图片
     *
     * @param lastNearbyFeed
     * @param feed
     */
    private void changeFeedBg(Feed lastNearbyFeed, Feed feed) {
        // System feeds keep their look and are never compared.
        if (feed.getType() == MaoAPIBeans.Feed.TYPE_SYSTEM || lastNearbyFeed.getType() == MaoAPIBeans.Feed.TYPE_SYSTEM) {
            return;
        }

        // The defaults differ, so when neither feed's type is listed in the switches below, the
        // names never match and nothing changes.
        String lastNearbyFeedBgName = "2", feedBgName = "1";

        switch (feed.getType()) {
            case MaoAPIBeans.Feed.TYPE_MESSAGE:
                feedBgName = ((Feed$Message) feed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_BORROW:
                feedBgName = ((Feed$Borrow) feed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_LEND:
                feedBgName = ((Feed$Lend) feed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_MSHOP:
                feedBgName = ((Feed$Mshop) feed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                feedBgName = ((Feed$CrowdFunding) feed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                feedBgName = ((Feed$PublicBorrow) feed.getContent()).getImageUrl();
                break;
        }

        switch (lastNearbyFeed.getType()) {
            case MaoAPIBeans.Feed.TYPE_MESSAGE:
                lastNearbyFeedBgName = ((Feed$Message) lastNearbyFeed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_BORROW:
                lastNearbyFeedBgName = ((Feed$Borrow) lastNearbyFeed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_LEND:
                lastNearbyFeedBgName = ((Feed$Lend) lastNearbyFeed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_MSHOP:
                lastNearbyFeedBgName = ((Feed$Mshop) lastNearbyFeed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                lastNearbyFeedBgName = ((Feed$CrowdFunding) lastNearbyFeed.getContent()).getImageUrl();
                break;
            case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                lastNearbyFeedBgName = ((Feed$PublicBorrow) lastNearbyFeed.getContent()).getImageUrl();
                break;
        }

        // Only the later feed is changed. Its new name comes from pickImageName, given the earlier
        // feed's name.
        if (feedBgName.equals(lastNearbyFeedBgName)) {
            switch (feed.getType()) {
                case MaoAPIBeans.Feed.TYPE_MESSAGE:
                    ((Feed$Message) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
                case MaoAPIBeans.Feed.TYPE_BORROW:
                    ((Feed$Borrow) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
                case MaoAPIBeans.Feed.TYPE_LEND:
                    ((Feed$Lend) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
                case MaoAPIBeans.Feed.TYPE_MSHOP:
                    ((Feed$Mshop) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
                case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                    ((Feed$CrowdFunding) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
                case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                    ((Feed$PublicBorrow) feed.getContent()).setImageUrl(FeedBackgroundPicker.getInstance().pickImageName(lastNearbyFeedBgName));
                    break;
            }
        }
    }
}
