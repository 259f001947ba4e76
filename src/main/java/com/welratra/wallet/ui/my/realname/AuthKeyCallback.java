/*
 * Receives the auth key response for face verification. On success it stores the key on the
 * activity and starts SuperAgent face authentication with the account id, the saved name and the
 * identity number, reporting to the activity's FaceResultListener. On failure it shows the
 * server's failure message, and on an exception the default tip.
 */
package com.welratra.wallet.ui.my.realname;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.realname.AuthKeyApi;
import com.o.android.nnet.ResponseCallback;
import com.garvetor.SuperReal.api.SuperAgent;

final class AuthKeyCallback implements ResponseCallback {

    final RealNameActivity activity;
    final AuthKeyApi authKeyApi;

    AuthKeyCallback(RealNameActivity activity, AuthKeyApi authKeyApi) {
        this.activity = activity;
        this.authKeyApi = authKeyApi;
    }

    @Override
    public final void onResponse(Object success) {

        MaoAPIResponse response = (MaoAPIResponse) success;

        activity.loader.dismiss();
        if (response.isSuccess()) {
            // The key is kept on the activity because onStart later sends it with the face result
            // to the status sync.
            activity.authKey = authKeyApi.getSuccessResult();

            // 三方认证
            final SuperAgent agent = new SuperAgent(activity);
            SuperAgent.setOuterNet(true);
            agent.faceAuthSimple(String.valueOf(activity.accountId),
                    activity.identityInfo.real_name, activity.identityInfo.identity,
                    activity.authKey, "https://www.wallet.example/garvetor/notify.do", null, activity.faceResultListener);
        } else {
            FailureResult result = authKeyApi.getFailureResult();
            activity.showTip(result.message);
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        activity.loader.dismiss();
        activity.showTip(null);
    }

    @Override
    public final void onCancelled() {
        activity.loader.dismiss();
    }
}
