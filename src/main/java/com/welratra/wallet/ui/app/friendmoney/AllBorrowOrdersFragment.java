/*
 * Shows the shared borrow order set in a pull-to-refresh list, following the same flow as
 * CrowdfundingOrdersFragment but with a borrow adapter, its own hint text and its own listeners.
 * onCreate copies the set's current orders into the adapter, registers item and state listeners,
 * builds a hint with post and invite actions, and then refreshes; onDestroy removes the listeners.
 * No field keeps the set: both methods call BorrowOrderSet.getInstance(), so removal matches
 * registration only if both calls return the same instance.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.adapter.BorrowOrderAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.o.android.ui.OFragment;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

public class AllBorrowOrdersFragment extends OFragment {
  ListViewRefreshWrap listView;
  HintViews hintView;
  BorrowOrderAdapter adapter = null;

  RelativeLayout hintContainer;

  MDataSet.StateListener stateListener = new BorrowOrdersStateListener(this);

  MDataSet.ItemListener itemListener = new BorrowOrdersItemListener(this);

  OnLastItemVisibleListener loadMoreListener = new BorrowOrdersLoadMoreListener(this);

  AdapterView.OnItemClickListener itemClickListener = new BorrowOrdersItemClick(this);

  OnRefreshListener2 refreshListener = new BorrowOrdersRefreshListener(this);

  /**
   * A static helper that takes the fragment as a parameter and opens the order's detail screen as
   * a BORROW type.
   */
  static void openOrderDetail(AllBorrowOrdersFragment fragment, BorrowOrder order) {
    // Both ids are read but not used.
    order.getFrom().getId();
    AccountSet.getInstance().getCurrentAccount().getId();
    // Opens the borrow order's detail. start() stores the type minus one as an index.
    OrderDetailActivity.start(fragment.context, order.getId(), OrderDetailType.BORROW);
  }

  public AllBorrowOrdersFragment(Context context) {
    super(context);
  }

  public AllBorrowOrdersFragment(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AllBorrowOrdersFragment(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    setContentView(R.layout.fragment_refresh_listview);

    adapter = new BorrowOrderAdapter(context);

    listView = (ListViewRefreshWrap) findView(R.id.common_refresh_listview);
    listView.setAdapter(adapter);
    listView.setOnLastItemVisibleListener(loadMoreListener);
    listView.setOnItemClickListener(itemClickListener);
    listView.setOnRefreshListener(refreshListener);

    BorrowOrderSet orderSet = BorrowOrderSet.getInstance();
    // Registered before the copy loop and refresh(), so the refresh's completion reaches this
    // fragment.
    orderSet.setItemListener(itemListener);
    orderSet.addStateListener(stateListener);

    orderSet.setFrom(1);
    // Starting the adapter with the set's current orders keeps its indexes equal to the set's for
    // later item callbacks.
    for (int i = 0; i < orderSet.size(); i++) {
      adapter.orders.add(orderSet.get(i));
    }
    listView.setHasMore(orderSet.hasMore());

    hintContainer = (RelativeLayout) findView(R.id.crowdfunding_hint_container);
    hintView = new HintViews();
    String shareLabel = context.getString(R.string.friendmoney_borrow_invite_friend);
    String postLabel = context.getString(R.string.common_post);
    // Labels and click listeners are passed in the same order as in CrowdfundingOrdersFragment,
    // with the post label before the share label.
    hintView.addDoubleAction(context, hintContainer, context.getString(R.string.friendmoney_orders_borrow_hint), postLabel, shareLabel, new BorrowShareClickListener(this),
        new BorrowOrdersPostClick(this));
    orderSet.refresh();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Fetches the instance again because none was kept; unhooking stops the shared set from
    // calling into a destroyed fragment.
    BorrowOrderSet orderSet = BorrowOrderSet.getInstance();
    orderSet.setItemListener(null);
    orderSet.removeStateListener(stateListener);
  }
}
