/*
 * Describes the per-period repayment amount query. Its parameters are a loan amount, an interest
 * rate, a lifetime and a repayment type, and its success result is a single string field. The
 * constructor builds a MaoAPIRequest that contains only this API, with this object as the response
 * callback.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class HyqAmountOfPeriodRepaymentApi extends MaoAPI<HyqAmountOfPeriodRepaymentApi.RequestParameter, HyqAmountOfPeriodRepaymentApi.SuccessResult, Integer> implements ResponseCallback<MaoAPIResponse> {
    private final String apiTag = "hyq_amount_of_period_repayment";

    public HyqAmountOfPeriodRepaymentApi(Context context, int amount, double interest_rate, long lifetime, int repayment_type) {
        setParameter(new RequestParameter(amount,interest_rate,lifetime,repayment_type));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    LoadingRequest waitingViewConf;
    private MaoAPIRequest request;

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse maoAPIResponse) {

    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }

    public static class RequestParameter {
        public long amount;

        public double interest_rate;


        public long lifetime;


        public int repayment_type;

        /**
         * The int amount is widened to the long field, so every int value is kept unchanged.
         */
        public RequestParameter(int amount, double interest_rate, long lifetime,int repayment_type) {
            this.amount = amount;
            this.interest_rate = interest_rate;
            this.lifetime = lifetime;
            this.repayment_type = repayment_type;
        }
    }

    /**
     * The failure type is Integer rather than an error bean, and a success carries only this
     * string.
     */
    public static class SuccessResult {
         public String success;
    }
}
