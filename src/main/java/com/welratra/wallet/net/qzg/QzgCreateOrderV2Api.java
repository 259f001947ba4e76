/*
 * Sends qzg_create_order with a request that also carries an _id, and expects a Long id back. A
 * QzgCreateOrderParam, built by hand or from a PostFeedParam, becomes the ReqBean parameter. start
 * wraps this API in a MaoAPIRequest, sends it and turns the response into ResultCallback calls,
 * posting QzgOrder.class on the event bus when the response succeeds. The request is kept in
 * mRequest so that onDestroy can cancel it.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.Location;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.o.android.geo.base.GeoLocation;
import com.o.android.nnet.ResponseCallback;

import java.io.Serializable;

public class QzgCreateOrderV2Api extends MaoAPI<QzgCreateOrderV2Api.ReqBean, Long, CommonError> {

    public static String API_NAME = "qzg_create_order";
    /**
     * Set only by start. onDestroy therefore does nothing before start, and after a second start
     * only the latest request can be cancelled.
     */
    private MaoAPIRequest mRequest;

    public QzgCreateOrderV2Api(QzgCreateOrderParam param) {
        setParameter(param.valueOf());
    }

    public QzgCreateOrderV2Api(ReqBean req) {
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
        public long _id;
    }

    public static class QzgCreateOrderParam implements Serializable {
        public long _id;
        public long product_id;
        public double amount;//钱
        public int months = 3;//月
        public double interest_rate;
        public int repayment_type = 0;
        public String reason;
        public GeoLocation location;//地址

        public ReqBean valueOf() {
            ReqBean req = new ReqBean();
            req.product_id = product_id;
            req.amount = amount;
            req.months = months;
            req.interest_rate = interest_rate;
            req.repayment_type = repayment_type;
            req.reason = reason;
            if (location != null) {
                req.location = Location.valueOf(location);
            }
            req._id = _id;
            return req;
        }

        /**
         * Maps a post-feed form onto an order: orderId becomes _id, content becomes reason and
         * info becomes location. product_id is fixed at -1 because the form has no product.
         */
        public static QzgCreateOrderParam valueOf(PostFeedParam p) {
            QzgCreateOrderParam param = new QzgCreateOrderParam();
            param._id = p.orderId;
            param.product_id = -1;
            param.amount = p.amount;
            param.months = p.months;
            param.interest_rate = p.interestRate;
            param.repayment_type = p.repaymentType;
            param.reason = p.content;
            param.location = p.info;
            return param;
        }

    }

    /**
     * A null callback is allowed. The request is still sent and the event still posted; only the
     * notifications are skipped.
     */
    public void start(final ResultCallback<Long> callback) {
        mRequest = new MaoAPIRequest();
        mRequest.addAPI(this);
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    // Posted for every successful response, before the id is checked. Listeners
                    // are notified even when the id is null and the callback receives an error.
                    EventBusHolder.getBus().post(QzgOrder.class);
                    Long id = getSuccessResult();
                    if (callback != null) {
                        if (id != null) {
                            callback.onSuccess(id);
                        } else {
                            // A success without an id is reported through onError with code 0 and
                            // an empty message, the same as a failure lacking a CommonError.
                            callback.onError(0, "");
                        }
                    }
                } else {
                    CommonError err = getFailureResult();
                    // A failure with no CommonError is reported as error code 0 with an empty
                    // message.
                    if (callback != null) {
                        if (err != null) {
                            callback.onError(err.code, err.message);
                        } else {
                            callback.onError(0, "");
                        }
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    // Every transport exception becomes code 0 with the no-network string,
                    // whatever the actual cause.
                    callback.onError(0, OApplication.getApplication().getString(R.string.error_nonetwork));
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        mRequest.send();
    }

    /**
     * Does nothing if start was never called; otherwise cancels the last request synchronously.
     */
    public void onDestroy() {
        if (mRequest != null) {
            mRequest.cancelSync();
        }
    }

}
