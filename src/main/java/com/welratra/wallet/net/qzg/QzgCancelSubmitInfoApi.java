/*
 * Describes the "qzg_cancel_submit_info" call, which clears previously submitted info of the given
 * type. Its success type carries no fields.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 取消用户填写过的信息
 */
public class QzgCancelSubmitInfoApi extends MaoAPI<QzgCancelSubmitInfoApi.Parameter,QzgCancelSubmitInfoApi.SuccessResult, MaoAPIBeans.CommonError> {

    public QzgCancelSubmitInfoApi(long type){
        setParameter(new Parameter(type));
    }

    @Override
    public String getName() {
        return "qzg_cancel_submit_info";
    }

    public static class Parameter {
        public Parameter(long type) {
            this.type = type;
        }

        public long type;
    }

    /**
     * Has no fields, so a successful response yields only an empty object.
     */
    public static class SuccessResult{

    }

}
