/*
 * Sends the "update_company" call carrying one company string. There is no success payload, and
 * failures are a FailureResult.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.personalinfo.reqparam.UpdateCompanyParam;
import com.o.android.nnet.ResponseCallback;

public class UpdateCompanyApi extends MaoAPI<UpdateCompanyParam,Void,FailureResult> {

    public static String sApiName = "update_company";
    @Override
    public String getName() {
        return sApiName;
    }

    /**
     * Wraps company in a new UpdateCompanyParam, attaches it to a fresh API and request, and sends
     * at once. A null company is passed through unchanged.
     */
    public static void start(String company,ResponseCallback<MaoAPIResponse> callback){
        UpdateCompanyParam param = new UpdateCompanyParam();
        UpdateCompanyApi api = new UpdateCompanyApi();
        param.company = company;
        api.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(callback);
        request.send();
    }

}
