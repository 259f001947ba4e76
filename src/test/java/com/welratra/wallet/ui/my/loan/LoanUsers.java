package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.lianlian.MobileSecurePayer;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmDialogFragment;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

import java.util.List;
import java.util.Map;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * What the loan tests arrange as other users do it (ServerClient batches): a lender and a borrower who are
 * friends, a pay password and a balance, a posted lend or borrow; and what they do as a user of the app: pay
 * on the pay-confirm panel's keypad, find a row by its text and tap it.
 */
public final class LoanUsers {

    public static final String LENDER = "13800000001";
    public static final String BORROWER = "13800000002";
    public static final String PASSWORD = "secret88";
    public static final String PAY_PASSWORD = "246802";

    public final WalletServer server = LocalServerApplication.server;
    public final ServerClient lender;
    public final ServerClient borrower;
    public final long lenderId;
    public final long borrowerId;

    /** The lender (王小明) and the borrower (张三), registered, real-name verified and friends. */
    public LoanUsers() throws Exception {
        lender = ServerClient.register(server, LENDER, PASSWORD);
        borrower = ServerClient.register(server, BORROWER, PASSWORD);
        lenderId = server.store.userByPhone(LENDER).id;
        borrowerId = server.store.userByPhone(BORROWER).id;
        verify(lender, "王小明", "11010519491231002X");
        verify(borrower, "张三", "110105199001011232");
        lender.call("add_friend", Map.of("user_id", borrowerId, "message", "hi"));
        JSONArray requests = (JSONArray) borrower.call("friend_requests", Map.of("limit", 50, "after", 0));
        borrower.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
    }

    private static void verify(ServerClient client, String name, String idNumber) throws Exception {
        String key = (String) client.call("create_garvetor_authkey", Map.of("id_no", idNumber, "id_name", name));
        client.call("count_garvetor_client_result", Map.of("auth_key", key, "auth_result", "T"));
    }

    /** The user posts a lend (lend true) or a borrow of that amount, for 3 months at 8%, repaid at the end. */
    public long post(ServerClient client, boolean lend, int amount) throws Exception {
        Map<String, Object> terms = new java.util.HashMap<>(Map.of("amount", amount, "lifetime", 3, "interest_rate", 0.08,
                "repayment_type", 0, "message", lend ? "闲钱出借" : "装修", "loan_type", 1, "to_type", 3, "visibility", 0,
                "valid_time", 7));
        // one lend or borrow on it may take from 1 yuan to all of it, as the post form sends (AmountLimits)
        terms.putAll(Map.of("min_can_lend", 1, "max_can_lend", amount, "min_can_borrow", 1, "max_can_borrow", amount));
        JSONObject posted = (JSONObject) client.call(lend ? "hyq_post_lend" : "hyq_post_borrow", terms);
        return posted.getJSONObject(lend ? "lend" : "borrow").getLongValue("id");
    }

    /**
     * The borrower borrows amount on the lender's lend, which the lender (given a pay password and that balance)
     * accepts and pays: answers the loan.
     */
    public JSONObject loan(int amount) throws Exception {
        payPasswordAndBalance(lender, LENDER, amount);
        return borrowOn(post(lender, true, amount), amount);
    }

    /** The borrower borrows amount on the lend, which the lender (with the balance) accepts and pays. */
    public JSONObject borrowOn(long lend, int amount) throws Exception {
        JSONObject request = (JSONObject) borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend, "amount", amount,
                "message", "", "is_anonymous", false));
        long payment = ((Number) lender.call("hyq_accept_borrow_request", Map.of("request_id", request.getLongValue("id"))))
                .longValue();
        lender.call("confirm_payment", Map.of("target_id", payment, "source", 1, "payment_password", PAY_PASSWORD));
        return ((JSONArray) borrower.call("hyq_loans_1", Map.of("io", 1, "limit", 100))).getJSONObject(0);
    }

    /** The user sets PAY_PASSWORD, binds a card and recharges amount from it (MoneyApis' recipe). */
    public void payPasswordAndBalance(ServerClient client, String phone, int amount) throws Exception {
        client.call("change_payment_password", Map.of("new_password", PAY_PASSWORD));
        client.call("send_secret_code", Map.of("phone", phone, "type", 73));
        Store.User user = server.store.userByPhone(phone);
        client.call("bind_bank_card_v1", Map.of("card_number", "622202020011223" + phone.substring(7), "holder_name",
                user.realName, "id_card_number", user.idNumber, "phone", phone, "secret_code", server.store.smsCodes.get(phone)));
        long card = ((JSONArray) client.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        long order = ((JSONObject) client.call("deposit_v1", Map.of("amount", amount, "bank_card_id", card))).getLongValue("order_id");
        client.call("send_secret_code", Map.of("phone", phone, "type", 40));
        MobileSecurePayer.answerPaid = true;
        try {
            client.call("confirm_payment", Map.of("target_id", order, "source", 0, "source_id", card,
                    "secret_code", server.store.smsCodes.get(phone)));
        } finally {
            MobileSecurePayer.answerPaid = false;
        }
    }

    /** Waits for the activity's pay-confirm panel, types the pay password on its keypad and confirms. */
    public static void pay(FragmentActivity activity) throws InterruptedException {
        TestApp.waitFor(() -> panel(activity) != null && panel(activity).keyboard.findViewWithTag(0) != null);
        PayPwdInputView panel = panel(activity);
        for (char digit : PAY_PASSWORD.toCharArray()) {
            panel.keyboard.findViewWithTag(digit - '0').performClick();
        }
        panel.findViewById(R.id.btnRight).performClick();
    }

    private static PayPwdInputView panel(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments == null ? List.<Fragment>of() : fragments) {
            if (fragment instanceof PayConfirmDialogFragment && fragment.getView() != null) {
                return (PayPwdInputView) fragment.getView();
            }
        }
        return null;
    }

    /** The shown text view of that text under view, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a row showing the text is on the activity's screen and taps it as its list does. */
    public static void tapRow(android.app.Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        TestApp.waitFor(() -> find(root, text) != null);
        View row = find(root, text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        assertNotNull(list.getItemAtPosition(position));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }
}
