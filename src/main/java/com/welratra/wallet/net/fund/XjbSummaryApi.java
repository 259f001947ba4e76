/*
 * Declares the parameterless xjb_summary call, whose success payload is a single XjbSummaryRes of
 * totals and profit figures.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbSummaryRes;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 个人财富，信息统计
 *
 */
public class XjbSummaryApi extends MaoAPI<Void, XjbSummaryRes, FailureResult> {
    @Override
    public String getName() {
        return "xjb_summary";
    }
}
