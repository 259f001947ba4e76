/*
 * Sends the "update_nickname" call with the new nickname. There is no success payload, and a
 * CommonError comes back on failure.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.reqparam.UpdateNicknameParam;
import com.o.android.nnet.ResponseCallback;

public class UpdateNickNameApi extends MaoAPI<UpdateNicknameParam,Void,MaoAPIBeans.CommonError> {

    public static final String sApiName = "update_nickname";
    @Override
    public String getName() {
        return sApiName;
    }


    /**
     * Each call builds its own param, API and request, so concurrent calls share no state. The
     * callback is set before send so that the response has a listener.
     */
    public static void start(String nickName,ResponseCallback<MaoAPIResponse> callback){
        UpdateNicknameParam param = new UpdateNicknameParam();
        UpdateNickNameApi api = new UpdateNickNameApi();
        param.nickname = nickName;
        api.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(callback);
        request.addAPI(api);
        request.send();
    }


}
