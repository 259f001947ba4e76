package com.welratra.wallet.task.account;

import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.task.BaseTask;

final class MyInfoTask extends BaseTask {

    @Override
    protected final void doExecute() {
        // Needs an UploadManager that already exists, since its context drives the API call and
        // the callback settles this task.
        UploadManager manager = UploadManager.getExisting();
        MyInfoTaskCallback callback = new MyInfoTaskCallback(this);
        ApiExecutor executor = new ApiExecutor(manager.context);
        executor.setApi(new QzgMyInfoApi());
        executor.registerCallbacks(new MyInfoLoadCallback(manager, callback));
        executor.execute();
    }
}
