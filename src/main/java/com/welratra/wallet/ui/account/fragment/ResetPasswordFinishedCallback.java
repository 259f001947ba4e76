/*
 * Runs when SessionController.logout reports completion after a successful reset. It dismisses the
 * loading dialog that ResetPasswordResponseListener started, opens MainActivity and then asks
 * SessionController to require a new login.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.OnFinishedListener;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ui.MainActivity;

final class ResetPasswordFinishedCallback implements OnFinishedListener {

    final ResetPasswordResponseListener responseListener;
    final LoadingRequest loadingDialog;

    ResetPasswordFinishedCallback(ResetPasswordResponseListener responseListener, LoadingRequest loadingDialog) {
        this.responseListener = responseListener;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinished() {
        // The activity is reached through the fragment held by the response listener.
        loadingDialog.dismiss();
        //重定向到HOME
        MainActivity.start(responseListener.fragment.getActivity(), 0);
        //需要登录
        SessionController.getInstance().requireLogin(responseListener.fragment.getActivity());
    }
}
