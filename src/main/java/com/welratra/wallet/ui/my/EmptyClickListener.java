package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.app.fund.FundWelcomeActivity;

/**
 * The btvc_xjb entry (现金宝, the fund) opens the fund's welcome screen.
 */
final class EmptyClickListener implements View.OnClickListener {
    final MyFragment fragment;

    EmptyClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), FundWelcomeActivity.class));
    }
}
