/*
 * Task that discards the shared AuthStateHolder instance and then finishes, so the next
 * getInstance starts blank.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.task.BaseTask;

/**
 * 清除认证状态，任务
 *
 */
public final class ClearAuthStateTask extends BaseTask {

    @Override
    public void doExecute() {
        AuthStateHolder.instance = null;
        finish();
    }
}
