/*
 * Checks whether the current account has passed real-name authentication and shows the related
 * dialogs. checkRealName reports 1 at once for an already authed account; otherwise it sends one
 * batched request carrying an AuthenticationApi and an IdCardApi and lets AuthCheckListener map
 * the reply. The two show methods build a prompt dialog and a reviewing dialog, each wired to a
 * listener that may finish the calling activity.
 */
package com.welratra.wallet.ui.my.realname;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;

public final class RealNameChecker {
    /**
     * Replaced by a new request on each checkRealName call that gets past the authed check.
     */
    private MaoAPIRequest request;

    public final void checkRealName(final AuthResultCallback callback) {
        try {
            if (AccountSet.getInstance().getCurrentAccount().isRealNameAuthed()) {
                callback.onCheckResult(1);
                return;
            }

            long accountId;
            // If the account id cannot be read the method returns without calling the callback at
            // all, unlike the outer catch, which reports 4.
            try {
                accountId = AccountSet.getInstance().getCurrentAccount().getId();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            AuthenticationApi authenticationApi = new AuthenticationApi(accountId);
            IdCardApi idcardApi = new IdCardApi();
            // Only the IdCardApi gets explicit parameters; the AuthenticationApi receives the
            // account id through its constructor.
            idcardApi.setParameter(idcardApi.generatePara(accountId));

            this.request = new MaoAPIRequest();
            // The listener is attached before the APIs are added and the request is sent, so a
            // reply from send finds its handler in place.
            this.request.setResponseListener(new AuthCheckListener(this, idcardApi, authenticationApi, callback));
            this.request.addAPI(authenticationApi);
            this.request.addAPI(idcardApi);
            this.request.send();
        } catch (Exception e1) {
            e1.printStackTrace();
            callback.onCheckResult(4);
        }
    }

    public final void showConfirmDialog(FragmentActivity activity, boolean finishOnLeftClick) {
        MessageDialogFragment dlg = MessageDialogFragment.newInstance(activity.getString(R.string.notification_toast),
                activity.getString(R.string.real_name_auth_prompt_msg),
                new AuthDialogCallback(this, finishOnLeftClick, activity));
        // Only the right button gets custom text; AuthDialogCallback routes that button to
        // RealNameActivity.
        dlg.setRightButtonText(activity.getString(R.string.real_name_auth_prompt_ok_btn));
        dlg.show(activity.getSupportFragmentManager(), null);
    }

    public final void showReviewingDialog(FragmentActivity activity, boolean finishOnDismiss) {
        ResultDialogFragment resultDlg = new ResultDialogFragment();
        resultDlg.success = false;
        resultDlg.dismissCallback = new DismissFinishListener(this, finishOnDismiss, activity);
        resultDlg.setMessage("实名认证正在审核,请等待");
        resultDlg.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }
}
