/*
 * Success result of XjbSummaryApi: a date string plus total, purchased and profit amounts, all
 * held as double.
 */
package com.welratra.wallet.net.fund.model;

public class XjbSummaryRes {
    public String date;
    public double total_amount;
    public double accumulate_profit; //累计收益
    public double monthly_profit; //月收益
    public double weekly_profit; //周收益
    public double last_day_profit;
    public double purchased;
    public double millionRevenue;
}
