/*
 * Task that makes the given account current. If the account asks for its data to be cleared, its
 * default database file is deleted first; then the account set switches and the task finishes. A
 * null account skips the delete.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.task.Task;

final class SwitchAccountTask
        extends Task {

    final SessionController owner;
    Account account;

    public SwitchAccountTask(SessionController owner, Account account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    protected final void doExecute() {
        if (account != null && account.shouldClearData()) {
            Model.deleteDefaultDbFileByUserId(account.getId());
        }
        AccountSet.getInstance().setCurrentAccount(account);
        finish();
    }

    @Override
    protected final void doCancel() {
        cancel();
    }
}
