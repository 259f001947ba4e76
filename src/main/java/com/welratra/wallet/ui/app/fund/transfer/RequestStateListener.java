/*
 * Ties the loading indicator to a withdraw request's state. When the request starts sending, the
 * host activity's loading manager shows the given LoadingRequest. On finishing, failing or
 * cancelling, the indicator is hidden and this listener unregisters itself so it gets no further
 * events. The host activity must be a BaseActivity, and nothing is shown or hidden while the
 * fragment has no activity.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RequestStateListener
  implements ResponseListener
{
  final WithdrawFragment fragment;
  final LoadingRequest progressDialog;

  RequestStateListener(WithdrawFragment fragment, LoadingRequest progressDialog)
  {
    this.fragment = fragment;
    this.progressDialog = progressDialog;
  }

  public final void onEvent(Object event)
  {
    NetworkRequest request = (NetworkRequest)event;
    switch (request.getState())
    {
    case SENDING:
      if (this.fragment.getActivity() != null)
        ((BaseActivity)this.fragment.getActivity()).getLoadingManager().show(this.progressDialog);
      break;
    case FINISHED:
    case FAILED:
    case CANCELING:
      request.StateChanged.removeListener(this);
      if (this.fragment.getActivity() != null)
        ((BaseActivity)this.fragment.getActivity()).getLoadingManager().hide(this.progressDialog);
      break;
    default:
      break;
    }
  }
}
