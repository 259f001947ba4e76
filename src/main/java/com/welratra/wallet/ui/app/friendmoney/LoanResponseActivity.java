/*
 * Opens a screen that shows a LoanBody in LoanOrderFragment. start() wraps the body in a bundle,
 * and onCreate passes that whole bundle to the fragment as its arguments.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.LoanOrderFragment;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

public class LoanResponseActivity extends LoginStatusActivity {

  public static void start(BaseFragment fragment, LoanBody body) {
    // Does nothing when the fragment is null or not attached to an activity, since the intent is
    // built from that activity.
    if (fragment == null || fragment.getActivity() == null) {
      return;
    }
    Intent intent = new Intent(fragment.getActivity(), LoanResponseActivity.class);
    Bundle b = new Bundle();
    b.putSerializable("loanBody", body);
    intent.putExtra("bundle", b);
    // Started from the fragment with request code 0, so the result is delivered back to the
    // fragment.
    fragment.startActivityForResult(intent, 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the existing fragment, so adding another one
    // here would duplicate it.
    if (savedInstanceState == null) {
      Bundle bundle = getIntent().getBundleExtra("bundle");
      LoanOrderFragment detailFragment = new LoanOrderFragment();
      detailFragment.setArguments(bundle);
      FragmentHelper.getInstance().addFragment(this, detailFragment, false);
    }
  }

  @Override
  public void finish() {
    super.finish();
  }
}
