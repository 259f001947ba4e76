/*
 * Loads the credit report for the user who sent the loaded borrow request. It depends on
 * activity.request being set by an earlier step: with no request it fails at once, and when the
 * sender id is 0 it sets fromQzg and finishes without any network call, leaving creditReport as it
 * was. Otherwise it sends one request holding a single CreditReportApi, and CreditReportCallback
 * finishes the task.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.task.Task;

public final class CreditReportTask
        extends Task {

    final LendRequestActivity activity;
    MaoAPIRequest request = null;

    public CreditReportTask(LendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void doExecute() {
        if (activity.request == null) {
            fail();
            return;
        }
        // fromQzg is recomputed on every run, so it always follows the current request's sender.
        activity.fromQzg = (activity.request.getFrom().getId() == 0);
        if (activity.fromQzg) {
            finish();
            return;
        }
        request = new MaoAPIRequest();
        // The sender's id selects the report; for example sender id 42 asks for the report of user
        // 42.
        CreditReportApi api = new CreditReportApi(activity.request.getFrom().getId());
        request.addAPI(api);
        request.setResponseListener(new CreditReportCallback(this, api));
        request.send();
    }

    @Override
    protected void doCancel() {
        if (request != null) {
            // request is non-null only while a send is pending, since the callback clears it.
            request.cancelSync();
        }
    }

}
