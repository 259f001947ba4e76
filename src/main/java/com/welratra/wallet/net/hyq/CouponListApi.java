/*
 * Fetches the coupon list for a given interest rate as a single-API request and reports the
 * outcome through a registered Callbacks. The constructor builds the request with this object as
 * both its only API and its response listener, so send can be called right away. Callbacks must be
 * registered before the response arrives, or the result is dropped by the null checks. cancel sets
 * a flag that makes any later onResponse return early, then clears the callbacks.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

import java.util.ArrayList;

/**
 * 优惠券列表
 */

public class CouponListApi extends MaoAPI<CouponListApi.RequestParameter, CouponListApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {
    private final String apiTag = "hongbao_list";
    private MaoAPIRequest request;
    private Callbacks mCallbacks;
    private boolean isCanced;

    public CouponListApi(double interestRate) {
        setParameter(new RequestParameter(interestRate));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void send() {
        request.send();
    }

    public void cancel() {
        if (request != null) {
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }

    public void registerCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (isCanced) return;
        // The API is looked up by the same tag that getName returns, so the two must stay equal.
        MaoAPI<RequestParameter, SuccessResult, FailureResult> api = response.getAPI(apiTag);
        if (response.isSuccess()) {
            SuccessResult successResult = api.getSuccessResult();
            if (mCallbacks != null) mCallbacks.onSuccess(successResult);
        } else {
            FailureResult failureResult = api.getFailureResult();
            if (mCallbacks != null) mCallbacks.onFail(failureResult.message);
        }
    }

    @Override
    public void onException(Exception ex) {
        // A network exception becomes a localized generic message from app resources. This path
        // checks only whether callbacks are still set, not the cancel flag.
        if (mCallbacks != null) mCallbacks.onFail(OApplication.getApplication().getString(R.string.http_exception_message));
    }

    @Override
    public void onCancelled() {

    }

    public void addStateListener(ResponseListener listener) {
        request.StateChanged.addListener(listener);
    }

    public interface Callbacks {

        void onSuccess(CouponListApi.SuccessResult successResult);

        void onFail(String message);

    }

    public static class RequestParameter {

        public double interest;

        public RequestParameter(double interestRate) {
            interest = interestRate;
        }
    }

    /**
     * The decoded success result is a plain list of coupon beans.
     */
    public static class SuccessResult extends ArrayList<MaoAPIBeans.CouponBean> {

    }

}
