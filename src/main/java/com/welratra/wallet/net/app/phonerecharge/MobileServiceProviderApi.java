/*
 * Declares the "mobile_service_provider" endpoint, which sends a phone number, returns a String
 * result and fails with CommonError.
 */
package com.welratra.wallet.net.app.phonerecharge;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class MobileServiceProviderApi extends MaoAPI<MobileServiceProviderApi.MobileServiceProviderParameter, String, CommonError> {

    public static class MobileServiceProviderParameter {
        public String phone;
    }

    @Override
    public String getName() {
        return "mobile_service_provider";
    }
}
