/*
 * Declares the call named by apiTag, which takes a single user_id and produces a CreditReport.
 * getName returns the static constant, so the call name is edited in one place.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

public class CreditReportApi extends MaoAPI<CreditReportApi.Parameter, CreditReport, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return apiTag;
    }

    public static class Parameter {
        public long user_id;

        public Parameter(long userId) {
            this.user_id = userId;
        }
    }

    public Parameter generatePara(long userId) {
        return new Parameter(userId);
    }

    public CreditReportApi() {
        super();
    }

    /**
     * Builds and stores the Parameter at construction, while the no-argument form leaves it for
     * later.
     */
    public CreditReportApi(long userId) {
        super();
        Parameter parameter = generatePara(userId);
        setParameter(parameter);
    }

    /**
     * As a static final String constant it is set before any instance calls getName, even though
     * it is declared last.
     */
    public static final String apiTag = "credit_report";
}
