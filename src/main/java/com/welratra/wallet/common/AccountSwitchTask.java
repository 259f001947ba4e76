/*
 * Runnable that defers a login: when run, it passes the captured activity and account to the
 * session controller's login method, so the switch can be posted and run later.
 */
package com.welratra.wallet.common;

import android.app.Activity;

import com.welratra.wallet.ndata.model.Account;

final class AccountSwitchTask implements Runnable {

    final SessionController owner;
    final Activity activity;
    final Account account;

    AccountSwitchTask(SessionController owner,
                      Activity activity, Account account) {
        this.owner = owner;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void run() {
        this.owner.login(this.activity, this.account);
    }
}
