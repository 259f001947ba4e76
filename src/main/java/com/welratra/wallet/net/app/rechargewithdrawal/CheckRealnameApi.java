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
public class CheckRealnameApi extends MaoAPI<CheckRealnameApi$CheckRealnameParameter,
        CheckRealnameApi$CheckRealnameResult, MaoAPIBeans.CommonError> {

    /**
     * Returns the interface name exactly as the header lists it. The check runs before a
     * withdrawal, on the amount the user means to withdraw.
     */
    @Override
    public String getName() {
        return "check_realname";
    }
}
