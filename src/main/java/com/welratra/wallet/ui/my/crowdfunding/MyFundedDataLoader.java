/*
 * Requests one page of the user's funded crowdfunding orders, starting after the last loaded
 * order's contribution id. The reply reaches a LoadCallback through MyFundedResponseListener.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.CFMyFundedApi;
import com.welratra.wallet.ui.my.crowdfunding.model.CfMyFundedOrder;

import java.util.List;

public final class MyFundedDataLoader {
    public Context context;

    public MyFundedDataLoader(Context context) {
        this.context = context;
    }

    public final void loadPage(LoadCallback callback, List<CfMyFundedOrder> orders) {
        int orderCount = orders.size();
        // continue after the last loaded contribution, or start from the beginning
        long nextId = 0;
        if (orderCount > 0) {
            // With three loaded orders this reads the id from orders.get(2); an empty list sends
            // 0.
            nextId = orders.get(orderCount - 1).getMyContributionId();
        }
        CFMyFundedApi api = new CFMyFundedApi(100, nextId);
        MaoAPIRequest request = new MaoAPIRequest();
        // The listener is given this same api object so that it can read the parsed result once
        // the reply arrives.
        request.setResponseListener(new MyFundedResponseListener(this, callback, api));
        request.addAPI(api);
        request.send();
    }
}
