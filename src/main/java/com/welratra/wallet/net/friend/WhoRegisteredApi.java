/*
 * Describes the who_registered call, which sends an empty parameter and returns a list of Contact
 * models; failures decode as MaoAPIBeans.Error, not the CommonError the other APIs here use.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class WhoRegisteredApi extends MaoAPI<WhoRegisteredApi.Parameter, WhoRegisteredApi.SuccessResult, MaoAPIBeans.Error> {

    @Override
    public String getName() {
        return "who_registered";
    }

    /**
     * It has no fields and only fills the parameter type.
     */
    public static class Parameter {}

    public static class SuccessResult extends ArrayList<Contact> {}

    public Parameter generatePara() {
        return new Parameter();
    }
}
