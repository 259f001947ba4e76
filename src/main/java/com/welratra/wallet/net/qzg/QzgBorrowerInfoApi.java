/*
 * Describes the "qzg_borrower_info" call, which fetches the borrower's info entries for one order
 * id. It yields a list of MyInfo or a CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * 借款人信息
 */
public class QzgBorrowerInfoApi extends MaoAPI<QzgBorrowerInfoApi.Param,QzgBorrowerInfoApi.SuccessResult, MaoAPIBeans.CommonError> {

    public QzgBorrowerInfoApi(long orderId) {
        setParameter(new Param(orderId));
    }

    @Override
    public String getName() {
        return "qzg_borrower_info";
    }

    public static class Param{
        public long order_id;

        public Param(long orderId) {
            order_id = orderId;
        }
    }

    /**
     * Gives the success type a concrete class that is a list of MyInfo entries.
     */
    public static class SuccessResult extends ArrayList<MaoAPIBeans.MyInfo> {

    }

}
