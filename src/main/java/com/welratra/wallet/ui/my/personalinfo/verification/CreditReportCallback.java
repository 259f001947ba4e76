/*
 * Handles the combined credit-report and license response for PersonalInfoFragment. On success it
 * sets the header rating from the report level, stores the authentication state in AuthStateHolder
 * and redraws the money-manager status from that state. Failures and cancellations are ignored.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.ui.my.personalinfo.AuthStateHolder;
import com.o.android.nnet.ResponseCallback;

final class CreditReportCallback implements ResponseCallback<MaoAPIResponse> {

    final PersonalInfoFragment owner;

    final CreditReportApi creditApi;

    final QzgLicenseApi qzgLicenseApi;

    CreditReportCallback(PersonalInfoFragment fragment, CreditReportApi api, QzgLicenseApi qzgApi) {
        owner = fragment;
        creditApi = api;
        qzgLicenseApi = qzgApi;
    }

    @Override
    public final void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            Object result = response.getAPI(creditApi.getName()).getSuccessResult();
            if (result != null && result instanceof CreditReport) {
                CreditReport creditReport = (CreditReport) result;
                // Casts bind before the division, so this is integer division of the truncated
                // level; a level of 85 gives 85 / 20 = 4, plus 1 = rating 5.
                owner.infoView.setRating((int) (float) creditReport.level / 20 + 1);
            }

            // Read from the api object rather than the response; refreshMnyMgrStatus below reads
            // back the holder this update has just set, so the order matters.
            MaoAPIBeans.AuthenticationState state = qzgLicenseApi.getSuccessResult();
            AuthStateHolder.getInstance().update(state);
            owner.refreshMnyMgrStatus();
        }
    }

    @Override
    public void onException(Exception ex) {}

    @Override
    public void onCancelled() {}

}
