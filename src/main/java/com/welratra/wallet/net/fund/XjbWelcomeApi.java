/*
 * Declares the parameterless xjb_welcome call, which returns an XjbWelcomeRes with open and login
 * flags and two rate figures.
 */
package com.welratra.wallet.net.fund;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.fund.model.XjbWelcomeRes;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 获取现金宝首页信息和搜罗收益情况
 *
 */
public class XjbWelcomeApi extends MaoAPI<Void, XjbWelcomeRes, FailureResult> {

    @Override
    public String getName() {
        return "xjb_welcome";
    }
}
