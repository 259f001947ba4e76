/*
 * Plain holder of three double amounts, each 0.0 until assigned.
 */
package com.welratra.wallet.net.model;

public class UserXjb {

    /**
     * 本金
     */
    public double principal;
    /**
     * 累计收益
     */
    public double total_profit;
    /**
     * 昨日收益
     */
    public double yesterday_profit;

}
