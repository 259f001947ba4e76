/*
 * Applies a bank chosen from the bank list to CardAddNumberActivity. It stores the bank's name and
 * code, shows the name with the bank icon in warningText, and re-checks the next button.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.widget.ResultDialogFragment;

final class BankSelectListener implements OnBankSelectedListener {

    final CardAddNumberActivity activity;

    BankSelectListener(CardAddNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBankSelected(SupportBanksApi.SupportBank bank) {
        // 单笔限额低于金额时提示
        if (bank.pre_amount < activity.amount) {
            ResultDialogFragment newFragment = new ResultDialogFragment();
            newFragment.success = false;
            newFragment.setMessage(
                    "该行单笔限额" + NumberFormatter.formatPlain(bank.pre_amount) + "元");
            newFragment.dismissCallback = new LimitDialogCallback(this);
            newFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        }
        activity.pendingName = bank.name;
        activity.bankCode = bank.code;
        activity.warningText.setText(activity.pendingName);
        activity.warningText.setCompoundDrawables(activity.bankCardManager.getBankIcon(activity.bankCode), null, null, null);
        activity.updateNextButtonState();
    }
}
