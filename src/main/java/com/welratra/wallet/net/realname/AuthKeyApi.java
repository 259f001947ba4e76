/*
 * Describes the create_garvetor_authkey call, which sends an id number and an id name. It yields a
 * String on success or a FailureResult on failure.
 */
package com.welratra.wallet.net.realname;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

public class AuthKeyApi extends MaoAPI<AuthKeyApi.Para, String, FailureResult> {
    @Override
    public String getName() {
        return "create_garvetor_authkey";
    }

    /**
     * Builds and returns a Para but never calls setParameter. The Para reaches the request only if
     * the caller attaches it; nothing here checks for null or empty values.
     */
    public AuthKeyApi.Para initPara(String id_no, String id_name) {
        AuthKeyApi.Para para = new AuthKeyApi.Para();
        para.id_no = id_no;
        para.id_name = id_name;
        return para;
    }

    public static class Para {
        public String id_no;

        public String id_name;
    }

}
