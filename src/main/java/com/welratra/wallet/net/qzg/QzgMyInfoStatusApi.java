/*
 * Fetches profile status entries through the parameterless qzg_my_info_status call. start sends
 * this API in a new MaoAPIRequest and passes the response to parseResult. parseResult turns it
 * into ResultCallback calls carrying a SuccessResult, a list of QzgInfoStatus.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class QzgMyInfoStatusApi extends MaoAPI<Void, QzgMyInfoStatusApi.SuccessResult, CommonError> {

    @Override
    public String getName() {
        return "qzg_my_info_status";
    }

    public void start(final ResultCallback<SuccessResult> callback) {
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                parseResult(response, callback);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    // Both transport exceptions and failures without a CommonError use this fixed
                    // text, meaning "failed to get profile status", with code 0.
                    callback.onError(0, "获取资料状态失败");
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        request.addAPI(this);
        request.send();
    }

    final void parseResult(MaoAPIResponse response, ResultCallback<SuccessResult> callback) {
        if (response.isSuccess()) {
            if (callback != null) {
                // The result is passed even when null, so onSuccess may receive null.
                callback.onSuccess(getSuccessResult());
            }
        } else {
            CommonError err = getFailureResult();
            if (callback != null) {
                if (err != null) {
                    callback.onError(err.code, err.message);
                } else {
                    callback.onError(0, "获取资料状态失败");
                }
            }
        }
    }


    /**
     * One list element, holding a numeric type and an int status.
     */
    public static class QzgInfoStatus {
        public long type;
        public int status;
    }

    public static class SuccessResult extends ArrayList<QzgInfoStatus> {

    }

}
