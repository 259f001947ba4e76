/*
 * Handles the reply of a SyncStatusApi request made for RealNameActivity. It dismisses the
 * activity's loader first in every callback. On success it marks the current account as authed
 * when authFlag is "T" (case ignored), copies the facial status and counts into the activity and
 * reopens the status page; on failure or exception it shows a tip instead, and cancellation only
 * dismisses the loader.
 */
package com.welratra.wallet.ui.my.realname;

import android.text.TextUtils;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.reqparam.Facial;
import com.welratra.wallet.net.realname.SyncStatusApi;
import com.o.android.nnet.ResponseCallback;

final class SyncStatusListener implements ResponseCallback {
    final String authFlag;
    final SyncStatusApi statusApi;
    final RealNameActivity activity;

    SyncStatusListener(RealNameActivity activity, String authFlag, SyncStatusApi statusApi) {
        this.activity = activity;
        this.authFlag = authFlag;
        this.statusApi = statusApi;
    }

    @Override
    public final void onResponse(Object response) {
        final MaoAPIResponse authResp = (MaoAPIResponse) response;
        this.activity.loader.dismiss();
        {
            if (authResp.isSuccess()) {
                if ("T".equalsIgnoreCase(authFlag)) {
                    Account account = AccountSet.getInstance().getCurrentAccount();
                    if (account != null) {
                        account.setmRealNameAuthed(true);

                        // The stored real name is overwritten only when the activity holds
                        // identity info with a non-empty real_name; otherwise the account keeps
                        // its existing name.
                        if (this.activity.identityInfo != null && !TextUtils.isEmpty(this.activity.identityInfo.real_name)) {
                            account.setRealname(this.activity.identityInfo.real_name);
                        }
                    }
                }

                // The facial data is applied whether or not authFlag was "T".
                Facial data = this.statusApi.getSuccessResult();

                this.activity.facialStatus = data.status;
                this.activity.facialUsedCount = data.used_count;
                // The total is derived, not received: used_count 2 and remaining_count 3 give
                // facialTotalCount 5.
                this.activity.facialTotalCount = data.used_count + data.remaining_count;

                this.activity.reopenStatusPage();
            } else {
                this.activity.showTip(this.statusApi.getFailureResult().message);
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        this.activity.loader.dismiss();
        // Failure is shown with showTip's generic text.
        this.activity.showTip(null);
    }

    @Override
    public final void onCancelled() {
        this.activity.loader.dismiss();
    }
}
