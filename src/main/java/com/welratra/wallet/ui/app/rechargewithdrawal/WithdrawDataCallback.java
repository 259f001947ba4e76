/*
 * Fills the withdrawal screen from one response covering account, ID card and bank card APIs. On
 * success it shows the balance as the amount hint and reveals the limit notice unless the ID card
 * audit succeeded. It then either prompts to add a card or selects the first card, shows its bank
 * details and re-checks the amount. A failed response, an exception or a cancel leaves the screen
 * unchanged.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.o.android.nnet.ResponseCallback;

final class WithdrawDataCallback implements ResponseCallback {
    /**
     * The three APIs are read only after the shared response reports success.
     */
    final MyAccountApi accountApi;
    final IdCardApi idCardApi;
    final BankCardsApi bankCardsApi;
    final WithdrawalActivity activity;

    WithdrawDataCallback(WithdrawalActivity withdrawal, MyAccountApi myAccountApi, IdCardApi idCardApi, BankCardsApi bankCardsApi) {
        activity = withdrawal;
        this.accountApi = myAccountApi;
        this.idCardApi = idCardApi;
        this.bankCardsApi = bankCardsApi;
    }

    @Override
    public final void onResponse(Object obj) {
        WithdrawalActivity withdrawal = this.activity;
        if (((MaoAPIResponse) obj).isSuccess()) {
            // The balance is kept on the activity and also shown, plainly formatted, inside the
            // amount field hint.
            withdrawal.balance = this.accountApi.getSuccessResult().balance;
            withdrawal.amountInput.setHint(withdrawal.getString(R.string.hintBalance, NumberFormatter.formatPlain(withdrawal.balance)));
            IdCardApi idCardApi = this.idCardApi;
            // Any status code other than the audit success code makes the limit container visible.
            // Nothing here ever hides the container again.
            switch (idCardApi.getSuccessResult().intValue()) {
                case ResultCode.IDCARD_AUDIT_SUCCESS:
                    break;
                default:
                    withdrawal.limitContainer.setVisibility(View.VISIBLE);
                    break;
            }
            withdrawal.cards = bankCardsApi.getSuccessResult();
            // A null list and an empty list both mean no card. The dialog cannot be cancelled.
            // Returning here leaves selectedCard unset and skips updateAmountState.
            if (withdrawal.cards == null || withdrawal.cards.size() <= 0) {
                MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(new NoWithdrawCardListener(this));
                messageDialogFragment.setCancelable(false);
                messageDialogFragment.setTitle(this.activity.getString(R.string.attenTion));
                messageDialogFragment.setMessage(this.activity.getString(R.string.addCardTips));
                messageDialogFragment.show(this.activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
                return;
            }
            // The first card is selected by default, so in a list of three cards index 0 is used.
            withdrawal.selectedCard = withdrawal.cards.get(0);
            withdrawal.bankName.setText(withdrawal.selectedCard.bank_name);
            withdrawal.tailNumber.setText(withdrawal.getString(R.string.formatTail, withdrawal.selectedCard.tail_number));
            // A new BankCardManager is created on each call to look up the icon by bank code.
            BankCardManager bankCardManager = new BankCardManager(withdrawal.self);
            withdrawal.bankIcon.setImageDrawable(bankCardManager.getBankIcon(withdrawal.selectedCard.bank_code));
            // This runs last, after the balance and the selected card are both set, so the amount
            // check sees both.
            withdrawal.updateAmountState();
        }
    }

    @Override
    public final void onException(Exception exception) {

    }

    @Override
    public final void onCancelled() {

    }
}
