/*
 * Click handler for the fund welcome screen that opens the agreement page of type FUND, started
 * from the activity it was built with.
 */
package com.welratra.wallet.ui.app.fund;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class AgreementClickListener
  implements View.OnClickListener
{
  final FundWelcomeActivity activity;

  AgreementClickListener(FundWelcomeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    AgreementActivity.start(this.activity, AgreementType.FUND);
  }
}
