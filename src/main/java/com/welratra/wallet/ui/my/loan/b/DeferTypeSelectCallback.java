/*
 * Applies the option picked in the term selector of showNoteDialog: its integer value becomes the
 * deferType that SendDeferConfirmCallback sends, and its name is shown in noteView.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.ui.my.loan.subpage.OnOptionSelectedListener;
import com.welratra.wallet.ui.my.loan.subpage.OptionItem;

final class DeferTypeSelectCallback implements OnOptionSelectedListener {

    final LoanRepayHelper presenter;

    DeferTypeSelectCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOptionSelected(OptionItem itemValue) {

        try {
            String selectedString = itemValue.name;
            // A null or non-Integer value throws here and is caught, leaving deferType unchanged;
            // deferType is assigned before noteView is touched.
            presenter.deferType = (int) (Integer) itemValue.value;
            presenter.noteView.setText(selectedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
