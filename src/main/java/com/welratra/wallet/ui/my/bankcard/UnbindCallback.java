/*
 * Handles the unbind request sent by CardInfoActivity.unbindCard. Success sets RESULT_OK and
 * finishes the activity, which makes CardListActivity reload its cards on return. A failure shows
 * the server's error message through showErrorTip, and an exception shows its default text.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.app.Activity;
import android.content.Intent;

import com.welratra.wallet.net.bankcard.UnBindBankCardApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class UnbindCallback implements ResponseCallback {
    final CardInfoActivity activity;
    final UnBindBankCardApi unbindApi;

    UnbindCallback(CardInfoActivity activity, UnBindBankCardApi unbindApi) {
        this.activity = activity;
        this. unbindApi = unbindApi;
    }

    @Override
    public final void onResponse(Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            // The intent carries no data, because CardListActivity checks only the result code.
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            MaoAPIBeans.CommonError error = unbindApi.
                    getFailureResult();
            activity.showErrorTip(error.message);
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        activity.showErrorTip(null);
    }

    @Override
    public final void onCancelled() {
    }
}
