/*
 * Click handler given to the hint view of CardListActivity. When clicked, it reloads the bank
 * cards into the activity's shared cardCallback, and it sends nothing while no account is logged
 * in.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

import com.welratra.wallet.ndata.model.AccountSet;

final class AddCardRefreshListener implements View.OnClickListener {
    final CardListActivity activity;

    AddCardRefreshListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 无登录
        if (AccountSet.getInstance().getCurrentAccount() == null) {
            return;
        }
        activity.cardManager.loadBankCards(activity.cardCallback);
    }
}
