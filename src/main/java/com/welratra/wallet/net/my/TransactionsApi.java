/*
 * Declares the transactions call. Its Parameter holds a limit, arrays of ids and statuses, and two
 * date bounds, and its success result is a list of DealRecords.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.ndata.model.DealRecords;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * 获取交易记录
 * <p>
 * 定义: 获取符合筛选条件的交易记录。
 * 请求参数:
 * limit 返回的条数
 * ids 交易记录ID
 * status 交易状态
 * lt 交易日期（小于）
 * le 交易日期（小于等于）
 */

public class TransactionsApi extends MaoAPI<TransactionsApi.Parameter, TransactionsApi.SuccessResult, MaoAPIBeans.CommonError> {
    /**
     * Holds the same text that getName returns, but getName does not read it, so the two must be
     * kept equal by hand.
     */
    public static final String NAME="transactions";
    @Override
    public String getName() {
        return "transactions";
    }

    public Parameter generatePara(int limit, long[] ids, long[] status, long lt, long le) {
        return new Parameter(limit, ids, status, lt, le);
    }

    public static class Parameter {

        public int limit;
        /**
         * The arrays are stored as given, not copied, so later changes made by the caller show
         * through this Parameter.
         */
        public long[] ids;
        public long[] status;
        public long lt;
        public long le;

        public Parameter(int limit, long[] ids, long[] status, long lt, long le) {
            this.limit = limit;
            this.ids = ids;
            this.status = status;
            this.lt = lt;
            this.le = le;
        }

    }


    public static class SuccessResult extends ArrayList<DealRecords> {

    }

}
