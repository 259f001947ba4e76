/*
 * Shows the shared crowdfunding order set in a pull-to-refresh list. onCreate copies the set's
 * current items into the adapter, registers item and state listeners on the set, builds an
 * empty-state hint with post and invite actions, and then asks the set to refresh. The listener
 * classes keep adapter.projects in step with the set by index and report when a refresh completes.
 * onDestroy removes both listeners again.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.adapter.ProjectAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.o.android.ui.OFragment;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

public class CrowdfundingOrdersFragment extends OFragment {
  ListViewRefreshWrap listView;
  HintViews hintView;
  ProjectAdapter adapter = null;

  private RelativeLayout hintContainer;

  /**
   * Static, so it holds the listener most recently set by any activity; OrderSetStateListener
   * calls it on every finished refresh.
   */
  public static TitleLoadingListener titleLoadingListener;

  public static void setTitleLoadingListener(TitleLoadingListener listener) {
    titleLoadingListener = listener;
  }

  CrowdfundingOrderSet orderSet;

  MDataSet.StateListener stateListener = new OrderSetStateListener(this);

  MDataSet.ItemListener itemListener = new OrderSetItemListener(this);

  OnLastItemVisibleListener loadMoreListener = new LoadMoreListener(this);

  AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);

  OnRefreshListener2 refreshListener = new OrderRefreshListener(this);

  public CrowdfundingOrdersFragment(Context context) {
    super(context);
  }

  public CrowdfundingOrdersFragment(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CrowdfundingOrdersFragment(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    setContentView(R.layout.fragment_refresh_listview);

    adapter = new ProjectAdapter(context);

    listView = (ListViewRefreshWrap) findView(R.id.common_refresh_listview);
    listView.setAdapter(adapter);
    listView.setOnLastItemVisibleListener(loadMoreListener);
    listView.setOnItemClickListener(itemClickListener);
    listView.setOnRefreshListener(refreshListener);

    // The listeners go on before refresh() at the end of this method, so the refresh result
    // reaches this fragment.
    orderSet = CrowdfundingOrderSet.getInstance();
    orderSet.setItemListener(itemListener);
    orderSet.addStateListener(stateListener);

    orderSet.setFrom(-1L);
    // Seeds the adapter with the items already cached in the set, so that indexes in
    // adapter.projects match the set's before any item callback arrives.
    for (int i = 0; i < orderSet.size(); i++) {
      adapter.projects.add(orderSet.get(i));
    }
    listView.setHasMore(orderSet.hasMore());

    hintContainer = (RelativeLayout) findView(R.id.crowdfunding_hint_container);
    hintView = new HintViews();
    hintView.addDoubleAction(context, hintContainer, context.getString(R.string.crowdfunding_hint),
        context.getString(R.string.common_post), context.getString(R.string.my_invite_friend), new ShareDialogClickListener(this),
        new FragmentPostClickListener(this));

    orderSet.refresh();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // The set comes from getInstance() and can outlive this fragment; unhooking stops its
    // callbacks from touching this fragment's views after destroy.
    orderSet.setItemListener(null);
    orderSet.removeStateListener(stateListener);
  }
}
