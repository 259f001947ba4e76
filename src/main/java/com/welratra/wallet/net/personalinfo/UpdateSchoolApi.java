/*
 * Sends the "update_school" call with a school name. There is no success payload, and failures are
 * a FailureResult.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.personalinfo.reqparam.UpdateSchoolParam;
import com.o.android.nnet.ResponseCallback;

public class UpdateSchoolApi extends MaoAPI<UpdateSchoolParam,Void,FailureResult> {

    public static String sApiName = "update_school";
    @Override
    public String getName() {
        return sApiName;
    }

    /**
     * Copies schoolName into a new UpdateSchoolParam, adds the API to a fresh request, attaches
     * the callback and sends. Nothing is returned to the caller.
     */
    public static void start(String schoolName,ResponseCallback<MaoAPIResponse> callback){
        UpdateSchoolParam param = new UpdateSchoolParam();
        UpdateSchoolApi updateSchoolApi = new UpdateSchoolApi();
        param.school = schoolName;
        updateSchoolApi.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(updateSchoolApi);
        request.setResponseListener(callback);
        request.send();
    }


}
