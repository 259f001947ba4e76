/*
 * One entry of the seven-day rate list: a creation date string and its user_rate.
 */
package com.welratra.wallet.net.fund.model;

public class XjbProfitInfo {
    public String create_date;
    public double user_rate;
}
