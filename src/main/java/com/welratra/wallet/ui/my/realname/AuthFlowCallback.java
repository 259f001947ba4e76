/*
 * Handles the combined response of the four status APIs that RealNameActivity sends on start. On
 * success it copies the ID-card auth status, the face recognition status and counts, the saved
 * identity and the verification method into the activity's fields, and fills in the current
 * account's real name if it is missing. For any response, the first one builds the page through
 * showPage and later ones notify each VerifyStatusListener. Exceptions and cancellations only
 * dismiss the loader, and exceptions also show the default error tip.
 */
package com.welratra.wallet.ui.my.realname;

import android.text.TextUtils;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.my.VerifyMethodApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.net.personalinfo.reqparam.Facial;
import com.welratra.wallet.net.realname.IdentityApi;
import com.o.android.nnet.ResponseCallback;

/**
 * 实名认证流程
 */
final class AuthFlowCallback implements ResponseCallback {

    final RealNameActivity activity;
    final IdCardApi idCardApi;

    final AuthenticationApi authApi;
    final IdentityApi identityApi;
    final VerifyMethodApi verifyApi;

    AuthFlowCallback(RealNameActivity activity, IdCardApi idCardApi, AuthenticationApi authApi,
                     IdentityApi identityApi, VerifyMethodApi verifyApi) {
        this.activity = activity;
        this.idCardApi = idCardApi;
        this.authApi = authApi;
        this.identityApi = identityApi;
        this.verifyApi = verifyApi;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse response = (MaoAPIResponse) obj;

        // The loader is dismissed before the results are read, so it closes even if reading them
        // throws.
        activity.loader.dismiss();

        if (response.isSuccess()) {
            activity.authStatus = idCardApi.getSuccessResult().intValue();   // 免实名认证状态

            UserAuthentication authentication = authApi.getSuccessResult();   // 人脸识别状态
            Facial facial = authentication.facial_recognition;
            if (facial != null) {
                activity.facialStatus = facial.status;
                activity.facialUsedCount = facial.used_count;
                // The total is derived as used plus remaining, so 1 used and 2 remaining give 3;
                // when the response has no facial part, the previous values stay.
                activity.facialTotalCount = facial.used_count + facial.remaining_count;
            }

            activity.identityInfo.load(identityApi.getSuccessResult());   // 认证姓名、身份证号

            activity.verifyMethod = verifyApi.getSuccessResult();

            // Only a real-name-authenticated account with an empty local name takes the server's
            // name; an error while getting the account is printed and ignored, so the page still
            // loads.
            try {
                Account account = AccountSet.getInstance().getCurrentAccount();

                if (account.isRealNameAuthed()) {
                    if (TextUtils.isEmpty(account.getRealname()) &&
                            !TextUtils.isEmpty(authentication.real_name)) {
                        account.setRealname(authentication.real_name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // showPage sets dataLoaded, so this tells the first load apart from a reload sent by a
        // later onStart.
        if (!activity.dataLoaded) {
            activity.showPage();
        } else {
            for (final VerifyStatusListener listener : activity.listeners) {
                listener.onStatusChanged(activity.facialStatus, activity.authStatus);
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();

        // No showPage here, so a first load that fails leaves the page unbuilt.
        activity.showTip(null);
        activity.loader.dismiss();
    }

    @Override
    public final void onCancelled() {
        activity.loader.dismiss();
    }
}
