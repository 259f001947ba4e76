/*
 * Declares the xjb_enable_it call, which takes no parameter (Void) and reuses XjbWithDrawRes as
 * its success result type.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbWithDrawRes;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 开启现金宝服务
 *
 */
public class XjbEnableApi extends MaoAPI<Void, XjbWithDrawRes, FailureResult> {
    @Override
    public String getName() {
        return "xjb_enable_it";
    }
}
