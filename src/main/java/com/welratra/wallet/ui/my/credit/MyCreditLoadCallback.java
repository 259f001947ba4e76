/*
 * Finishes a credit load for the fragment: the loader is dismissed on success, failure and cancel,
 * and only a successful load passes its summary on for display.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.my.credit.common.CreditLoadCallback;
import com.welratra.wallet.ui.my.credit.common.CreditSummary;

final class MyCreditLoadCallback implements CreditLoadCallback {
    final MyCreditFragment fragment;

    MyCreditLoadCallback(MyCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(CreditSummary data) {
        fragment.loader.dismiss();
        fragment.showCredit(data);
    }

    @Override
    public final void onFailure() {
        fragment.loader.dismiss();
    }

    @Override
    public final void onCancelled() {
        fragment.loader.dismiss();
    }
}
