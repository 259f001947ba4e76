package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;

/**
 * name : recharge_remittance
 * description : 汇款充值
 * parameters : {"amount":"NUMBER 充值金额", "card_number":"STRING 银行卡卡号"}
 * additional_parameters : {}
 * response : {"postscript":"STRING 充值待审核，请于明天14点后查收", "sender": { "bank_name": "STRING 银行名称", "card_tail_number": "STRING 银行卡尾号"}, "receiver": { "holder_name": "STRING 持卡人", "bank_name": "STRING 银行名称", "card_number": "STRING 卡号"}, "amount": "NUMBER 汇款金额", "transaction_id": "NUMBER 交易ID"}
 */
public class RechargeRemittanceApi extends MaoAPI<RechargeRemittanceApi.RechargeRemittanceParameter,RechargeRemittanceApi.RechargeRemittanceResult,MaoAPIBeans.CommonError>{
    /**
     * Public so other code can read the name without creating an instance. getName returns it
     * unchanged, so the two cannot drift apart.
     */
    public static final String NAME = "recharge_remittance";


    @Override
    public String getName() {
        return NAME;
    }

    /**
     * amount is the sum remitted, and card_number is a String like the other card numbers here.
     */
    public static class RechargeRemittanceParameter{
        public double amount;
        public String card_number;
    }

    public static class RechargeRemittanceResult implements Serializable{
        /**
         * postscript : STRING 充值待审核，请于明天14点后查收
         * sender : { "bank_name": "STRING 银行名称", "card_tail_number": "STRING 银行卡尾号"}
         * receiver : { "holder_name": "STRING 持卡人", "bank_name": "STRING 银行名称", "card_number": "STRING 卡号"}
         * amount : NUMBER 汇款金额
         * transaction_id : NUMBER 交易ID
         */
        public String postscript;
        /**
         * postscript is text for the user about review and arrival time. amount is what was remitted,
         * and transaction_id identifies the transaction.
         */
        public RechargeRemittanceApi.Sender sender;
        public RechargeRemittanceApi.Receiver receiver;
        public double amount;
        public long transaction_id;
    }

    /**
     * Holds only the tail of the sender's card number, never the full number.
     */
    public static class Sender implements Serializable{
        /**
         * bank_name : STRING 银行名称
         * card_tail_number : STRING 银行卡尾号
         */
        public String bank_name;
        public String card_tail_number;
    }

    /**
     * The receiving account comes with the full card number, unlike Sender, which has only a tail.
     */
    public static class Receiver implements Serializable{
        /**
         * holder_name : STRING 持卡人
         * bank_name : STRING 银行名称
         * card_number : STRING 卡号
         */
        public String holder_name;
        public String bank_name;
        public String card_number;
    }
}
