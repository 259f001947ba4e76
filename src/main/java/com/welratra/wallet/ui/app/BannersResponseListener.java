/*
 * Handles the banner request's reply. On success it records the account id captured when the
 * request was made, converts each result bean to a Banner and passes the list to the fragment's
 * setBanners.
 */
package com.welratra.wallet.ui.app;

import com.welratra.wallet.ndata.model.Banner;
import com.welratra.wallet.net.app.BannersApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

final class BannersResponseListener implements ResponseCallback {
    BannersResponseListener(AppHomeFragment owner, long accountId, BannersApi api) {
        this.owner = owner;
        this.accountId = accountId;
        this.api = api;
    }

    final AppHomeFragment owner;
    final long accountId;
    final BannersApi api;

    @Override
    public final void onException(Exception e) {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onResponse(Object o) {
        if (((MaoAPIResponse) o).isSuccess()) {
            // Storing the id from request time means the next resume compares against the account
            // these banners were loaded for.
            owner.lastAccountId = accountId;
            List<Banner> banners = new ArrayList<Banner>();
            for (MaoAPIBeans.Banner tmp : api.getSuccessResult()) {
                banners.add(Banner.valueOf(tmp));
            }
            owner.setBanners(banners);
        }
    }
}
