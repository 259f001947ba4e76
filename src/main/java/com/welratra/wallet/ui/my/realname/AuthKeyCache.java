package com.welratra.wallet.ui.my.realname;

import com.garvetor.SuperReal.util.InputUtils;

/**
 * Checks an ID number before it is sent for an auth key or an ID card upload. An empty result
 * means the number passed; any other text is the message to show, and no request is made.
 */
public final class AuthKeyCache {

    public String validateIdCard(String idNumber) {
        if (idNumber == null || idNumber.isEmpty()) {
            return "请输入身份证号码";
        }
        if (!InputUtils.isValidIdNo(idNumber)) {
            return "身份证号码格式不正确";
        }
        return "";
    }
}
