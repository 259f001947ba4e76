/*
 * Request parameters for XjbOrdersApi: a before value, a limit and a type filter value.
 */
package com.welratra.wallet.net.fund.model;

public class XjbOrdersReq {
    public long before;
    public int limit;
    public int type; //过滤器
}
