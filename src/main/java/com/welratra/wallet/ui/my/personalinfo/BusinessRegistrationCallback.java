/*
 * Handles the reply to an update_business_registration request. On success it stores the returned
 * status in the request params. It then copies the params into a new BusinessRegistration on the
 * shared AuthStateHolder and shows a result dialog. On failure it shows the server's error
 * message. Any exception while reading the reply, and any network exception, is shown in a message
 * dialog; cancellation is ignored.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UpdateBusinessRegistrationApi;
import com.o.android.nnet.ResponseCallback;

final class BusinessRegistrationCallback implements ResponseCallback {

    final BusinessRegistrationActivity activity;
    final UpdateBusinessRegistrationApi.RequestParams params;

    BusinessRegistrationCallback(BusinessRegistrationActivity a, UpdateBusinessRegistrationApi.RequestParams p) {
        activity = a;
        params = p;
    }

    @Override
    public final void onResponse(Object arg0) {
        MaoAPIResponse response = (MaoAPIResponse) arg0;
        try {
            MaoAPI api = response.getAPI("update_business_registration");
            if (response.isSuccess()) {
                // The result is cast to Integer and unboxed, so a null or non-Integer result
                // throws and is reported by the catch below.
                int status = (Integer) api.getSuccessResult();
                params.status = status;
                AuthStateHolder holder = AuthStateHolder.getInstance();
                // The params object is itself a BusinessRegistration bean and is read through that
                // type.
                MaoAPIBeans.AuthenticationState.BusinessRegistration registration = params;
                BusinessRegistration info = new BusinessRegistration();
                info.organizationNumber = registration.organization_number;
                info.companyName = registration.company_name;
                info.registrationNumber = registration.registration_number;
                // The status is used as an ordinal, so 2 selects the third ApplyStatus constant.
                // An out-of-range value throws and is reported by the catch.
                info.status = ApplyStatus.values()[registration.status];
                // Assigned only after every field is built, so a failure above leaves the holder's
                // previous registration in place, although params.status is already changed.
                holder.businessRegistration = info;
                BusinessRegistrationActivity.showResultDialog(activity,
                        activity.getString(2131232096));
            } else {
                MaoAPIBeans.CommonError error = (MaoAPIBeans.CommonError) api.getFailureResult();
                BusinessRegistrationActivity.showMessageDialog(activity, error.message);
            }
        } catch (Exception e) {
            BusinessRegistrationActivity.showMessageDialog(activity, e.getMessage());
        }
    }

    @Override
    public final void onException(Exception e) {
        BusinessRegistrationActivity.showMessageDialog(activity, e.getMessage());
    }

    @Override
    public final void onCancelled() {
    }
}
