/*
 * Handles the profile fetch response for the basic profile activity. On success it hides the
 * loading progress, picks the result for this api by name, copies company and school into the
 * activity, sets changed, redraws, and saves both values to the current account. A failed response
 * or an exception only hides the progress; cancellation does nothing.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.personalinfo.ProfileApi;
import com.welratra.wallet.widget.LoadingProgressView;
import com.o.android.nnet.ResponseCallback;

import java.util.Set;

/**
 * 处理用户基础信息相关服务器响应
 */
final class ProfileResponseListener implements ResponseCallback {

    final BasicProfileActivity activity;
    final ProfileApi api;

    ProfileResponseListener(BasicProfileActivity basicProfileActivity, ProfileApi putProfileApi) {
        activity = basicProfileActivity;
        api = putProfileApi;
    }

    @Override
    public void onResponse(Object object) {
        MaoAPIResponse response = (MaoAPIResponse) object;
        if(response.isSuccess()){
            // A response can carry results for several apis; only the one whose name matches this
            // api is read.
            Set<String> names = response.getAPINames();
            // The progress is hidden on success, failure and exceptions. Cancellation leaves it
            // as it is.
            LoadingProgressView.sendVisibility(activity, false, false);
            activity.hideProgress();
            for (String name : names) {
                if(name.equals(api.getName())) {
                    UserProfile up = (UserProfile) response.getAPI(name).getSuccessResult();
                    activity.company = up.company;
                    activity.school = up.school;
                    // BasicProfileActionListener opens the company and school dialogs only after
                    // this is set.
                    activity.changed = true;
                    activity.showProfile();
                    // The activity already shows the new values, so a failure while saving them to
                    // the account is only printed.
                    try {
                        AccountSet.getInstance().getCurrentAccount().setCompany(activity.company);
                        AccountSet.getInstance().getCurrentAccount().setSchool(activity.school);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            LoadingProgressView.sendVisibility(activity, false, false);
            activity.hideProgress();
        }
    }

    @Override
    public void onException(Exception exception) {
        LoadingProgressView.sendVisibility(activity, false, false);
        activity.hideProgress();
    }

    @Override
    public void onCancelled() {

    }
}
