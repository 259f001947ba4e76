/*
 * Click handler for the credit hint view: it hides the keyboard, opens the credit screen and then
 * backs out of the current screen.
 */
package com.welratra.wallet.ui.post.feedform;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.credit.MyCreditActivity;

/**
 * Listener for credit hint click - redirects to credit settings
 */
final class CreditHintClickListener implements View.OnClickListener {
    
    final LoanAmountFragment fragment;
    
    CreditHintClickListener(LoanAmountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);
        // A fragment without an activity only hides the keyboard; onBackPressed runs after
        // startActivity, so the current screen closes once the credit screen has started.
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), MyCreditActivity.class);
            fragment.startActivity(intent);
            fragment.getActivity().onBackPressed();
        }
    }
}
