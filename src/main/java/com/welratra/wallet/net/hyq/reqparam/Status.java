package com.welratra.wallet.net.hyq.reqparam;

/**
 * Success body of the defer-repayment APIs (send, accept, refuse); their results extend it and
 * callers read nothing from it beyond the fact that it arrived.
 */
public class Status {
}
