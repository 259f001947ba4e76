/*
 * Receives the result of one assets load and writes it into AssetsActivity. Success and partial
 * results both go to bindSnapshot, which fills the bank-card row, the balance and profit figures,
 * the borrowed and lent AssetsViews, and the total. Failure adds a FailedView whose retry listener
 * starts a new load. Every outcome except onStart ends with dismissLoading.
 */
package com.welratra.wallet.ui.my.assets;

import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.model.PersonalInfoAccount;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.model.UserHyq;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.StringPair;

import java.util.ArrayList;

final class AssetsApiCallback implements LoadCallback<AssetsSnapshot> {
    final AssetsActivity activity;

    AssetsApiCallback(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AssetsSnapshot result) {
        // Loading is dismissed before binding, so the indicator goes away even if binding throws.
        this.activity.dismissLoading();
        this.bindSnapshot(result);
    }

    @Override
    public final void onPartial(AssetsSnapshot partialResult) {
        this.activity.dismissLoading();
        this.bindSnapshot(partialResult);
    }

    @Override
    public final void onStart() {
        // The indicator is shown only on the first visit, under the same restarted rule as
        // AssetsActivity.dismissLoading.
        if(!this.activity.restarted && this.activity.loadingHelper != null) {
            this.activity.loadingHelper.showDelayed();
        }

    }

    @Override
    public final void onFailure(String hint) {
        this.activity.dismissLoading();
        // A new FailedView is added to the container on each failure. FailedRetryClickListener
        // removes it before it retries.
        FailedView failedView = new FailedView(this.activity);
        failedView.setImageResource(R.drawable.meiyou);
        failedView.setContent(hint);
        failedView.setClickText(this.activity.getString(2131231888));
        failedView.setClickListener(new FailedRetryClickListener(this.activity, failedView));
        this.activity.container.addView(failedView);
    }

    @Override
    public final void onComplete() {
        this.activity.dismissLoading();
    }

    private void bindSnapshot(AssetsSnapshot snapshot) {
        // The snapshot's list is stored on the activity so AssetsClickListener can open the first
        // card later. It may be null.
        this.activity.bankCards = snapshot.bankCards;
        ArrayList<BankCard> cards = this.activity.bankCards;
        // The bank-card row becomes clickable whether or not a card exists. The click then either
        // opens card info or starts adding a card.
        this.activity.findViewById(R.id.layout_bank_card).setOnClickListener(this.activity.clickListener);
        BankCard card;
        if(cards != null && !cards.isEmpty()) {
            // Only the first card is shown. Its name, a tail text in full-width parentheses and
            // the icon for its bank_code are bound.
            card = cards.get(0);
            this.activity.bankNameText.setText(card.bank_name);
            this.activity.bankTailText.setText("（" + this.activity.getString(2131231609) + card.tail_number + "）");
            this.activity.bankIcon.setImageDrawable(this.activity.bankIconProvider.getBankIcon(card.bank_code));
        } else {
            // With no cards only the name text changes. The tail text and icon keep whatever they
            // held before.
            this.activity.bankNameText.setText(this.activity.getString(2131231788));
        }

        // Total is balance plus lent principal minus borrowed principal. For example, balance 100,
        // lent 500 and borrowed 200 gives "400.00". With no hyq data it is the balance alone, and
        // with neither it is "0.00".
        double total = 0.0D;
        UserAccount account = snapshot.userAccount;
        if(account != null) {
            // The displayed balance and profits come from PersonalInfoAccount.valueOf, while the
            // total uses the raw account.balance.
            PersonalInfoAccount info = PersonalInfoAccount.valueOf(account);
            TextView balanceText = (TextView)this.activity.findViewById(R.id.balance_number);
            balanceText.setText(this.activity.amountFormat.format(info.getBalance()));
            TextView latestProfitText = (TextView)this.activity.findViewById(R.id.yesterday_benefit_number);
            latestProfitText.setText(this.activity.amountFormat.format(info.getProfit_latest()));
            TextView totalProfitText = (TextView)this.activity.findViewById(R.id.total_benefit_number);
            totalProfitText.setText(this.activity.amountFormat.format(info.getProfit_total()));
            total = 0.0D + account.balance;
        }

        UserHyq userHyq = snapshot.userHyq;
        if(userHyq != null) {
            UserHyq.Borrowed borrowed = userHyq.getBorrowed();
            // Five label and value pairs in a fixed order: principal, yesterday's interest,
            // overdue, total and total interest.
            ArrayList items = new ArrayList(5);
            StringPair principalItem = new StringPair();
            principalItem.first = this.activity.getString(2131231093);
            principalItem.second = this.activity.amountFormat.format(borrowed.getPrincipal());
            items.add(principalItem);
            StringPair yesterdayInterestItem = new StringPair();
            yesterdayInterestItem.first = this.activity.getString(2131231463);
            yesterdayInterestItem.second = this.activity.amountFormat.format(borrowed.getYesterdayInterest());
            items.add(yesterdayInterestItem);
            StringPair overdueItem = new StringPair();
            overdueItem.first = this.activity.getString(2131231729);
            overdueItem.second = this.activity.amountFormat.format(borrowed.getOverdue());
            items.add(overdueItem);
            StringPair totalItem = new StringPair();
            totalItem.first = this.activity.getString(2131232201);
            totalItem.second = this.activity.amountFormat.format(borrowed.getTotalBorrowed());
            items.add(totalItem);
            StringPair totalInterestItem = new StringPair();
            totalInterestItem.first = this.activity.getString(2131232202);
            totalInterestItem.second = this.activity.amountFormat.format(borrowed.getTotalInterest());
            items.add(totalInterestItem);

            // Any exception from setContent is swallowed, so the lent section and the total are
            // still bound.
            try {
                this.activity.borrowedView.setContent(items);
            } catch (Exception e) {
                e.toString();
            }

            UserHyq.Lent lent = userHyq.getLent();
            items = new ArrayList(5);
            principalItem = new StringPair();
            principalItem.first = this.activity.getString(2131231499);
            principalItem.second = this.activity.amountFormat.format(lent.getPrincipal());
            items.add(principalItem);
            yesterdayInterestItem = new StringPair();
            yesterdayInterestItem.first = this.activity.getString(2131231068);
            yesterdayInterestItem.second = this.activity.amountFormat.format(lent.getYesterdayInterest());
            items.add(yesterdayInterestItem);
            overdueItem = new StringPair();
            // The overdue label uses the same string resource as the borrowed section.
            overdueItem.first = this.activity.getString(2131231729);
            overdueItem.second = this.activity.amountFormat.format(lent.getOverdue());
            items.add(overdueItem);
            totalItem = new StringPair();
            totalItem.first = this.activity.getString(2131232203);
            totalItem.second = this.activity.amountFormat.format(lent.getTotalLent());
            items.add(totalItem);
            totalInterestItem = new StringPair();
            totalInterestItem.first = this.activity.getString(2131232204);
            totalInterestItem.second = this.activity.amountFormat.format(lent.getTotalInterest());
            items.add(totalInterestItem);

            // As with the borrowed view, a failure here does not stop the total from being set.
            try {
                this.activity.lentView.setContent(items);
            } catch (Exception e) {
                e.toString();
            }

            total = total + userHyq.getLent().getPrincipal() - userHyq.getBorrowed().getPrincipal();
        }

        this.activity.totalAssetsText.setText(this.activity.amountFormat.format(total));
    }
}
