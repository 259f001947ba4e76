// Stand-in for the Lianlian pay SDK's MobileSecurePayer (billing): no payment is made, every order answers unpaid
// (here, and when the wallet server's stand-in charges a bound card), unless a test's own code sets answerPaid.
package com.welratra.wallet.common.lianlian;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {

    public static final String UNPAID_CODE = "9999";
    public static final String UNPAID_MSG = "未支付";
    /** Set only by tests' own code: Lianlian then answers every order paid. */
    public static volatile boolean answerPaid;

    /**
     * Sends the handler a message of the given what holding the answer as JSON (ret_code, ret_msg and
     * the order's no_order, oid_partner and money_order). True: the payment was
     * started.
     */
    public boolean pay(String payInfo, Handler handler, int what, Activity activity, boolean isTestMode) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret_code", answerPaid ? "0000" : UNPAID_CODE);
            answer.put("ret_msg", answerPaid ? "交易成功" : UNPAID_MSG);
            answer.putOpt("result_pay", answerPaid ? "SUCCESS" : null);
            try {
                JSONObject order = new JSONObject(payInfo);
                answer.putOpt("no_order", order.opt("no_order"));
                answer.putOpt("oid_partner", order.opt("oid_partner"));
                answer.putOpt("money_order", order.opt("money_order"));
            } catch (JSONException | NullPointerException e) {
                // an order that is not JSON is answered without its fields
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.obtainMessage(what, answer.toString()).sendToTarget();
        return true;
    }
}
