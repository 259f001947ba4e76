/*
 * Declares the xjb_withdraw call. It reuses XjbDepositApi.DepositParam, so a withdrawal request
 * carries only an amount, and it returns XjbWithDrawRes.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbWithDrawRes;
import com.welratra.wallet.net.model.FailureResult;

public class XjbWithdrawApi extends MaoAPI<XjbDepositApi.DepositParam, XjbWithDrawRes, FailureResult> {
    @Override
    public String getName() {
        return "xjb_withdraw";
    }
}
