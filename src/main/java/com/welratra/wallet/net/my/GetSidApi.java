/*
 * Declares the ident_get_userinfor call, which takes no parameter (Void) and decodes into four
 * strings, one of them sid.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class GetSidApi extends MaoAPI<Void, GetSidApi.SuccessResult, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "ident_get_userinfor";
    }

    /**
     * Any field left unset stays null.
     */
    public static class SuccessResult {
        public String nickName;
        public String realName;
        public String avatarKey;
        public String sid;
    }

}
