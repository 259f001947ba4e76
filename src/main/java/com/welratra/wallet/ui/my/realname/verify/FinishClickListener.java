/*
 * Back-button handler for VerifyResultFragment's status 3 layout; it sets RESULT_OK before
 * finishing, so the activity's caller receives a success result code.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.app.Activity;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final VerifyResultFragment fragment;

    FinishClickListener(VerifyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().setResult(Activity.RESULT_OK);
        this.fragment.getActivity().finish();
    }
}
