/*
 * Declares the "did_i_finish_tutorials" endpoint, which takes no parameters and returns a Boolean
 * result.
 */
package com.welratra.wallet.net.app;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class TutorialsApi extends MaoAPI<Void, Boolean, CommonError> {
    @Override
    public String getName() {
        return "did_i_finish_tutorials";
    }
}
