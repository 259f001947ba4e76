/*
 * Receives the supported-bank list for the bank picker dialog and hides its loader; then it either
 * refills the dialog's bank list and refreshes the adapter, or shows a toast on failure.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.ui.my.bankcard.list.SupportBanksListener;
import com.welratra.wallet.widget.ToastManager;

import java.util.ArrayList;
import java.util.Iterator;

final class BankSelectListCallback implements SupportBanksListener {
    final BankSelectDialogFragment dialog;

    BankSelectListCallback(BankSelectDialogFragment bankSelectDialogFragment) {
        this.dialog = bankSelectDialogFragment;
    }

    @Override
    public final void onSuccess(ArrayList<SupportBanksApi.SupportBank> list) {
        this.dialog.loader.dismiss();
        // Clearing first replaces the old entries instead of appending to them, so repeated loads
        // do not pile up banks.
        this.dialog.banks.clear();
        Iterator<SupportBanksApi.SupportBank> it = list.iterator();
        while (it.hasNext()) {
            this.dialog.banks.add(it.next());
        }
        // The adapter is told of the change only after the list has been fully rebuilt.
        this.dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure() {
        this.dialog.loader.dismiss();
        ToastManager.makeToast(this.dialog.getActivity(), this.dialog.getResources().getString(2131231376), 0).showNext();
    }
}
