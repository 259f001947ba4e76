/*
 * Handles the reply to an XjbWithdrawApi request made by the withdraw fragment. A success carrying
 * an XjbWithDrawRes opens payment confirmation limited to the FUND source, with the reply's
 * encodeId and amount, and then pops the back stack. A failure carrying a FailureResult shows its
 * message, and replies of any other shape are ignored.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbWithdrawApi;
import com.welratra.wallet.net.fund.model.XjbWithDrawRes;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.o.android.nnet.ResponseCallback;

final class WithdrawResponseListener
  implements ResponseCallback
{
  final WithdrawFragment fragment;
  final XjbWithdrawApi api;

  WithdrawResponseListener(WithdrawFragment fragment, XjbWithdrawApi api)
  {
    this.fragment = fragment;
    this.api = api;
  }

  public final void onResponse(Object response)
  {
    MaoAPIResponse apiResponse = (MaoAPIResponse)response;
    if (apiResponse.isSuccess())
    {
      Object successResult = apiResponse.getAPI(this.api.getName()).getSuccessResult();
      if ((successResult != null) && ((successResult instanceof XjbWithDrawRes)))
      {
        XjbWithDrawRes withdrawRes = (XjbWithDrawRes)successResult;
        // Confirmation is requested first, then the fragment leaves the back stack; only the pop
        // is skipped when the fragment has no activity.
        this.fragment.showPayConfirm(new PaySource[] { PaySource.FUND }, withdrawRes.encodeId, withdrawRes.amount);
        if (this.fragment.getActivity() != null)
          this.fragment.getFragmentManager().popBackStack();
      }
    }
    else
    {
      Object failureResult = apiResponse.getAPI(this.api.getName()).getFailureResult();
      if ((failureResult != null) && ((failureResult instanceof FailureResult)))
      {
        // The text shown comes from the reply itself, not from a local string.
        String message = ((FailureResult)failureResult).message;
        this.fragment.showMessage(message);
      }
    }
  }

  /**
   * Exceptions show the network error message on screen. Cancellations are not reported on screen.
   */
  public final void onException(Exception exception)
  {
    if (this.fragment.getActivity() != null)
      this.fragment.showMessage(this.fragment.getString(R.string.http_exception_message));
  }

  public final void onCancelled()
  {
  }
}
