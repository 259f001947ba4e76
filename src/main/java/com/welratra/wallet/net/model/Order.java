/*
 * Order record whose type holds one of the three sType constants: 0 deposit, 1 withdraw, 2 trade.
 * Times are stored as longs.
 */
package com.welratra.wallet.net.model;

public class Order {

    // 0充值 1提现 2交易
    public static final int sTypeDeposit = 0;
    public static final int sTypeWithdraw = 1;
    public static final int sTypeTrade = 2;

    public long id;
    public int status;
    public int type;
    public double amount;
    public long created_time;
    public long expected_receiving_time;
    public long received_time;
}
