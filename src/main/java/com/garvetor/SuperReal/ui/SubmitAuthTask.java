/*
 * Sends the final verification request off the main thread and handles the reply. doInBackground
 * fills a SuperBean from SuperAgent and fragment state, has the fragment add the action logs and
 * photo map, and picks one of three endpoints by mode. onPostExecute clears the loading state and
 * the action list. It then finishes the activity with the response JSON or, for one return code in
 * the simple mode, goes back to the auth step with a new token.
 */
package com.garvetor.SuperReal.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.module.SuperBean;
import com.garvetor.SuperReal.module.SuperResponse;
import com.garvetor.SuperReal.net.HttpClient;
import com.garvetor.SuperReal.util.LogUtil;

class SubmitAuthTask extends AsyncTask<Void, Void, BaseResponse> {
    final LivenessFragment livenessFragment;
    final String url;


    SubmitAuthTask(LivenessFragment paramLivenessFragment, String paramString) {
        livenessFragment = paramLivenessFragment;
        url = paramString;
    }

    protected BaseResponse doInBackground(Void... paramVarArgs) {
        BaseResponse response;
        SuperBean superBean = new SuperBean();
        superBean.user_id = SuperAgent.USER_ID;
        // The token is whatever the activity holds in resultData, which a 500006 reply replaces.
        superBean.token = livenessFragment.activity.resultData;
        superBean.photo_living = url;
        superBean.id_no = SuperAgent.ID_NO;
        superBean.id_name = SuperAgent.ID_NAME;
        // Whole seconds since the start button was pressed, truncated, so 47,800 ms gives "47".
        superBean.second_living = String.valueOf((int) ((System.currentTimeMillis() - livenessFragment.startTime) / 1000));
        superBean.timer_living = String.valueOf(livenessFragment.livingCount);
        // livingCount is reset here, so each request reports only the rounds since the previous
        // request.
        livenessFragment.livingCount = 0;
        String requestJson;
        // Only the simple mode adds the notify URL and mobile auth fields. Identify mode calls
        // livingFaceAuth, and every other mode calls superRealAuth.
        if (SuperActivity.authSimpleMode.equals(livenessFragment.mode)) {
            superBean.url_notify = SuperAgent.URL_NOTIFY;
            superBean.mobile_auth = SuperAgent.MOBILE_AUTH;
            requestJson = livenessFragment.buildRequestJson(superBean);
            response = HttpClient.INSTANCE.simpleSuperRealAuth(livenessFragment.activity, requestJson);
        } else {
            requestJson = livenessFragment.buildRequestJson(superBean);
            if (SuperActivity.identifyMode.equals(livenessFragment.mode)) {
                response = HttpClient.INSTANCE.livingFaceAuth(livenessFragment.activity, requestJson);
            } else {
                response = HttpClient.INSTANCE.superRealAuth(livenessFragment.activity, requestJson);
            }
        }
        return response;
    }

    protected void onPostExecute(BaseResponse baseResponse) {
        super.onPostExecute(baseResponse);
        livenessFragment.activity.setLoadingVisible(false);
        livenessFragment.activity.setProgressText("");
        LogUtil.log("superAuth response:" + baseResponse.toJson());
        // Cleared on every reply, so a retry does not send old action logs again.
        livenessFragment.actions.clear();
        if (!baseResponse.isSuccess()) {
            if ("500005".equals(baseResponse.getRet_code()) && SuperActivity.identifyMode.equals(livenessFragment.mode)) {
                livenessFragment.activity.finishWithResult(baseResponse.toJson());
                return;
            }
            // Return code 500006 in the simple mode keeps the activity open: the token from the
            // reply is stored, its message is shown as a toast and the auth step is shown again.
            if ("500006".equals(baseResponse.getRet_code()) && SuperActivity.authSimpleMode.equals(livenessFragment.mode)) {
                SuperResponse superResponse = new Gson().fromJson(baseResponse.toJson(), SuperResponse.class);
                livenessFragment.activity.resultData = superResponse.token;
                Toast.makeText(livenessFragment.getActivity(), baseResponse.getRet_msg(), Toast.LENGTH_LONG).show();
                livenessFragment.activity.showAuthStep(SuperActivity.authSimpleMode);
                return;
            }
            livenessFragment.activity.finishWithResult(baseResponse.toJson());
            return;
        }
        // verified stops SurfaceStateCallback from opening the camera again if the surface is
        // recreated.
        livenessFragment.verified = true;
        livenessFragment.activity.finishWithResult(baseResponse.toJson());
    }
}
