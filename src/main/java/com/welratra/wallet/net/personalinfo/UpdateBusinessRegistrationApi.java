/*
 * Sends the "update_business_registration" call with a body that is an authentication-state
 * business registration bean. It yields an Integer on success and a CommonError on failure, and
 * the static start helper is the only entry shown.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class UpdateBusinessRegistrationApi extends MaoAPI<UpdateBusinessRegistrationApi.RequestParams,Integer,MaoAPIBeans.CommonError> {

    public static final String sApiName = "update_business_registration";

    /**
     * Builds a fresh API and a one-call MaoAPIRequest, registers the callback, then sends. No
     * reference to the request is kept, so the result reaches the caller only through
     * responseCallback.
     */
    public static void start(RequestParams requestParams,ResponseCallback<MaoAPIResponse> responseCallback){
        UpdateBusinessRegistrationApi updateBusinessRegistrationApi = new UpdateBusinessRegistrationApi();
        updateBusinessRegistrationApi.setParameter(requestParams);
        MaoAPIRequest maoAPIRequest = new MaoAPIRequest();
        maoAPIRequest.setResponseListener(responseCallback);
        maoAPIRequest.addAPI(updateBusinessRegistrationApi);
        maoAPIRequest.send();
    }

    @Override
    public String getName() {
        return sApiName;
    }


    /**
     * Adds no fields and reuses the inherited registration bean as this call's parameter type.
     */
    public static class RequestParams extends MaoAPIBeans.AuthenticationState.BusinessRegistration{

    }

}
