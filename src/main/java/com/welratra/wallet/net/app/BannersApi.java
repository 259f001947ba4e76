/*
 * Declares the "banners" endpoint, which takes no parameters, returns a list of Banner objects and
 * fails with CommonError.
 */
package com.welratra.wallet.net.app;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.Banner;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

import java.util.ArrayList;

public class BannersApi extends MaoAPI<Void, BannersApi.BannersResult, CommonError> {
    public static class BannersResult extends ArrayList<Banner> {
    }

    @Override
    public String getName() {
        return "banners";
    }
}
