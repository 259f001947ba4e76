/*
 * Click handler that forwards any click to enterFund on the welcome activity it holds; the clicked
 * view is ignored.
 */
package com.welratra.wallet.ui.app.fund;

import android.view.View;

final class StartClickListener
  implements View.OnClickListener
{
  final FundWelcomeActivity activity;

  StartClickListener(FundWelcomeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.enterFund();
  }
}
