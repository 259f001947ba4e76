/*
 * Fills the fund welcome screen from an XjbWelcomeApi reply. A successful reply carrying an
 * XjbWelcomeRes has its yearly rate turned into a percentage, both numbers formatted and handed to
 * showRateText, and its is_open flag copied to openPending. Every other reply, exceptions and
 * cancellation leave the screen unchanged.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbWelcomeApi;
import com.welratra.wallet.net.fund.model.XjbWelcomeRes;
import com.o.android.nnet.ResponseCallback;

import java.text.DecimalFormat;

final class XjbWelcomeCallback
  implements ResponseCallback
{
  final FundWelcomeActivity activity;
  final XjbWelcomeApi api;

  XjbWelcomeCallback(FundWelcomeActivity activity, XjbWelcomeApi api)
  {
    this.activity = activity;
    this.api = api;
  }

  public final void onResponse(Object response)
  {
    MaoAPIResponse apiResponse = (MaoAPIResponse)response;
    if (apiResponse.isSuccess())
    {
      Object result = apiResponse.getAPI(this.api.getName()).getSuccessResult();
      if ((result != null) && ((result instanceof XjbWelcomeRes)))
      {
        XjbWelcomeRes welcomeRes = (XjbWelcomeRes)result;
        // "#.##" keeps at most two decimals and drops trailing zeros, so a rate of 0.05 becomes 5
        // and a ratio of 2.5 stays 2.5.
        DecimalFormat format = new DecimalFormat("#.##");
        this.activity.showRateText(format.format(100.0D * welcomeRes.year_interest_rate), format.format(welcomeRes.how_many_times_greater_than));
        this.activity.openPending = welcomeRes.is_open;
      }
      return;
    }
    apiResponse.getAPI(this.api.getName()).getFailureResult();
  }

  public final void onException(Exception exception)
  {
  }

  public final void onCancelled()
  {
  }
}
