/*
 * Declares the parameterless xjb_7_days_profit_rates call, whose success result is an
 * XjbSevenDaysProfitRates list of per-day XjbProfitInfo entries.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbSevenDaysProfitRates;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 过去七天，各天的盈收率历史
 *
 */
public class XjbSevenDaysProfitRatesApi extends MaoAPI<Void, XjbSevenDaysProfitRates, FailureResult> {
    @Override
    public String getName() {
        return "xjb_7_days_profit_rates";
    }
}
