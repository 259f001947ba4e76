/*
 * Describes the "qzg_confirm_order" call, which confirms an order by id and yields the QzgOrder on
 * success or a CommonError on failure.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 确认订单
 */
public class QzgConfirmOrderApi extends MaoAPI<QzgConfirmOrderApi.ReqBean,MaoAPIBeans.QzgOrder, MaoAPIBeans.CommonError> {

    public static String API_NAME = "qzg_confirm_order";

    @Override
    public String getName() {
        return API_NAME;
    }

    /**
     * The only constructor needs the ReqBean, so every instance starts with its parameter set.
     */
    public QzgConfirmOrderApi(ReqBean reqBean) {
        setParameter(reqBean);
    }

    public static class ReqBean {
        public ReqBean(long id) {
            _id = id;
        }

        public long _id;
    }

}
