/*
 * Handles the response to an account config request for an AccountConfigSet update task: a
 * successful response becomes an AccountConfig stored in the singleton set before the task
 * finishes, an unsuccessful response or exception fails the task, and cancellation cancels it.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.account.AccountConfigApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

class AccountConfigUpdateCallback implements ResponseCallback<MaoAPIResponse> {
    final AccountConfigApi api;
    final AccountConfigSet.UpdateTask task;

    AccountConfigUpdateCallback(AccountConfigSet.UpdateTask task, AccountConfigApi accountConfigApi) {
        this.task = task;
        this.api = accountConfigApi;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        // Drops the task's reference to the request now that a response has arrived.
        this.task.mRequest = null;
        if (response.isSuccess()) {
            AccountConfig accountConfig = AccountConfig.valueOf(this.api.getSuccessResult());
            // A failure while storing is only printed, so the task still finishes.
            try {
                AccountConfigSet.getInstance().setAccountConfig(accountConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.task.finish();
            return;
        }
        this.task.fail();
    }

    @Override
    public void onException(Exception e) {
        this.task.mRequest = null;
        this.task.fail();
    }

    @Override
    public void onCancelled() {
        this.task.cancel();
    }
}
