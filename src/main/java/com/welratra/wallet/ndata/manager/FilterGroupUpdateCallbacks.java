/*
 * Relays the result of a filter group API call to a FilterGroupManager update task: the task is
 * finished or failed, non-null results go with the group name to the manager singleton, and the
 * manager's loading flag is cleared.
 */
package com.welratra.wallet.ndata.manager;

import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.setting.FilterGroupApi;

class FilterGroupUpdateCallbacks implements ApiExecutor.Callbacks<FilterGroupApi.SuccessResult> {
    final FilterGroupManager.UpdateTask task;
    final String groupName;

    FilterGroupUpdateCallbacks(FilterGroupManager.UpdateTask task, String str) {
        this.task = task;
        this.groupName = str;
    }

    @Override
    public void onSuccess(FilterGroupApi.SuccessResult data) {
        this.task.finish();
        // The task finishes even when data is null; only non-null data is handed to the manager.
        if (data != null) {
            FilterGroupManager.getInstance().onDataLoaded(data, this.groupName);
        }
    }

    @Override
    public void onFail(String error_message, int error_code) {
        this.task.fail();
        FilterGroupManager.getInstance().setLoading(false);
    }

    @Override
    public void onFinish() {
        FilterGroupManager.getInstance().setLoading(false);
    }
}
