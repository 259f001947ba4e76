/*
 * Base callback for borrow and lend replies. onResponse routes a lend id, a borrow request, a
 * signing error or an error message to hooks that subclasses implement; exceptions become onError
 * calls, and cancellation is ignored.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.bean.config.LendConfig;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.BorrowRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * 借款响应回调
 */
public abstract class BorrowResponseHandler implements ResponseCallback {
        
  @Override
  public void onResponse(Object response) {
    final MaoAPIResponse res = (MaoAPIResponse) response;
    // On success the lend result wins: if both APIs are present, only onLendIdReceived runs, and
    // with neither present no hook is called.
    if (res.isSuccess()) {
      final MaoAPI borrowAPI = res.getAPI("hyq_send_borrow_request");
      final MaoAPI lendAPI = res.getAPI("hyq_lend_it");
      if (lendAPI != null) {
        // The lend result is expected as a numeric string; otherwise parseLong throws out of
        // onResponse.
        final long id = Long.parseLong((String) lendAPI.getSuccessResult());
        onLendIdReceived(id);
      } else if (borrowAPI != null) {
        final BorrowRequest request = (BorrowRequest) borrowAPI.getSuccessResult();
        new StringBuilder("[borrow it from the lend] id:").append(request);
        onBorrowRequestReceived(request);
      }
    } else {
      // check for results from all Mao APIs
      for (String api : res.getAPINames()) {
        // Every API with a failure result is reported, so one response can lead to several hook
        // calls.
        final FailureResult result = (FailureResult) res.getAPI(api).getFailureResult();
        if (result != null) {
          switch (result.code) {
            // The image signing code calls onLendCodeResult(false), the video code calls
            // onLendCodeResult(true), and any other code sends its message to onError.
            case LendConfig.sErrCodeSignImage:
              onLendCodeResult(false);
              break;
            case LendConfig.sErrCodeSignVideo:
              onLendCodeResult(true);
              break;
            default:
              onError(result.message);
          }
        }
      }
    }
  }
  
  public abstract void onLendIdReceived(long lendId);
  
  public abstract void onBorrowRequestReceived(BorrowRequest request);
  
  /**
   * Optional hook whose default does nothing, so signing errors are dropped unless a subclass
   * overrides it.
   */
  public void onLendCodeResult(boolean isLendFailure) {
  }
  
  public abstract void onError(String message);
  
  @Override
  public void onException(Exception error) {
    onError(error.getMessage());
  }
  
  @Override
  public void onCancelled() {
  }
}
