/*
 * Handles the confirm button of the test-address dialog. It trims the typed URL, then either
 * rejects it with a toast or points both API server constants at it, and in both cases resumes
 * startup through waitForAccountState.
 */
package com.welratra.wallet.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.widget.ToastManager;
import com.tencent.open.utils.Util;

final class TestUrlConfirmListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;
    final EditText urlInput;

    TestUrlConfirmListener(WelcomeActivity activity, EditText urlInput) {
        this.activity = activity;
        this.urlInput = urlInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String url = urlInput.getText().toString().trim();
        if (!Util.isValidUrl(url)) {
            ToastManager.makeToast(activity, "url不合法", Toast.LENGTH_SHORT).showNext();
            // The dialog button already dismisses the prompt, so startup continues with the
            // current address instead of a bad one.
            activity.waitForAccountState();
            return;
        }

        dialogInterface.dismiss();
        // The plain and the secure server get the same address, and both are set before
        // waitForAccountState runs, so anything it starts already uses the new address.
        MaoApiConstants.API_SERVER = url;
        MaoApiConstants.API_SECURE_SERVER = url;
        activity.waitForAccountState();
    }
}
