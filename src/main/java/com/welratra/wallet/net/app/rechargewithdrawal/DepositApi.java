package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : deposit_v1
 * description : 充值。用户银行账户中金额不足需要进行充值
 * parameters : {"amount":"NUMBER 充值金额","bank_card_id":"NUMBER 银行卡id"}
 * additional_parameters : {}
 * response : {"form_data":"STRING 充值表单","action":"NUMBER 请求方式: 1-POST；2-GET","url":"STRING 请求地址", "order_id":"NUMBER 订单id", "channel":"NUMBER 支付渠道：1-智付"}
 */
public class DepositApi extends MaoAPI<DepositApi.DepositParameter, DepositApi.DepositResult, MaoAPIBeans.CommonError> {

    /**
     * The _v1 suffix is part of the name as the header lists it, and the parameter and result
     * classes follow that version.
     */
    @Override
    public String getName() {
        return "deposit_v1";
    }

    /**
     * amount is the deposit amount and bank_card_id names a bound card. imei and mac go beside the
     * header's fields.
     */
    public static class DepositParameter {
        /**
         * amount : NUMBER 充值金额
         * bank_card_id : NUMBER 银行卡id
         */
        public double amount;
        public long bank_card_id;
        public String imei;
        public String mac;
    }

    public static class DepositResult {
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
}
