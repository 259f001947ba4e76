/*
 * Declares the "required_security_checks" endpoint, which sends an object_id. The result holds
 * flags saying whether a secret code or a payment password must be checked and whether the code is
 * sent automatically. It also holds the phone number and its encrypted form.
 */
package com.welratra.wallet.net.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class RequiredSecurityChecksApi extends MaoAPI<RequiredSecurityChecksApi.RequiredSecurityChecksParameter,
        RequiredSecurityChecksApi.RequiredSecurityChecksSuccess, CommonError> {


    public static class RequiredSecurityChecksParameter {
        public long object_id;
    }

    public static class RequiredSecurityChecksSuccess {
        /***
         * true表示需要验证安全码，false表示不需要
         */
        public boolean secret_code;
        /***
         * true表示需要支付密码验证，false表示不需要
         */
        public boolean payment_password;
        /***
         * true表示是自动发送安全验证码
         */
        public boolean auto_secret_code;
        /***
         * 由用户手机号加密而来
         */
        public String secret_encrypted_phone;
        /***
         * 用户手机号
         */
        public String secret_phone;
    }

    @Override
    public String getName() {
        return "required_security_checks";
    }
}
