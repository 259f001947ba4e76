/*
 * Fetches the list of crowdfunding project templates; the call takes no parameter and returns
 * CFProjectTemplateBean entries.
 */
package com.welratra.wallet.net.hyc;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class CFProjectTemplatesApi extends MaoAPI<Void, CFProjectTemplatesApi.CFProjectTemplateListBean, MaoAPIBeans.CommonError> {

    public static final String sApiName = "cf_project_templates";

    @Override
    public String getName() {
        return sApiName;
    }

    /**
     * Builds a fresh request around a new instance, not this one, so the caller reads the
     * templates from the response given to its own callback rather than from this object.
     */
    public void start(ResponseCallback<MaoAPIResponse> responseListener){
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(new CFProjectTemplatesApi());
        request.setResponseListener(responseListener);
        request.send();
    }

    /**
     * {"title":"不满意可退货",
     * "message":"只要投资者点击退货，我们将在3个工作日内为ta退款，无理由，无障碍",
     * "amount":45}
     */
    public static class CFProjectTemplateBean{
        /**
         * The image and benefits fields below do not appear in the sample JSON above.
         */
        public String title;
        public String image;
        public String message;
        public double amount;
        public String benefits;
    }



    public static class CFProjectTemplateListBean extends ArrayList<CFProjectTemplateBean>{
    }
}
