/*
 * Describes the qzg_create_order call, whose success reply is typed as QzgOrder and whose failure
 * is typed as CommonError. A caller either builds the ReqBean directly or fills a Serializable
 * QzgCreateOrderParam. In the second case, valueOf converts it into the ReqBean that becomes the
 * call's parameter.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIBeans.Location;
import com.o.android.geo.base.GeoLocation;

import java.io.Serializable;

public class QzgCreateOrderApi extends MaoAPI<QzgCreateOrderApi.ReqBean, QzgOrder, CommonError> {

    /**
     * QzgCreateOrderV2Api uses the same name; the two differ only in their request and result
     * types.
     */
    public static String API_NAME = "qzg_create_order";

    public QzgCreateOrderApi(QzgCreateOrderParam param) {
        setParameter(param.valueOf());
    }

    public QzgCreateOrderApi(ReqBean req) {
        setParameter(req);
    }

    @Override
    public String getName() {
        return API_NAME;
    }

    public static class ReqBean {
        public long product_id;
        public double amount;//钱
        public int months;//月
        public double interest_rate;
        public int repayment_type;
        public String reason;
        public Location location;//地址
        public String video_sign;//视频
        public String image_sign;//图片
    }

    public static class QzgCreateOrderParam implements Serializable {
        public long product_id;
        public double amount;//钱
        /**
         * These defaults of 3 months and repayment_type 0 apply only to this param class. A
         * ReqBean built directly starts with 0 for both.
         */
        public int months = 3;//月
        public double interest_rate;
        public int repayment_type = 0;
        public String reason;
        public GeoLocation location;//地址
        public String video_sign;//视频
        public String image_sign;//图片

        /**
         * Copies each field one to one; only location changes type, from GeoLocation to Location.
         */
        public ReqBean valueOf() {
            ReqBean req = new ReqBean();
            req.product_id = product_id;
            req.amount = amount;
            req.months = months;
            req.interest_rate = interest_rate;
            req.repayment_type = repayment_type;
            req.reason = reason;
            // A null GeoLocation leaves req.location null rather than calling Location.valueOf.
            if (location != null) {
                req.location = Location.valueOf(location);
            }
            req.video_sign = video_sign;
            req.image_sign = image_sign;
            return req;
        }

    }

}
