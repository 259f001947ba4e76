/*
 * Describes the "qzg_add_info_to_order" call, which attaches a list of info ids to an order. There
 * is no success payload, and failures are a CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.List;

/**
 * 向订单添加允许查看的信息
 */
public class QzgAddInfoToOrderApi extends MaoAPI<QzgAddInfoToOrderApi.Parameter,Void, MaoAPIBeans.CommonError> {

    public QzgAddInfoToOrderApi(Parameter parameter) {
        setParameter(parameter);
    }

    @Override
    public String getName() {
        return "qzg_add_info_to_order";
    }


    public static class Parameter{

        /**
         * The -1 default never survives construction, because the only constructor overwrites it
         * with orderId.
         */
        public long order_id = -1;
        public List<Long> infos;
        public Parameter(long orderId, List<Long> infoList) {
            order_id = orderId;
            infos = infoList;
        }
    }
}
