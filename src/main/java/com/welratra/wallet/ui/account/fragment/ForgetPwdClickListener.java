/*
 * Starts the forgotten-password screen for a result with request code 1. It does this only when
 * the host activity is a CommonResultActivity; in any other host, a tap does nothing.
 */
package com.welratra.wallet.ui.account.fragment;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.account.ForgetPwdActivity;
import com.welratra.wallet.ui.account.common.CommonResultActivity;

final class ForgetPwdClickListener implements View.OnClickListener {
    final BindAccountFragment fragment;

    ForgetPwdClickListener(BindAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View arg0) {
        if (this.fragment.getActivity() instanceof CommonResultActivity) {
            ((CommonResultActivity) fragment.getActivity())
                    .startActivityForResult(new Intent(fragment.getActivity(),
                            ForgetPwdActivity.class), 1);
        }
    }

}
