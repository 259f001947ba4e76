package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : get_card_number
 * description : 获取用于汇款转账充值的银行卡卡号
 * parameters : {}
 * additional_parameters : {}
 * response : {"card_number":"STRING 卡号"}
 */
public class GetCardNumberApi extends MaoAPI<Void, GetCardNumberApi.GetCardNumbeResult, MaoAPIBeans.CommonError> {

    /**
     * Takes no parameters (Void). The result carries the card number to use for a remittance
     * recharge.
     */
    @Override
    public String getName() {
        return "get_card_number";
    }

    /**
     * card_number is kept as a String, so leading zeros and 19-digit numbers survive intact.
     */
    public static class GetCardNumbeResult {
        /**
         * card_number : STRING 卡号
         */
        public String card_number;
    }
}
