/*
 * Sends the "upload_business_license" call with a picture string, yielding a Long on success or a
 * FailureResult. Callers build a RequestParams and go through start.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

public class UploadBusinessLicenseApi extends MaoAPI<UploadBusinessLicenseApi.RequestParams,Long,FailureResult> {


    @Override
    public String getName() {
        return "upload_business_license";
    }

    /**
     * The callback is attached before the API is added and the request is sent. Each call uses a
     * new request, and none is kept for cancelling.
     */
    public static void start(RequestParams requestParams,ResponseCallback<MaoAPIResponse> responseCallback){
        UploadBusinessLicenseApi uploadBusinessLicenseApi = new UploadBusinessLicenseApi();
        uploadBusinessLicenseApi.setParameter(requestParams);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(responseCallback);
        request.addAPI(uploadBusinessLicenseApi);
        request.send();
    }


    public static class RequestParams{
        public String picture;

        /**
         * The picture value is stored as given, with no check for null or empty.
         */
        public RequestParams(String picture) {
            this.picture = picture;
        }
    }

}
