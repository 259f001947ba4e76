/*
 * Handles the combined bank-card and account response that the deposit button requests. On success
 * it refreshes the activity's card list and balance from the two API results. With no cards and no
 * positive balance it asks the user to add a card; otherwise it opens the deposit fragment with
 * the cards and with the balance as the maximum amount. A failed response shows its message in a
 * dialog, and cancellation and exceptions show nothing to the user.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.ui.app.fund.transfer.DepositFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.o.android.nnet.ResponseCallback;

final class BankCardResponseListener implements ResponseCallback {

    final FundActivity activity;
    final BankCardsApi      bankCardApi;
    final MyAccountApi      accountApi;

    BankCardResponseListener(FundActivity activity, BankCardsApi bankCardApi, MyAccountApi accountApi) {
        this.activity = activity;
        this.bankCardApi = bankCardApi;
        this.accountApi = accountApi;
    }

    public final void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;

        if (response.isSuccess()) {
            // Each API's result is looked up by that API's name inside the one batched response.
            Object successResult1 = response.getAPI(bankCardApi.getName()).getSuccessResult();
            Object successResult2 = response.getAPI(accountApi.getName()).getSuccessResult();
            if (successResult1 != null && successResult1 instanceof BankCardsApi.SuccessResult) {
                BankCardsApi.SuccessResult cardsResult = (BankCardsApi.SuccessResult) successResult1;
                // Clearing before refilling keeps cards from being duplicated when cards are
                // reloaded after adding one. The list changes only when a card result is present,
                // so a missing result keeps the previous cards.
                activity.bankCards.clear();
                for (BankCard card : cardsResult) {
                    activity.bankCards.add(card);
                }
            }
            // If the account result is missing, the balance from the previous load stays in use.
            if (successResult2 != null && successResult2 instanceof UserAccount) {
                activity.balance = ((UserAccount) successResult2).balance;
            }

            // Example: zero cards with a balance of 0 shows the add-card dialog, while zero cards
            // with a balance of 50 still opens the deposit fragment.
            if (activity.bankCards.size() == 0 && Double.compare(activity.balance, .0) <= 0) {
                //绑定银行卡, 提示用户添加银行卡并跳转
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.listener = new BankCardDialogAction(activity);
                dialog.setTitle(activity.getString(R.string.bank_cards_title));
                dialog.setMessage(activity.getString(R.string.bank_cards_msg));
                dialog.show(activity.getSupportFragmentManager(), null);
            } else {
                //充值fragment
                DepositFragment fg = new DepositFragment();
                // The fragment gets the activity's own list object, so later refills of bankCards
                // change what it holds.
                fg.bankCards = activity.bankCards;
                fg.maxAmount = activity.balance;
                // Balance is preselected as the payment source only when it is positive; otherwise
                // the fragment keeps its own default.
                if (Double.compare(fg.maxAmount, .0) > 0) {
                    fg.selectedType = PaySource.BALANCE;
                }
                // Each deposit completed in the fragment is added to the displayed total through
                // this callback.
                fg.listener = new AmountAddListener(activity);
                FragmentHelper.getInstance().showFragment(activity, fg, true);
            }
        } else {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setMessage(response.getFailResultMsg());
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }

    public final void onCancelled() {
    }

    public final void onException(Exception arg) {
        arg.printStackTrace();
    }
}
