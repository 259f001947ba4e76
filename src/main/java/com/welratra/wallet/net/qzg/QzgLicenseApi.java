/*
 * Describes the parameterless qzg_license call, which expects an AuthenticationState reply or a
 * CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.AuthenticationState;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class QzgLicenseApi extends MaoAPI<Void, AuthenticationState, CommonError> {

    public static final String apiTag = "qzg_license";

    @Override
    public String getName() {
        return apiTag;
    }

}
