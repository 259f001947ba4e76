/*
 * Success result shared by the withdraw and enable calls: an encoded id and an amount, the same
 * fields as DepositResult.
 */
package com.welratra.wallet.net.fund.model;

public class XjbWithDrawRes {
    public long encodeId;
    public double amount;
}
