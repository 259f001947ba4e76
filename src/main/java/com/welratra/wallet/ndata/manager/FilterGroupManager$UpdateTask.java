package com.welratra.wallet.ndata.manager;

import com.welratra.wallet.task.BaseTask;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.setting.FilterGroupApi;

public class FilterGroupManager$UpdateTask extends BaseTask {
    @Override
    protected void doExecute() {
        fetchQzgSettingAsync();
    }

    private void fetchQzgSettingAsync() {
        FilterGroupManager.getInstance().setLoading(true);
        String groupName = FilterGroupManager.getCurrentGroupName();
        ApiExecutor.newInstance(OApplication.getApplication()).setApi(new FilterGroupApi(groupName)).registerCallbacks(new FilterGroupUpdateCallbacks(this, groupName)).execute();
    }
}
