/*
 * Handles the messages that CardListActivity.onResume posts. Unless no account is logged in, each
 * message reloads the bank cards into the activity's cardCallback and shows the loading indicator.
 * The message content is ignored.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.os.Handler;
import android.os.Message;

import com.welratra.wallet.ndata.model.AccountSet;

final class RefreshHandler extends Handler {
    final CardListActivity activity;

    RefreshHandler(CardListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        // 无登录
        if (AccountSet.getInstance().getCurrentAccount() == null) {
            return;
        }
        activity.cardManager.loadBankCards(activity.cardCallback);
        activity.loadingHelper.showDelayed();
    }
}
