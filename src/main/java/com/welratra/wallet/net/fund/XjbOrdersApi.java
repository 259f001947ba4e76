/*
 * Declares the xjb_orders call: an XjbOrdersReq goes out, and an XjbOrdersRes list of Order
 * records comes back, with FailureResult on error.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbOrdersReq;
import com.welratra.wallet.net.fund.model.XjbOrdersRes;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 用户的一些操作记录
 */
public class XjbOrdersApi extends MaoAPI<XjbOrdersReq, XjbOrdersRes, FailureResult> {
    @Override
    public String getName() {
        return "xjb_orders";
    }
}
