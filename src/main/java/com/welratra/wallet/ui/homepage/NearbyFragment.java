/*
 * Shows nearby feeds from the shared NearbySet singleton, with pull-to-refresh, load-more, an
 * empty hint and a no-GPS failed view. onCreate copies the set's items into nearbyAdapter and
 * registers the state, item and network listeners; onDestroy removes them. refreshList runs on
 * resume when the set is dirty and on tab reselect when it is idle. It scrolls to the top and runs
 * LocateRunnable one second later. getLocation starts a LocationTask whose results go to
 * LocationCallback.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.ndata.model.NewNotificationCount;
import com.welratra.wallet.ndata.model.TwiceRequestSet;
import com.welratra.wallet.ndata.model.raw.RawNewNotificationCount;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.ListDialog;
import com.welratra.wallet.ui.homepage.feed.HomeFeedAdapter;
import com.welratra.wallet.ui.qzg.BaseShopActivity;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.o.android.location.core.LocationTask;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.ViewFragment;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;
import com.o.android.ui.pulltorefresh.library.ScreenHelper;
import com.welratra.wallet.ndata.model.Feed$Mshop;

public class NearbyFragment extends ViewFragment {

    TextView emptyView;

    ListViewRefreshWrap listWrap;

    final HomeFeedAdapter nearbyAdapter = new HomeFeedAdapter(hostContext, new FeedActionListener(this));

    NearbySet nearbySet;

    /**
     * Starts true, so updateEmptyView shows the empty text only after something sets this field to
     * false.
     */
    boolean hasLoaded = true;
    FailedView failedView;
    ListDialog filterDialog;
    private final Handler handler = new Handler();
    private final TwiceRequestSet.StateListener stateListener = new RequestStateListener(this);
    private final TwiceRequestSet.ItemListener itemListener = new RequestItemListener(this);
    private final OnRefreshListener2<ListView> refreshListener = new PullRefreshListener(this);
    private final OnLastItemVisibleListener loadMoreListener = new NearbyLoadMoreListener(this);
    private final LocationEventListener networkListener = new LocationEventListener(this);

    // 清除附近的新动态数目并写回本地
    static void clearNewItemCount(NearbyFragment fragment) {
        ((MainActivity) fragment.hostContext).leftDot.setVisibility(View.GONE);
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            NewNotificationCount.getInstance().clearNewItem();
            RawNewNotificationCount[] counts = {NewNotificationCount.getInstance()
                    .toRawNewNotification(NewNotificationCount.getInstance())};
            RawNewNotificationCount.Update update = RawNewNotificationCount.createUpdate(fragment.hostContext,
                    AccountSet.getInstance().getCurrentAccount());
            update.setResultListener(new NoOpResultListener(fragment));
            update.update(counts);
        }
    }

    static void updateEmptyView(NearbyFragment fragment) {
        // The empty text needs both an empty load and an available network. For example, hasLoaded
        // false while offline hides it, as does any state after a load.
        if (!fragment.hasLoaded && CommonUtils.isNetworkAvailable(fragment.hostContext)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

    public NearbyFragment(Context context) {
        super(context);
    }

    public NearbyFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        setContentView(R.layout.homepage_nearby);
        ScreenHelper.prepare(activity);

        nearbySet = NearbySet.getInstance();
        emptyView = (TextView) findView(R.id.empty);
        // emptyClickListener is declared further down, but as a field initializer it is assigned
        // while the instance is constructed.
        emptyView.setOnClickListener(emptyClickListener);

        // 注册网络监听事件
        NetworkManager.getInstance().listeners.add(networkListener);

        failedView = (FailedView) findView(R.id.failed_view);
        // The failed view is preset with the no-GPS text and image, and tapping it runs
        // LocateClickListener.
        failedView.setContent(hostContext.getString(R.string.hint_no_gps));
        failedView.setImageResource(R.drawable.hint_no_gps);
        failedView.setOnClickListener(new LocateClickListener(this));

        listWrap = (ListViewRefreshWrap) findView(R.id.refresh_list);
        listWrap.setAdapter(nearbyAdapter);
        listWrap.setOnRefreshListener(refreshListener);
        listWrap.setOnLastItemVisibleListener(loadMoreListener);

        nearbySet.addStateListener(stateListener);
        nearbySet.setItemListener(itemListener);
        for (int i = 0; i < nearbySet.size(); i++) {
            nearbyAdapter.feeds.add(nearbySet.get(i));
        }
        listWrap.setHasMore(nearbySet.hasMore());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming refreshes only when the set is marked dirty; otherwise the cached items stay as
        // they are.
        if (nearbySet.isDirty()) {
            refreshList();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        nearbySet.removeStateListener(stateListener);
        nearbySet.setItemListener(null);
        NetworkManager.getInstance().listeners.removeListener(networkListener);
    }

    View.OnClickListener emptyClickListener = new NearbyEmptyClickListener(this);


    @Override
    public final void onReselected() {
        super.onReselected();
        // A refresh starts only in the IDLE state, so reselecting the tab while a request is in
        // progress does nothing.
        if (nearbySet != null && nearbySet.getState() == TwiceRequestSet.State.IDLE) {
            refreshList();
        }
    }

    final void refreshList() {
        // A dirty set jumps to the top at once; otherwise the list scrolls there smoothly before
        // the delayed locate.
        if (nearbySet.isDirty()) {
            listWrap.getRefreshableView().setSelection(0);
        } else {
            listWrap.getRefreshableView().smoothScrollToPosition(0);
        }

        postDelayed(new LocateRunnable(this), 1000);
    }

    final void getLocation() {
        LocationTask retryer = new LocationTask(hostContext);
        // The callback is assigned before locator.start(), so a result that arrives at once still
        // has a receiver.
        retryer.callback = new LocationCallback(this);
        new StringBuilder().append("locate begin at : ").append(System.currentTimeMillis());
        retryer.locator.start();
    }

    // 自己的动态打开自己的店铺，否则打开动态所属店铺
    static void openShop(NearbyFragment fragment, Feed feed) {
        Account currentAccount = AccountSet.getInstance().getCurrentAccount();
        if (currentAccount != null && feed.getFrom().getId() == currentAccount.getId()) {
            BaseShopActivity.openShopHome(fragment.hostContext, 0L);
        } else {
            BaseShopActivity.openShopHome(fragment.hostContext, ((Feed$Mshop) feed.getContent()).getShopId());
        }
    }
}
