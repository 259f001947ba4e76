/*
 * Turns the combined reply of the ID-card and authentication requests sent by RealNameChecker into
 * one integer for an AuthResultCallback. On success it reads both APIs' results, counting a
 * missing facial_recognition record as facial status 0, and applies fixed rules in order. Any
 * failed response, exception while reading results, transport error or cancellation reports 4.
 */
package com.welratra.wallet.ui.my.realname;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.o.android.nnet.ResponseCallback;

final class AuthCheckListener implements ResponseCallback {
    final RealNameChecker checker;
    final IdCardApi idCardApi;
    final AuthenticationApi authApi;
    final AuthResultCallback callback;

    AuthCheckListener(RealNameChecker checker, IdCardApi idCardApi, AuthenticationApi authApi, AuthResultCallback callback) {
        this.checker = checker;
        this.idCardApi = idCardApi;
        this.authApi = authApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object result) {
        if (((MaoAPIResponse) result).isSuccess()) {
            try {
                int pendingKey = this.idCardApi.getSuccessResult().intValue();
                UserAuthentication authData = this.authApi.getSuccessResult();
                int facialStatus;
                if (authData.facial_recognition == null) {
                    facialStatus = 0;
                } else {
                    facialStatus = authData.facial_recognition.status;
                }
                // Order matters: this pair is tested before the OR rules below. pendingKey -2010
                // with facial status 0 gives 4 rather than the 0 it would otherwise reach, while
                // -2010 with status 3 still gives 1.
                if ((pendingKey == -2010) && (facialStatus == 0)) {
                    this.callback.onCheckResult(4);
                    return;
                }
                // Either value alone is enough, and this rule wins over the next: pendingKey -2014
                // with facial status 3 gives 1, not 2.
                if ((pendingKey == -2016) || (facialStatus == 3)) {
                    this.callback.onCheckResult(1);
                    return;
                }
                if ((pendingKey == -2014) || (facialStatus == 1)) {
                    this.callback.onCheckResult(2);
                    return;
                }
                this.callback.onCheckResult(0);
                return;
            } catch (Exception e) {
            }
        }
        this.callback.onCheckResult(4);
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        this.callback.onCheckResult(4);
    }

    @Override
    public final void onCancelled() {
        this.callback.onCheckResult(4);
    }
}
