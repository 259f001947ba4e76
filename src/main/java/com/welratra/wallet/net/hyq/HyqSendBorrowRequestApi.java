/*
 * Describes the "hyq_send_borrow_request" call, which posts a borrow request for a lend id with an
 * amount, a message, an anonymity flag and optional image and video signs. Success is typed as
 * MaoAPIBeans.BorrowRequest. This class does not build or send a MaoAPIRequest itself, and its
 * ResponseCallback methods are empty, so the caller must add it to a request and handle the
 * outcome. The sign setters change the same parameter object that was handed to setParameter.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

import java.util.UUID;

public class HyqSendBorrowRequestApi extends MaoAPI<HyqSendBorrowRequestApi.RequestParameter, MaoAPIBeans.BorrowRequest, FailureResult> implements ResponseCallback<MaoAPIResponse> {
    public static final String apiTag = "hyq_send_borrow_request";
    private MaoAPIRequest request;
    /**
     * This is the same instance passed to setParameter, and it is kept so that setImageSign and
     * setVideoSign can fill in fields after construction.
     */
    private RequestParameter parameter;

    public HyqSendBorrowRequestApi(long lendId, double amount, String message, boolean isAnonymous) {
        parameter = new RequestParameter(lendId, amount, message, isAnonymous);
        setParameter(parameter);
    }

    /**
     * Copies the core fields through the other constructor, then sets both signs. A null sign in
     * postLoanReqParm is stored as null.
     */
    public HyqSendBorrowRequestApi(PostLoanReqParm postLoanReqParm) {
        this(postLoanReqParm.id, postLoanReqParm.amount, postLoanReqParm.message, postLoanReqParm.is_anonymous);
        setImageSign(postLoanReqParm.image_sign);
        setVideoSign(postLoanReqParm.video_sign);
    }

    public void setImageSign(String imageSign) {
        parameter.setImageSign(imageSign);
    }

    public void setVideoSign(String videoSign) {
        parameter.setVideoSign(videoSign);
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {

    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onCancelled() {

    }

    public static class RequestParameter {
        public String post_id;
        public long lend_id;
        public double amount;
        public String message;
        public boolean is_anonymous;
        public String image_sign;
        public String video_sign;

        public RequestParameter(long lend_id, double amount, String message, boolean is_anonymous) {
            // A fresh random UUID is made for each RequestParameter. Two instances built from the
            // same PostLoanReqParm therefore get different post_id values.
            this.post_id = UUID.randomUUID().toString();
            this.lend_id = lend_id;
            this.amount = amount;
            this.message = message;
            this.is_anonymous = is_anonymous;
        }

        public void setImageSign(String imageSign) {
            this.image_sign = imageSign;
        }

        public void setVideoSign(String videoSign) {
            this.video_sign = videoSign;
        }

    }
}
