package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.account.AccountConfigApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

class AccountConfigUpdateCallback implements ResponseCallback<MaoAPIResponse> {
    final AccountConfigApi val$api;
    final AccountConfigSet$UpdateTask this$0;

    AccountConfigUpdateCallback(AccountConfigSet$UpdateTask this$0, AccountConfigApi accountConfigApi) {
        this.this$0 = this$0;
        this.val$api = accountConfigApi;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        this.this$0.mRequest = null;
        if (response.isSuccess()) {
            AccountConfig accountConfig = AccountConfig.valueOf((MaoAPIBeans.AccountConfig) this.val$api.getSuccessResult());
            try {
                AccountConfigSet.getInstance().setAccountConfig(accountConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.this$0.finish();
            return;
        }
        this.this$0.fail();
    }

    @Override
    public void onException(Exception e) {
        this.this$0.mRequest = null;
        this.this$0.fail();
    }

    @Override
    public void onCancelled() {
        this.this$0.cancel();
    }
}
