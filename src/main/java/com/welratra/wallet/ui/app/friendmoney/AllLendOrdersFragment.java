/*
 * Shows the shared lend order set in a pull-to-refresh list. onCreate attaches the adapter and the
 * list listeners, copies the set's current orders into the adapter, registers item and state
 * listeners on the set, builds a hint with post and invite actions, and then refreshes. The
 * listener classes keep adapter.orders aligned with the set. The set is kept in a field, so
 * onDestroy removes the listeners from the same object it registered them on.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.LendOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.adapter.LendOrderAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.o.android.ui.OFragment;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

public class AllLendOrdersFragment extends OFragment {

  ListViewRefreshWrap listView;
  HintViews hintView;
  LendOrderAdapter adapter = null;

  private RelativeLayout hintContainer;

  LendOrderSet orderSet;

  MDataSet.StateListener stateListener = new LendOrdersStateListener(this);

  MDataSet.ItemListener itemListener = new LendOrdersItemListener(this);

  OnLastItemVisibleListener loadMoreListener = new LendOrdersLoadMoreListener(this);

  AdapterView.OnItemClickListener itemClickListener = new LendOrdersItemClick(this);

  OnRefreshListener2 refreshListener = new LendOrdersRefreshListener(this);

  public AllLendOrdersFragment(Context context) {
    super(context);
  }

  public AllLendOrdersFragment(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AllLendOrdersFragment(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    setContentView(R.layout.fragment_refresh_listview);

    adapter = new LendOrderAdapter(context);

    listView = (ListViewRefreshWrap) findView(R.id.common_refresh_listview);
    listView.setAdapter(adapter);
    listView.setOnLastItemVisibleListener(loadMoreListener);
    listView.setOnItemClickListener(itemClickListener);
    listView.setOnRefreshListener(refreshListener);

    orderSet = LendOrderSet.getInstance();
    // The listeners are in place before refresh() below, so its completion updates this fragment.
    orderSet.setItemListener(itemListener);
    orderSet.addStateListener(stateListener);

    orderSet.setFrom(1);
    // Copies the orders already cached, so the adapter shows them before the refresh ends and its
    // indexes match the set's.
    for (int i = 0; i < orderSet.size(); i++) {
      adapter.orders.add(orderSet.get(i));
    }
    listView.setHasMore(orderSet.hasMore());

    // The hint goes in the layout's crowdfunding_hint_container, the same id that the other order
    // lists use.
    hintContainer = (RelativeLayout) findView(R.id.crowdfunding_hint_container);
    hintView = new HintViews();
    hintView.addDoubleAction(context, hintContainer, context.getString(R.string.friendmoney_orders_lend_hint), context.getString(R.string.common_post),
        context.getString(R.string.friendmoney_lend_invite_friend), new LendOrdersShareClick(this), new LendOrdersPostClick(this));

    orderSet.refresh();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Detaches from the set, which comes from getInstance() and can outlive this fragment, so no
    // callback reaches its destroyed views.
    orderSet.setItemListener(null);
    orderSet.removeStateListener(stateListener);
  }

}
