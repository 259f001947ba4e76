/*
 * Declares the xjb_deposit call. It sends a DepositParam holding an amount and expects a
 * DepositResult with an encoded id and an amount, with failures typed as FailureResult.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

public class XjbDepositApi extends MaoAPI<XjbDepositApi.DepositParam, XjbDepositApi.DepositResult, FailureResult> {
    @Override
    public String getName() {
        return "xjb_deposit";
    }

    public static class DepositParam{
        public double amount;
    }

    public static class DepositResult{
        public long encodeId;
        public double amount;
    }
}
