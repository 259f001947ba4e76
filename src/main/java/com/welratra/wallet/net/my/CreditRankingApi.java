/*
 * Declares the credit_ranking call, whose Parameter has no fields and whose success result is a
 * list of CreditOrder.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;

import java.util.ArrayList;

/**
 * 获取全站征信排行榜
 */
public class CreditRankingApi extends MaoAPI<CreditRankingApi.Parameter, CreditRankingApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class SuccessResult extends ArrayList<CreditOrder> {

    }

    @Override
    public String getName() {
        return "credit_ranking";
    }

    /**
     * Returns a new empty Parameter. No constructor here calls setParameter, so callers must pass
     * it on themselves.
     */
    public Parameter generatePara() {
        return new Parameter();
    }

    public static class Parameter {


        public Parameter() {
        }
    }
}
