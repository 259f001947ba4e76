package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.ServerClient;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the loan APIs refuse, with the code and message the app shows: repaying more than is owed, answering a
 * request twice, and acting on another's loan or request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoanRefusalsTest {

    @Test
    public void loanApisRefuseWhatTheRulesForbid() throws Exception {
        LoanUsers users = new LoanUsers();
        JSONObject loan = users.loan(200);
        long loanId = loan.getLongValue("id");
        users.payPasswordAndBalance(users.borrower, LoanUsers.BORROWER, 300);

        // Repaying more than is owed: once the loan is repaid in full, another repayment is refused.
        JSONObject repay = (JSONObject) users.borrower.call("hyq_repay_it", Map.of("loan_id", loanId, "type", 0, "maxId", 1));
        users.borrower.call("confirm_payment", Map.of("target_id", repay.getLongValue("object_id"), "source", 1,
                "payment_password", LoanUsers.PAY_PASSWORD));
        assertEquals(3, ((JSONObject) users.borrower.call("hyq_loan", Map.of("loan_id", loanId))).getIntValue("status"));
        refused(users.borrower, "hyq_repay_it", Map.of("loan_id", loanId, "type", 0, "maxId", 1), -7033, "该借款已还清");

        // Answering a request twice: a refused request can't be accepted afterwards, nor refused again.
        long lend = users.post(users.lender, true, 500);
        JSONObject request = (JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 100, "message", "", "is_anonymous", false));
        Map<String, Long> answer = Map.of("request_id", request.getLongValue("id"));
        users.lender.call("hyq_ignore_borrow_request", answer);
        refused(users.lender, "hyq_accept_borrow_request", answer, -7022, "该借款申请已处理");
        refused(users.lender, "hyq_ignore_borrow_request", answer, -7022, "该借款申请已处理");

        // Acting on another's loan or request: a third user may not read or repay the loan, nor answer the
        // request; the borrower may not answer his own request as its lender.
        ServerClient other = ServerClient.register(users.server, "13800000003", LoanUsers.PASSWORD);
        refused(other, "hyq_loan", Map.of("loan_id", loanId), -7031, "无权查看该借款");
        refused(other, "hyq_request_repay_it", Map.of("loan_id", loanId, "type", 1), -7031, "无权查看该借款");
        refused(other, "hyq_accept_borrow_request", answer, -7020, "借款申请不存在");
        JSONObject waiting = (JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 100, "message", "", "is_anonymous", false));
        refused(users.borrower, "hyq_accept_borrow_request", Map.of("request_id", waiting.getLongValue("id")), -7021,
                "无权处理该借款申请");
    }

    private static void refused(ServerClient client, String api, Map<String, ?> params, int code, String message)
            throws Exception {
        JSONObject answer = client.send(Map.of(api, params));
        assertEquals(api, false, answer.getBooleanValue("success"));
        assertEquals(api, code, answer.getJSONObject("error").getIntValue("code"));
        assertEquals(api, message, answer.getJSONObject("error").getString("message"));
    }
}
