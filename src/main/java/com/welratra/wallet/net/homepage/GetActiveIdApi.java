/*
 * Declares the parameterless hongbao_create call, whose success result is an ActiveObject carrying
 * activeId, wxAppId and realName strings.
 */
package com.welratra.wallet.net.homepage;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * <p>
 * 获取微信领券的活动ID
 */
public class GetActiveIdApi extends MaoAPI<Void, GetActiveIdApi.ActiveObject, MaoAPIBeans.CommonError> {

    public GetActiveIdApi() {
    }

    @Override
    public String getName() {
        return "hongbao_create";
    }

    public static class ActiveObject {
        public String activeId;
        public String wxAppId;
        public String realName;
    }

}
