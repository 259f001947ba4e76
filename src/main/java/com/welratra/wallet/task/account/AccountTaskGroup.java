package com.welratra.wallet.task.account;

import com.welratra.wallet.task.UncancelableTask;

public final class AccountTaskGroup extends UncancelableTask {

    @Override
    protected final void preExecute() {
        // Adds MyInfoTask and then ResumeUploadTask as children of this group.
        add(new MyInfoTask());
        add(new ResumeUploadTask());
    }
}
