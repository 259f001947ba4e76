/*
 * Describes the check_realname call: a withdrawal amount goes out in CheckRealnameParameter, and a
 * status code plus a message come back in CheckRealnameResult. Errors are typed as
 * MaoAPIBeans.CommonError.
 */
package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : check_realname
 * description : 提现前的检查、账户的实名校验
 * parameters : {"amount":"NUMBER 提现金额, 单位SL"}
 * additional_parameters : {}
 * response : {"status":"NUMBER 校验状态：0-待检查；1-检查中；2-检查失败；3-检查通过"}
 */
public class CheckRealnameApi extends MaoAPI<CheckRealnameApi.CheckRealnameParameter,
        CheckRealnameApi.CheckRealnameResult, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "check_realname";
    }

    public static class CheckRealnameParameter {
        /**
         * amount : NUMBER 提现金额, 单位SL
         */
        public double amount;
    }

    public static class CheckRealnameResult {
        /**
         * These four constants match the status codes 0 to 3 listed in the class doc. Compare
         * status against them rather than bare numbers; msg sits beside status and is not in the
         * documented response.
         */
        public static final int CHECK_TODO = 0;
        public static final int CHECK_ING = 1;
        public static final int CHECK_FAIL = 2;
        public static final int CHECK_SUCCESS = 3;
        /**
         * status : NUMBER 校验状态：0-待检查；1-检查中；2-检查失败；3-检查通过
         */
        public int status;
        public String msg;
    }
}
