/*
 * Handles the profile fetch for the profile completion screen: the loading view is dismissed on
 * every outcome, and a successful response either closes the screen or fills the form.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.my.UserProfileApi;
import com.o.android.nnet.ResponseCallback;

final class ProfileCallback implements ResponseCallback {
    final CompleteProfileActivity activity;
    final UserProfileApi api;

    ProfileCallback(CompleteProfileActivity activity, UserProfileApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse result = (MaoAPIResponse) obj;
        activity.loading.dismiss();
        if (result.isSuccess()) {
            UserProfile profile = api.getSuccessResult();
            // The screen closes only when company and school are both non-empty and feed is false.
            // For example, a company with an empty school, or feed set to true, shows the form
            // with the fetched values.
            if (profile.company != null && !profile.company.isEmpty() && profile.school != null && !profile.school.isEmpty() && !activity.feed) {
                activity.finish();
            } else {
                CompleteProfileActivity.showProfile(activity, profile.school, profile.company);
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        activity.loading.dismiss();
    }

    @Override
    public final void onCancelled() {
        activity.loading.dismiss();
    }
}
