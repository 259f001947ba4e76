/*
 * Sends one SID request per call with a fresh API and request and keeps no reference to either, so
 * results reach the caller only through SidCallback.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.GetSidApi;

// 获取SID 的网络加载模块
public final class SidLoader {
    public final void requestSid(SidCallback callback) {
        GetSidApi getSidApi = new GetSidApi();
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new SidLoadListener(this, callback, getSidApi));
        request.addAPI(getSidApi);
        request.send();
    }
}
