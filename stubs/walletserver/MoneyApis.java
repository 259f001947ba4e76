// Part of the wallet server's stand-in (see WalletServer): balance, bank cards, payments, transactions,
// fund and phone recharge.
package walletserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.lianlian.MobileSecurePayer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
        /** A recharge: paid from a bound card into the balance, confirmed with an SMS code. */
        boolean recharge;

        Payment(long id, long payerId, BigDecimal amount, String title, Completion completion) {
            this.id = id;
            this.payerId = payerId;
            this.amount = amount;
            this.title = title;
            this.completion = completion;
        }
    }

    /** A bank the wallet supports: the numbers it issues start with prefix; limits in yuan. */
    static final class Bank {
        final long id;
        final String code;
        final String name;
        final String prefix;
        final double perLimit;
        final double dayLimit;
        final double monthLimit;

        Bank(long id, String code, String name, String prefix, double perLimit, double dayLimit, double monthLimit) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.prefix = prefix;
            this.perLimit = perLimit;
            this.dayLimit = dayLimit;
            this.monthLimit = monthLimit;
        }
    }

    static final class Card {
        final long id;
        final long userId;
        final String number;
        final Bank bank;
        final String holderName;

        Card(long id, long userId, String number, Bank bank, String holderName) {
            this.id = id;
            this.userId = userId;
            this.number = number;
            this.bank = bank;
            this.holderName = holderName;
        }
    }

    /** One line of a user's records (transactions): money in (io 1) or out (io 2). */
    static final class Transaction {
        final long id;
        final long userId;
        final int io;
        final String typeName;
        final BigDecimal amount;
        /** The other user, or 0 (a bank, the fund). */
        final long otherId;
        final String detail;
        final long createdTime = System.currentTimeMillis();

        Transaction(long id, long userId, int io, String typeName, BigDecimal amount, long otherId, String detail) {
            this.id = id;
            this.userId = userId;
            this.io = io;
            this.typeName = typeName;
            this.amount = amount;
            this.otherId = otherId;
            this.detail = detail;
        }
    }

    /** A user's fund (xjb): what is in it, and its orders (net.model.Order), newest last. */
    static final class Fund {
        boolean enabled;
        BigDecimal principal = BigDecimal.ZERO.setScale(2);
        BigDecimal totalProfit = BigDecimal.ZERO.setScale(2);
        BigDecimal yesterdayProfit = BigDecimal.ZERO.setScale(2);
        final List<JSONObject> orders = new ArrayList<>();
    }

    /** The banks the wallet takes cards of. */
    static final Bank[] BANKS = {
        new Bank(1, "ICBC", "工商银行", "622202", 50000, 50000, 200000),
        new Bank(2, "CCB", "建设银行", "621700", 50000, 100000, 300000),
        new Bank(3, "CMB", "招商银行", "622588", 20000, 50000, 100000),
        new Bank(4, "ABC", "农业银行", "622848", 20000, 20000, 100000),
    };
    /** The channel cards are bound and charged through: 0, by SMS code; charges go to Lianlian. */
    private static final int CHANNEL = 0;
    private static final int IN = 1;
    private static final int OUT = 2;
    /** ConfirmPaymentParameter's sources. */
    private static final int SOURCE_BANKCARD = 0;
    private static final int SOURCE_BALANCE = 1;
    private static final int SOURCE_FUND = 2;

    private final Store store;
    final Map<Long, Payment> payments = new HashMap<>();
    final Map<Long, Card> cards = new LinkedHashMap<>();
    final Map<Long, Transaction> transactions = new LinkedHashMap<>();
    final Map<Long, Fund> funds = new HashMap<>();

    MoneyApis(WalletServer server) {
        store = server.store;
        server.register("required_security_checks", this::requiredSecurityChecks);
        server.register("confirm_payment", this::confirmPayment);
        server.register("change_payment_password", this::changePaymentPassword);
        server.register("my_config", this::myConfig);
        server.register("banks", this::banks);
        server.register("check_bank_card_v1", this::checkBankCard);
        server.register("bind_bank_card_v1", this::bindBankCard);
        server.register("bank_cards", this::bankCards);
        server.register("deposit_v1", this::deposit);
        server.register("my_account", this::myAccount);
        server.register("my_xjb", this::myXjb);
    }

    /** A payment of the payer's, to be confirmed with confirm_payment; completion runs once it is paid. */
    Payment newPayment(Store.User payer, BigDecimal amount, String title, Completion completion) {
        Payment payment = new Payment(store.nextId(), payer.id, amount, title, completion);
        payments.put(payment.id, payment);
        return payment;
    }

    /** Adds a line to the user's records. */
    Transaction record(long userId, int io, String typeName, BigDecimal amount, long otherId, String detail) {
        Transaction transaction = new Transaction(store.nextId(), userId, io, typeName, amount, otherId, detail);
        transactions.put(transaction.id, transaction);
        return transaction;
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

    /** A recharge asks for an SMS code to the user's phone; any other payment, for the pay password. */
    private Object requiredSecurityChecks(Call call) throws Refusal {
        Payment payment = payment(call, "object_id");
        JSONObject checks = new JSONObject(true);
        checks.put("secret_code", payment.recharge);
        checks.put("payment_password", !payment.recharge);
        checks.put("auto_secret_code", false);
        checks.put("secret_encrypted_phone", call.requireUser().phone);
        checks.put("secret_phone", call.requireUser().phone);
        return checks;
    }

    /**
     * Checks the pay password (a recharge: the SMS code), takes the amount from the source the payer
     * chose (the balance when none is named; a bound card through Lianlian; the fund), completes the
     * payment and records it.
     */
    private Object confirmPayment(Call call) throws Refusal {
        Payment payment = payment(call, "target_id");
        Store.User payer = call.requireUser();
        if (payment.recharge) {
            store.checkSmsCode(payer.phone, call.params.getString("secret_code"));
        } else if (payer.payPassword == null) {
            throw new Refusal(-121, "请先设置支付密码");
        } else if (!payer.payPassword.equals(call.params.getString("payment_password"))) {
            throw new Refusal(-203, "支付密码错误");
        }
        Integer source = call.params.getInteger("source");
        if (source == null) {
            source = SOURCE_BALANCE;
        }
        if (payment.recharge && source != SOURCE_BANKCARD) {
            throw new Refusal(-204, "请选择银行卡充值");
        }
        if (source == SOURCE_BANKCARD) {
            Card card = card(payer, call.params.getLongValue("source_id"));
            if (!MobileSecurePayer.answerPaid) {
                throw new Refusal(-201, card.bank.name + "卡支付失败：" + MobileSecurePayer.UNPAID_MSG);
            }
        } else if (source == SOURCE_BALANCE) {
            store.withdraw(payer, payment.amount);
        } else if (source == SOURCE_FUND) {
            Fund fund = fundOf(payer.id);
            if (fund.principal.compareTo(payment.amount) < 0) {
                throw new Refusal(-222, "理财余额不足");
            }
            fund.principal = fund.principal.subtract(payment.amount);
        } else {
            throw new Refusal(-204, "不支持的支付方式");
        }
        try {
            payment.completion.paid(payer);
        } catch (Refusal refusal) {
            if (source == SOURCE_BALANCE) {
                payer.balance = payer.balance.add(payment.amount);
            } else if (source == SOURCE_FUND) {
                fundOf(payer.id).principal = fundOf(payer.id).principal.add(payment.amount);
            }
            throw refusal;
        }
        payment.paid = true;
        if (payment.recharge) {
            payer.balance = payer.balance.add(payment.amount);
        }
        record(payer.id, payment.recharge ? IN : OUT, payment.title, payment.amount, 0, null);
        JSONObject result = new JSONObject(true);
        result.put("id", payment.id);
        result.put("encrypted_id", Long.toHexString(payment.id));
        return result;
    }

    /** Sets the pay password (new_password only) or changes it (old_password, then new_password). */
    private Object changePaymentPassword(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String password = call.string("new_password");
        if (!password.matches("\\d{6}")) {
            throw new Refusal(-116, "支付密码须为6位数字");
        }
        if (user.payPassword != null && !user.payPassword.equals(call.params.getString("old_password"))) {
            throw new Refusal(-203, "原支付密码错误");
        }
        user.payPassword = password;
        return new JSONObject();
    }

    /** The user's pay settings (MaoAPIBeans.AccountConfig). */
    private Object myConfig(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject config = new JSONObject(true);
        config.put("hyq_auto_repayment", false);
        config.put("pay_without_password", false);
        config.put("pay_without_two_step_verification", false);
        config.put("payment_password_initialized", user.payPassword != null);
        config.put("two_step_verification", false);
        return config;
    }

    private Object banks(Call call) {
        JSONArray banks = new JSONArray();
        for (Bank bank : BANKS) {
            JSONObject row = new JSONObject(true);
            row.put("id", bank.id);
            row.put("code", bank.code);
            row.put("name", bank.name);
            row.put("day_amount", bank.dayLimit);
            row.put("month_amount", bank.monthLimit);
            row.put("pre_amount", bank.perLimit);
            row.put("type", 1);
            banks.add(row);
        }
        return banks;
    }

    /** The bank that issues the number; refused when no bank of the table does. */
    private static Bank bankOf(String number) throws Refusal {
        if (number != null && number.matches("\\d{16,19}")) {
            for (Bank bank : BANKS) {
                if (number.startsWith(bank.prefix)) {
                    return bank;
                }
            }
        }
        throw new Refusal(-10000, "暂不支持该银行卡，请换一张卡");
    }

    private Object checkBankCard(Call call) throws Refusal {
        call.requireUser();
        Bank bank = bankOf(call.params.getString("card_number"));
        JSONObject result = new JSONObject(true);
        result.put("bank_code", bank.code);
        result.put("bank_name", bank.name);
        result.put("channel", CHANNEL);
        return result;
    }

    /** Binds the card once the SMS code sent to the phone is right; a card binds to one user only. */
    private Object bindBankCard(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String number = call.string("card_number");
        Bank bank = bankOf(number);
        String holder = call.string("holder_name");
        ProfileApis.checkIdentity(holder, call.params.getString("id_card_number"));
        store.checkSmsCode(call.string("phone"), call.params.getString("secret_code"));
        if (user.realNameAuthed && !holder.equals(user.realName)) {
            throw new Refusal(-10004, "持卡人与实名认证信息不符");
        }
        for (Card card : cards.values()) {
            if (card.number.equals(number)) {
                throw new Refusal(-10003, "该银行卡已被绑定");
            }
        }
        Card card = new Card(store.nextId(), user.id, number, bank, holder);
        cards.put(card.id, card);
        JSONObject result = new JSONObject(true);
        result.put("channel", CHANNEL);
        result.put("action", 1);
        return result;
    }

    /** The user's card of that id; refused when the user has none such. */
    private Card card(Store.User user, long id) throws Refusal {
        Card card = cards.get(id);
        if (card == null || card.userId != user.id) {
            throw new Refusal(-10001, "银行卡不存在");
        }
        return card;
    }

    private Object bankCards(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONArray result = new JSONArray();
        for (Card card : cards.values()) {
            if (card.userId == user.id) {
                JSONObject row = new JSONObject(true);
                row.put("id", card.id);
                row.put("bank_name", card.bank.name);
                row.put("bank_code", card.bank.code);
                row.put("tail_number", card.number.substring(card.number.length() - 4));
                row.put("holder_name", card.holderName);
                row.put("perLimitAmount", card.bank.perLimit);
                row.put("dayLimitAmount", card.bank.dayLimit);
                row.put("monthLimitAmount", card.bank.monthLimit);
                result.add(row);
            }
        }
        return result;
    }

    /** A recharge from a bound card: an order the user confirms with an SMS code (RechargeDialogFragment). */
    private Object deposit(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Card card = card(user, call.params.getLongValue("bank_card_id"));
        BigDecimal amount = amount(call);
        if (amount.doubleValue() > card.bank.perLimit) {
            throw new Refusal(-5, "超出" + card.bank.name + "单笔限额");
        }
        Payment payment = newPayment(user, amount, "充值", payer -> { });
        payment.recharge = true;
        JSONObject result = new JSONObject(true);
        result.put("action", 0);
        result.put("order_id", payment.id);
        result.put("channel", CHANNEL);
        return result;
    }

    /** The call's amount in yuan, to the cent; refused unless positive. */
    private static BigDecimal amount(Call call) throws Refusal {
        BigDecimal amount = call.params.getBigDecimal("amount");
        if (amount == null || amount.signum() <= 0) {
            throw new Refusal(-5, "金额必须大于0");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private Object myAccount(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject result = new JSONObject(true);
        result.put("balance", user.balance);
        result.put("profit_total", 0);
        result.put("profit_latest", 0);
        return result;
    }

    Fund fundOf(long userId) {
        return funds.computeIfAbsent(userId, id -> new Fund());
    }

    private Object myXjb(Call call) throws Refusal {
        Fund fund = fundOf(call.requireUser().id);
        JSONObject result = new JSONObject(true);
        result.put("principal", fund.principal);
        result.put("total_profit", fund.totalProfit);
        result.put("yesterday_profit", fund.yesterdayProfit);
        return result;
    }
}
