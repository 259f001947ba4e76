package com.welratra.wallet.task.account;

import com.welratra.wallet.task.TaskResultListener;

/**
 * Success finishes the MyInfoTask and failure fails it. Cancellation leaves its state unchanged.
 */
final class MyInfoTaskCallback implements TaskResultListener {
    final MyInfoTask task;

    MyInfoTaskCallback(MyInfoTask task) {
        this.task = task;
    }

    public final void onFinished() {
        task.finish();
    }

    public final void onCancelled() {
    }

    public final void onFailed(Exception exception) {
        task.fail();
    }
}
