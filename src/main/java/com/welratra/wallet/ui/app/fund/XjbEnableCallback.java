/*
 * Handles the reply to an XjbEnableApi request for the fund welcome activity. Whatever the server
 * answers, the fund screen is started, the activity records the opening with markXjbOpened and
 * then finishes itself; only a successful reply also sets openPending to true. A network exception
 * just prints its stack trace and leaves the welcome screen in place, and cancellation does
 * nothing.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Intent;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbEnableApi;
import com.o.android.nnet.ResponseCallback;

final class XjbEnableCallback
  implements ResponseCallback
{
  final FundWelcomeActivity activity;
  final XjbEnableApi api;

  XjbEnableCallback(FundWelcomeActivity activity, XjbEnableApi api)
  {
    this.activity = activity;
    this.api = api;
  }

  public final void onResponse(Object response)
  {
    MaoAPIResponse apiResponse = (MaoAPIResponse)response;
    if (apiResponse.isSuccess())
    {
      this.activity.openPending = true;
      this.activity.startActivity(new Intent(this.activity, FundActivity.class));
    }
    else
    {
      apiResponse.getAPI(this.api.getName()).getFailureResult();
      this.activity.startActivity(new Intent(this.activity, FundActivity.class));
    }
    this.activity.markXjbOpened();
    this.activity.finish();
  }

  public final void onException(Exception exception)
  {
    exception.printStackTrace();
  }

  public final void onCancelled()
  {
  }
}
