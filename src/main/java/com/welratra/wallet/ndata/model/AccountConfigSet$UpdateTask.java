package com.welratra.wallet.ndata.model;

import com.welratra.wallet.task.Task;
import com.welratra.wallet.net.account.AccountConfigApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

public class AccountConfigSet$UpdateTask extends Task {
    MaoAPIRequest mRequest;

    public AccountConfigSet$UpdateTask() {
        this.mRequest = null;
    }

    @Override
    protected void doExecute() {
        if (this.mRequest != null) {
            throw new IllegalStateException();
        }
        AccountConfigApi.AccountConfigParameter args = new AccountConfigApi.AccountConfigParameter();
        AccountConfigApi api = new AccountConfigApi();
        api.setParameter(args);
        this.mRequest = new MaoAPIRequest();
        this.mRequest.setResponseListener(new AccountConfigUpdateCallback(this, api));
        this.mRequest.addAPI(api);
        this.mRequest.send();
    }

    @Override
    protected void doCancel() {
        if (this.mRequest != null) {
            this.mRequest.cancelSync();
            this.mRequest = null;
        }
        finishCanceling();
    }
}
