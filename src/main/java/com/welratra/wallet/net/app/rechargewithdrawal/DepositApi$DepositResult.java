package com.welratra.wallet.net.app.rechargewithdrawal;

public class DepositApi$DepositResult {
    /**
     * form_data : STRING 充值表单
     * action : NUMBER 请求方式: 1-POST；2-GET
     * url : STRING 请求地址
     * order_id : NUMBER 订单id
     * channel : NUMBER 支付渠道：1-智付
     */
    public String form_data;
    /**
     * action gives the request method for url: 1 is POST, 2 is GET. The header lists no other
     * values.
     */
    public int action;
    public String url;
    public long order_id;
    public int channel;
}
