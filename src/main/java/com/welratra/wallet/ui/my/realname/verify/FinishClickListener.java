package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final VerifyResultFragment fragment;

    FinishClickListener(VerifyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // -1 is Activity.RESULT_OK.
        this.fragment.getActivity().setResult(-1);
        this.fragment.getActivity().finish();
    }
}
