/*
 * Describes the "qzg_apply_for_license" call, sending a type code and message. It yields an
 * Integer on success or a CommonError; the caller must set the parameter itself.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class QzgApplyForLicenseApi extends MaoAPI<QzgApplyForLicenseApi.RequestParameter,Integer, MaoAPIBeans.CommonError> {

    public static final String apiTag =  "qzg_apply_for_license";

    @Override
    public String getName() {
        return apiTag;
    }

    /**
     * Both fields are stored as given, so a null message is passed through unchanged.
     */
    public static class RequestParameter{

        public int type;
        public String message;
        public RequestParameter(int type, String message) {
            this.type = type;
            this.message = message;
        }
    }

}
