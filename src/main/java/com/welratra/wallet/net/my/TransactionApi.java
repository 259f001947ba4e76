/*
 * Declares the transaction call, which takes one transaction_id and returns a DealRecord.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.ndata.model.DealRecord;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 获取交易记录详情
 * <p>
 * 定义: 根据交易记录ID，获取交易记录的详细信息。
 */


public class TransactionApi extends MaoAPI<TransactionApi.Parameter, DealRecord, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "transaction";
    }

    public static class Parameter {
        public long transaction_id;


        public Parameter(long transaction_id) {
            this.transaction_id = transaction_id;
        }
    }

    /**
     * Wraps the id in a new Parameter; storing it with the call is left to the caller.
     */
    public Parameter generatePara(long transaction_id) {
        return new Parameter(transaction_id);
    }


}
