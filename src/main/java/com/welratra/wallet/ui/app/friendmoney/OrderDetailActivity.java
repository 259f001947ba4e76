/*
 * Shows one order's detail fragment, chosen by order type. The three static starters write
 * order_id, order_type stored as the type minus one, and optionally scroll_bottom.
 * showDetailFragment reads these back through getIntent() and puts a lend, loan or QZG detail
 * fragment in place. It runs on first creation and again on each new intent, so a running instance
 * switches to the newest order.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.BaseLoanListFragment;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.LendDetailFragment;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.LoanDetailFragment;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.QzgOrderDetailFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

public class OrderDetailActivity extends LoginStatusActivity {
  /**
   * All three starters must write the same extras that showDetailFragment reads back.
   */
  public static void start(Context context, long feedID, int orderType) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    intent.putExtra("order_id", feedID);
    // Stored as orderType - 1 so showDetailFragment can use it as an index into OrderDetailType.values().
    // For example, a type of 1 is stored as index 0.
    intent.putExtra("order_type", orderType - 1);
    context.startActivity(intent);
  }

  public static void startWithFlags(Boolean isLogin, Context context, long orderId,
      int orderType) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    intent.putExtra("order_id", orderId);
    intent.putExtra("order_type", orderType - 1);
    // Only when isLogin is true does the intent get FLAG_ACTIVITY_NEW_TASK and
    // FLAG_INCLUDE_STOPPED_PACKAGES; otherwise it starts the same way start() does.
    if (isLogin) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    }
    context.startActivity(intent);
  }

  public static void startScrolledToBottom(Context context, long feedID, int orderType) {
    // For a QZG order while QzgSettings.getInstance() returns null, a short toast shows and
    // nothing is started.
    if (orderType == OrderDetailType.QZG && QzgSettings.getInstance() == null) {
      Toast.makeText(context, "认证资料配置正在更新...", Toast.LENGTH_SHORT).show();
    } else {
      Intent intent = new Intent(context, OrderDetailActivity.class);
      intent.putExtra("order_id", feedID);
      intent.putExtra("order_type", orderType - 1);
      intent.putExtra("scroll_bottom", true);
      context.startActivity(intent);
    }
  }

  private void showDetailFragment() {
    Intent intent = getIntent();
    // Missing extras fall back to order id 0, no scrolling, and index 0 of
    // OrderDetailType.values().
    long orderId = intent.getLongExtra("order_id", 0);
    boolean scrollBottom = intent.getBooleanExtra("scroll_bottom", false);
    int orderType = OrderDetailType.values()[intent.getIntExtra("order_type", 0)];
    BaseLoanListFragment fragment = null;
    switch (orderType) {
      case OrderDetailType.LEND:
        fragment = new LendDetailFragment();
        ((LendDetailFragment) fragment).setOrderIdAndScroll(orderId, scrollBottom);
        break;
      case OrderDetailType.LOAN:
        fragment = new LoanDetailFragment();
        ((LoanDetailFragment) fragment).setOrderIdAndScroll(orderId, scrollBottom);
        break;
      case OrderDetailType.QZG:
        // QZG builds its fragment through newInstance, while the lend and loan fragments receive
        // the id and scroll flag through a setter.
        fragment = QzgOrderDetailFragment.newInstance(orderId, scrollBottom);
        break;
    }
    FragmentHelper.getInstance().replaceFragment(this, fragment, false);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replace the stored intent first, because showDetailFragment reads its extras through getIntent().
    this.setIntent(intent);
    showDetailFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped after recreation, when the fragment manager restores the existing detail fragment.
    if (savedInstanceState == null) {
      showDetailFragment();
    }
    // Runs on every creation, because the soft input mode belongs to the window and is not kept in
    // saved state.
    initViews();
  }

  /** The detail's comment panel sits at the bottom: the keyboard resizes the content above it. */
  private void initViews() {
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }
}
