/*
 * Public-field model that LianLianHelper's handler fills from the payment result string with
 * fastjson. Only ret_code, ret_msg and result_pay are read there, to choose which callback runs,
 * and every value is kept as a string.
 */
package com.welratra.wallet.common.lianlian;

import com.o.android.io.INoProguard;

public class PayResult implements INoProguard {
    /**
     * 连连交 易流水号
     */
    public String oid_paybill;
    /**
     * 商户唯一订单号
     */
    public String no_order;
    /**
     * 楷付分配给商户的唯一编号
     */
    public String oid_partner;
    /**
     * 应答码
     */
    public String ret_code;
    /**
     * 应答信息
     */
    public String ret_msg;
    /**
     * 签名类型
     */
    public String sign_type;
    /**
     * 签名
     */
    public String sign;
    /**
     * 交易结果
     */
    public String result_pay;
    /**
     * 订单金额
     */
    public String money_order;
    /**
     * 清算日期
     */
    public String settle_date;
    /**
     * 订单描述
     */
    public String info_order;
    /**
     * 连连交 易时间
     */
    public String dt_order;
}
