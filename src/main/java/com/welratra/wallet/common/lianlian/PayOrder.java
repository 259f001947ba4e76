/*
 * Public-field order model that fastjson reads from and writes to JSON, so each field name is a
 * payload key and renaming one changes the payload. Every value, the amount and dates included, is
 * kept as a string, and risk_item holds a nested JSON object as text.
 */
package com.welratra.wallet.common.lianlian;

import com.o.android.io.INoProguard;

public class PayOrder implements INoProguard {
    /**
     * 商户订单时间
     */
    public String dt_order;
    /**
     * 订单 名称
     */
    public String name_goods;
    /**
     * 商户唯一订单号
     */
    public String no_order;
    public String no_goods;
    /**
     * 支付金额
     */
    public String money_order;
    public String busi_partner;
    /**
     * 风险控制参数
     */
    public String risk_item;
    /**
     * 楷付分配给商户的唯一编号
     */
    public String oid_partner;
    /**
     * 用户登录连连的 id
     */
    public String user_id;
    /**
     * 交易有效期
     */
    public String valid_order;
    /**
     * 签名类型
     */
    public String sign_type;
    /**
     * 签名
     */
    public String sign;
    /**
     * 连连协议签约号
     */
    public String no_agree;
    /**
     * 交易类型
     */
    public String pay_type;
    /**
     * 卡号
     */
    public String card_no;
    /**
     * 用户姓名
     */
    public String acct_name;
    /**
     * 银行代码
     */
    public String bank_code;
    /**
     * 订单描述
     */
    public String info_order;
    /**
     * 用户证件类型
     */
    public String id_type;
    /**
     * 用户身份证号
     */
    public String id_no;
    public String flag_modify;
    /**
     * 通知商户服务器地址
     */
    public String notify_url;
    /**
     * 指定支付渠道
     */
    public String force_bank;

    /**
     * Typed view of the risk_item text. LianLianHelper.doPay(PayOrder) parses risk_item into this
     * class and writes back only these seven fields, in this order.
     */
    public static class Risk {
        public String user_info_full_name;

        public String user_info_dt_register;

        public String frms_ware_category;

        public String user_info_identify_type;

        public String user_info_mercht_userno;

        public String user_info_identify_state;

        public String user_info_id_no;
    }
}
