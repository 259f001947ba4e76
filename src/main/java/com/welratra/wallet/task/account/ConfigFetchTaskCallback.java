package com.welratra.wallet.task.account;

import com.welratra.wallet.task.TaskResultListener;

/**
 * Bridges listener results to ResumeUploadTask: success finishes it, failure fails it, and
 * cancellation leaves it unchanged.
 */
final class ConfigFetchTaskCallback implements TaskResultListener {
    final ResumeUploadTask task;

    ConfigFetchTaskCallback(ResumeUploadTask task) {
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
