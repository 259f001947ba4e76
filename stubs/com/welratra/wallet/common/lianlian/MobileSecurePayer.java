// Stand-in for the Lianlian pay SDK's MobileSecurePayer (billing): no payment is made, every order answers unpaid unless a test sets another answer.
package com.welratra.wallet.common.lianlian;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {

    public static final String UNPAID_CODE = "9999";
    public static final String UNPAID_MSG = "未支付";

    private static String answerCode = UNPAID_CODE;
    private static String answerMsg = UNPAID_MSG;
    private static String answerResultPay;

    /**
     * For tests only: the answer that later pay calls give.
     */
    public static synchronized void setAnswerForTest(String retCode, String retMsg, String resultPay) {
        answerCode = retCode;
        answerMsg = retMsg;
        answerResultPay = resultPay;
    }

    /**
     * For tests only: back to answering unpaid.
     */
    public static void resetAnswer() {
        setAnswerForTest(UNPAID_CODE, UNPAID_MSG, null);
    }

    /**
     * Sends the handler a message of the given what holding the answer as JSON (ret_code, ret_msg,
     * result_pay, and the order's no_order, oid_partner and money_order). True: the payment was
     * started.
     */
    public boolean pay(String payInfo, Handler handler, int what, Activity activity, boolean isTestMode) {
        JSONObject answer = new JSONObject();
        try {
            synchronized (MobileSecurePayer.class) {
                answer.put("ret_code", answerCode);
                answer.put("ret_msg", answerMsg);
                answer.putOpt("result_pay", answerResultPay);
            }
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
