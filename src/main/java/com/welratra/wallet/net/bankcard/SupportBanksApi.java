package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 *  * name:banks
 *  * description:获取钱包支出的银行代码和单日 单月上限
 *  * parameters: {}
 *  * additional_parameters: {}
 *  * response:{
 *  *  "banks":"ARRAY!{
 *  *          "id":"NUMBER 代号",
 *  *          "code":"STRING 银行代码",
 *  *          "name":"STRING 银行名称",
 *  *          "day_amount":" NUMBER 单日限额",
 *  *          "month_amount":"NUMBER 单月限额",
 *  *          "pre_amount":"每笔限额",
 *  *          "bank_picture":"STRING 银行图标",
 *  *          "type":"NUMBER 银行类型：1-公有银行；2-私有银行"
 *  *          }"
 *  * }
 */
public class SupportBanksApi extends MaoAPI<Void, SupportBanksApi.SuccessResult, MaoAPIBeans.CommonError> {

    /**
     * Returns every supported bank with its daily, monthly and per-transaction limits.
     */
    @Override
    public String getName() {
        return "banks";
    }

    /**
     * As a subclass it keeps SupportBanksApi.SupportBank as its generic argument at runtime.
     */
    public static class SuccessResult extends ArrayList<SupportBanksApi.SupportBank> {

    }

    public static class SupportBank {

        /**
         * id : NUMBER 代号
         * code : STRING 银行代码
         * name : STRING 银行名称
         * day_amount : NUMBER 单日限额
         * month_amount : NUMBER 单月限额
         * pre_amount : NUMBER 每笔限额
         * bank_picture : STRING 银行图标
         * type : NUMBER 银行类型：1-公有银行；2-私有银行
         */
        public long id;
        public String code;
        public String name;
        /**
         * pre_amount is the limit per transaction. day_amount and month_amount cap a day and a month,
         * and type is 1 or 2.
         */
        public double day_amount;
        public double month_amount;
        public double pre_amount;
        public String bank_picture;
        public int type;
        public String bankId;
    }
}
