/*
 * Keeps per-group lists of feed filter items in memory, keyed by a group name that depends on
 * whether the current account is a shopkeeper. UpdateTask sets the loading flag and sends a
 * FilterGroupApi request for the current group through ApiExecutor, with
 * FilterGroupUpdateCallbacks registered; onDataLoaded and setLoading are the package-level ways to
 * store results and change the flag. Readers such as getFeedFilters, isFilterReady and isNoFilter
 * look up the group name at call time, so switching shopkeeper mode changes which cached list they
 * see. The map is a plain HashMap, and only the loading flag is volatile.
 */
package com.welratra.wallet.ndata.manager;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.qzg.FilterItem;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.setting.FilterGroupApi;
import com.welratra.wallet.task.BaseTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterGroupManager {


    /**
     * Maps a group name to its filter items; updateFeedFilters replaces a list, while onDataLoaded
     * refills an existing list in place.
     */
    private Map<String, List<FilterItem>> mDatas = new HashMap<>();
    /**
     * Volatile, so a value written on one thread is visible to readers on another; the map gets no
     * such guarantee.
     */
    private volatile boolean mLoading;

    public void reset() {
        mLoading = false;
        mDatas.clear();
    }

    /**
     * Returns true when the current group has no loaded items; otherwise only the first item
     * decides, by whether it still has its default selection.
     */
    public boolean isNoFilter() {
        if (isFilterReady()) {
            return getFeedFilters().get(0).isSelectedDefaultValue();
        }
        return true;
    }

    public static FilterGroupManager getInstance() {
        return FilterGroupManager.Holder.INSTANCE;
    }

    FilterGroupManager() {
    }

    /**
     * With no current account the mode stays false, so the result is "all_nearby_feeds".
     */
    public static String getCurrentGroupName() {
        boolean isShopKeeperMode = false;
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            isShopKeeperMode = account.isShopKeeper();
        }

        if (isShopKeeperMode) {
            return "view_nearby_feed_as_shopkeeper";
        }
        return "all_nearby_feeds";
    }

    /**
     * Reuses and clears an existing list for the group, so any caller still holding that list
     * object sees the new items; only the first item gets setShowSelectedItems(false).
     */
    final void onDataLoaded(FilterGroupApi.SuccessResult data, String filterName) {

        List<FilterItem> datas = mDatas.get(filterName);
        if (datas == null) {
            datas = new ArrayList<>();
            mDatas.put(filterName, datas);
        } else {
            datas.clear();
        }

        int index = 0;
        for (MaoAPIBeans.FilterItem item : data) {
            FilterItem filterItem = FilterItem.valueOf(item);
            datas.add(filterItem);
            if (index == 0) {
                filterItem.setShowSelectedItems(false);
            }
            index++;
        }
    }

    final void setLoading(boolean loading) {
        mLoading = loading;
    }


    /**
     * Stores a new ArrayList holding the same items, so later adds or removes on the caller's list
     * don't change the stored one.
     */
    public void updateFeedFilters(List<FilterItem> data) {
        updateFilters(getCurrentGroupName(), new ArrayList<>(data));
    }

    private void updateFilters(String filterName, List<FilterItem> data) {
        mDatas.put(filterName, data);
    }

    public List<FilterItem> getFeedFilters() {
        return mDatas.get(getCurrentGroupName());
    }

    public boolean isFilterReady() {
        List<FilterItem> datas = getFeedFilters();
        return datas != null && datas.size() > 0;
    }

    public boolean isLoading() {
        return mLoading;
    }

    // Lazily created singleton holder for FilterGroupManager.
    static class Holder {
        static final FilterGroupManager INSTANCE;

        static {
            INSTANCE = new FilterGroupManager();
        }

        private Holder() {
        }
    }

    public static class UpdateTask extends BaseTask {
        @Override
        protected void doExecute() {
            fetchQzgSettingAsync();
        }

        private void fetchQzgSettingAsync() {
            FilterGroupManager.getInstance().setLoading(true);
            // The group name is read once and passed to both the API and the callbacks.
            String groupName = FilterGroupManager.getCurrentGroupName();
            ApiExecutor.newInstance(OApplication.getApplication()).setApi(new FilterGroupApi(groupName)).registerCallbacks(new FilterGroupUpdateCallbacks(this, groupName)).execute();
        }
    }
}
