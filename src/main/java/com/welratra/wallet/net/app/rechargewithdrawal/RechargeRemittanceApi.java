package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : recharge_remittance
 * description : 汇款充值
 * parameters : {"amount":"NUMBER 充值金额", "card_number":"STRING 银行卡卡号"}
 * additional_parameters : {}
 * response : {"postscript":"STRING 充值待审核，请于明天14点后查收", "sender": { "bank_name": "STRING 银行名称", "card_tail_number": "STRING 银行卡尾号"}, "receiver": { "holder_name": "STRING 持卡人", "bank_name": "STRING 银行名称", "card_number": "STRING 卡号"}, "amount": "NUMBER 汇款金额", "transaction_id": "NUMBER 交易ID"}
 */
public class RechargeRemittanceApi extends MaoAPI<RechargeRemittanceApi$RechargeRemittanceParameter,RechargeRemittanceApi$RechargeRemittanceResult,MaoAPIBeans.CommonError>{
    /**
     * Public so other code can read the name without creating an instance. getName returns it
     * unchanged, so the two cannot drift apart.
     */
    public static final String NAME = "recharge_remittance";


    @Override
    public String getName() {
        return NAME;
    }
}
