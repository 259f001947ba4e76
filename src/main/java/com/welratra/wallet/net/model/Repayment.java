/*
 * Plain repayment record tied to a loan by loan_id, with open and close times, amount, status and
 * version.
 */
package com.welratra.wallet.net.model;

/**
 * 包含用户当前的借款还款列表
 */
public class Repayment {
    public double amount; //总金额
    public long close_time; //还款结束时间
    public long id;
    public long loan_id;
    public long open_time; //开始还款时间
    public int status; //还款状态
    public int version;

}
