/*
 * Declares the "confirm_payment" endpoint, sent over SSL. It sends the payment source, the target
 * transaction and the security inputs. It returns the transaction id together with its encrypted
 * form.
 */
package com.welratra.wallet.net.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class ConfirmPaymentApi extends MaoAPI<ConfirmPaymentApi.ConfirmPaymentParameter,
        ConfirmPaymentApi.ConfirmPaymentSuccess, CommonError> {

    public static class ConfirmPaymentParameter {
        /**
         * The source field holds one of these three codes: 0 for a bank card, 1 for the balance
         * and 2 for a fund.
         */
        public final static int SOURCE_BANKCARD = 0;
        public final static int SOURCE_BALANCE = 1;
        public final static int SOURCE_FUND = 2;

        public long source_id;//银行卡Id、基金Id
        public long target_id;//交易Id号
        public String secret_code;//安全码
        public String payment_password;//支付密码
        public int source;//交易来源
    }

    public static class ConfirmPaymentSuccess {
        public long id;//交易Id号
        public String encrypted_id;//交易Id的密文
    }

    @Override
    public String getName() {
        return "confirm_payment";
    }

    @Override
    public boolean needSSL() {
        return true;
    }
}
