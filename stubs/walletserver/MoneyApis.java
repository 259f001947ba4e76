// Part of the wallet server's stand-in (see WalletServer): balance, bank cards, payments, transactions,
// fund and phone recharge.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class MoneyApis {

    /** What a paying API does once confirm_payment has taken the money from the payer. */
    interface Completion {
        void paid(Store.User payer) throws Refusal;
    }

    /** A payment waiting for the payer's confirm_payment (its id is the target_id the app sends). */
    static final class Payment {
        final long id;
        final long payerId;
        final BigDecimal amount;
        final String title;
        final Completion completion;
        boolean paid;

        Payment(long id, long payerId, BigDecimal amount, String title, Completion completion) {
            this.id = id;
            this.payerId = payerId;
            this.amount = amount;
            this.title = title;
            this.completion = completion;
        }
    }

    private final Store store;
    final Map<Long, Payment> payments = new HashMap<>();

    MoneyApis(WalletServer server) {
        store = server.store;
        server.register("required_security_checks", this::requiredSecurityChecks);
        server.register("confirm_payment", this::confirmPayment);
    }

    /** A payment of the payer's, to be confirmed with confirm_payment; completion runs once it is paid. */
    Payment newPayment(Store.User payer, BigDecimal amount, String title, Completion completion) {
        Payment payment = new Payment(store.nextId(), payer.id, amount, title, completion);
        payments.put(payment.id, payment);
        return payment;
    }

    private Payment payment(Call call, String key) throws Refusal {
        Store.User user = call.requireUser();
        Payment payment = payments.get(call.params.getLongValue(key));
        if (payment == null || payment.payerId != user.id) {
            throw new Refusal(-207, "交易不存在");
        }
        if (payment.paid) {
            throw new Refusal(-221, "该交易已支付");
        }
        return payment;
    }

    /** A payment asks for the pay password only. */
    private Object requiredSecurityChecks(Call call) throws Refusal {
        payment(call, "object_id");
        JSONObject checks = new JSONObject(true);
        checks.put("secret_code", false);
        checks.put("payment_password", true);
        checks.put("auto_secret_code", false);
        checks.put("secret_phone", call.requireUser().phone);
        return checks;
    }

    /** Checks the pay password, takes the amount from the balance and completes the payment. */
    private Object confirmPayment(Call call) throws Refusal {
        Payment payment = payment(call, "target_id");
        Store.User payer = call.requireUser();
        if (payer.payPassword == null) {
            throw new Refusal(-121, "请先设置支付密码");
        }
        if (!payer.payPassword.equals(call.params.getString("payment_password"))) {
            throw new Refusal(-203, "支付密码错误");
        }
        store.withdraw(payer, payment.amount);
        try {
            payment.completion.paid(payer);
        } catch (Refusal refusal) {
            payer.balance = payer.balance.add(payment.amount);
            throw refusal;
        }
        payment.paid = true;
        JSONObject result = new JSONObject(true);
        result.put("id", payment.id);
        result.put("encrypted_id", Long.toHexString(payment.id));
        return result;
    }
}
