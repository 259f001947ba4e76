/*
 * Submits the edited value of a BaseVerifyFragment: it hides the keyboard, reads the input, shows
 * loading and calls submitRequest with an UpdateResponseCallback that holds that value.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class SubmitClickListener implements View.OnClickListener {

    final BaseVerifyFragment owner;

    SubmitClickListener(BaseVerifyFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        String value = owner.codeInput.getText().toString();
        // A detached fragment sends nothing and shows no loading.
        if (owner.getActivity() == null) return;
        owner.showLoading();
        owner.submitRequest(value, new UpdateResponseCallback(owner, value));
    }

}
