/*
 * Routes clicks on the assets screen by view id. The bank-card row opens card info for the first
 * stored card, or starts adding a card when there is none. The ignore and accept buttons open
 * deposit and withdrawal, and the navigation button opens the deal record. Any other id does
 * nothing.
 */
package com.welratra.wallet.ui.my.assets;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.WithdrawalActivity;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;
import com.welratra.wallet.ui.my.bankcard.CardInfoActivity;
import com.welratra.wallet.ui.my.record.MyDealRecordActivity;

final class AssetsClickListener implements View.OnClickListener {
    final AssetsActivity activity;

    AssetsClickListener(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch(v.getId()) {
        case R.id.layout_bank_card:
            BankCard card;
            // With a card, the labelled block breaks out to start CardInfoActivity with the card's
            // id, bank name, holder name and tail number. Without one, it launches
            // CardAddNumberActivity with 0.01 and returns.
            openCardInfo: {
                if(this.activity.bankCards != null && !this.activity.bankCards.isEmpty()) {
                    card = this.activity.bankCards.get(0);
                    intent = new Intent(this.activity, CardInfoActivity.class);
                    intent.putExtra("id", card.id);
                    intent.putExtra("bank_name", card.bank_name);
                    intent.putExtra("holder_name", card.holder_name);
                    intent.putExtra("tail_number", card.tail_number);
                    break openCardInfo;
                }

                CardAddNumberActivity.launch(this.activity, 0.01D);
                return;
            }

            this.activity.startActivity(intent);
            return;
        // These generic ids were relabelled as deposit and withdraw in AssetsActivity.onCreate.
        case R.id.ignore:
            DepositActivity.start(this.activity);
            return;
        case R.id.accept:
            WithdrawalActivity.start(this.activity);
            return;
        case R.id.navigation_right:
            // Only this case falls through to the shared startActivity call after the switch.
            intent = new Intent(this.activity, MyDealRecordActivity.class);
            break;
        default:
            return;
        }

        this.activity.startActivity(intent);
    }
}
