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
        /** Confirmed with an SMS code to the payer's phone instead of the pay password (a recharge). */
        boolean bySmsCode;
        /** How the payer's record shows it: money out (OUT) or, when it ends in the balance, in (IN). */
        int io = OUT;
        /** Where the money comes from whatever the app names (a SOURCE_), or null: the source the app names. */
        Integer source;
        /** The id confirm_payment answers: the payment's own, or the loan an accepted borrow request made. */
        long answerId;

        Payment(long id, long payerId, BigDecimal amount, String title, Completion completion) {
            this.id = id;
            this.payerId = payerId;
            this.amount = amount;
            this.title = title;
            this.completion = completion;
            this.answerId = id;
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
        /** A line the record's detail shows, or null. */
        final String detail;
        final long createdTime = System.currentTimeMillis();
        String statusName = "交易成功";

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

    /** A user's pay settings (my_config). */
    static final class Settings {
        boolean autoRepayment;
        boolean payWithoutPassword;
        boolean payWithoutTwoStep;
    }

    /** The banks the wallet takes cards of. */
    static final Bank[] BANKS = {
        new Bank(1, "ICBC", "工商银行", "622202", 50000, 50000, 200000),
        new Bank(2, "CCB", "建设银行", "621700", 50000, 100000, 300000),
        new Bank(3, "CMB", "招商银行", "622588", 20000, 50000, 100000),
        new Bank(4, "ABC", "农业银行", "622848", 20000, 20000, 100000),
    };
    /** Phone numbers' first three digits, by the carrier that issues them (mobile_service_provider). */
    private static final String[][] CARRIERS = {
        {"中国移动", "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188"},
        {"中国联通", "130 131 132 145 155 156 166 175 176 185 186"},
        {"中国电信", "133 149 153 173 177 180 181 189 199"},
    };
    /** Phone recharge: each face amount and what it costs (recharge_phone_amounts). */
    private static final double[][] PHONE_AMOUNTS = {{10, 9.98}, {30, 29.94}, {50, 49.9}, {100, 99.8}, {200, 199.6}};
    /** The fund's yearly rate, and a bank deposit's it is compared with (xjb_welcome). */
    private static final double FUND_YEAR_RATE = 0.0405;
    private static final double BANK_YEAR_RATE = 0.0035;
    /** The fund's yearly rate in percent on each of the last seven days, oldest first (xjb_7_days_profit_rates). */
    private static final double[] FUND_DAY_RATES = {3.98, 4.01, 4.03, 4.00, 4.04, 4.06, 4.05};
    /** The wallet's own account that remittances go to (recharge_remittance). */
    private static final String REMITTANCE_HOLDER = "好友钱包科技有限公司";
    private static final String REMITTANCE_BANK = "招商银行";
    private static final String REMITTANCE_NUMBER = "6225880212345678";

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
    final Map<Long, Settings> settings = new HashMap<>();
    /** The card number each user last remitted from (get_card_number). */
    final Map<Long, String> remittanceCards = new HashMap<>();
    /**
     * Each user's red packets (MaoAPIBeans.CouponBean), given by campaigns outside the app (hongbao_create's
     * WeChat ones); none is given here.
     */
    final Map<Long, List<JSONObject>> coupons = new HashMap<>();
    /** Each user's recent payees, newest first (recent_contacts). */
    final Map<Long, List<Long>> contacts = new HashMap<>();
    private final WalletServer server;

    MoneyApis(WalletServer server) {
        this.server = server;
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
        server.register("my_hyq", this::myHyq);
        server.register("unbind_bank_card", this::unbindBankCard);
        server.register("is_bank_card_bound", this::isBankCardBound);
        server.register("reset_payment_password_with_bound_bank_card", this::resetPaymentPassword);
        server.register("hyq_toggle_auto_repayment", this::toggleAutoRepayment);
        server.register("toggle_pay_without_password", this::togglePayWithoutPassword);
        server.register("toggle_pay_without_two_step_verification", this::togglePayWithoutTwoStep);
        server.register("withdraw", this::withdraw);
        server.register("get_card_number", this::getCardNumber);
        server.register("recharge_remittance", this::rechargeRemittance);
        server.register("transactions", this::transactions);
        server.register("transaction", this::transaction);
        server.register("recent_contacts", this::recentContacts);
        server.register("pay_it", this::payIt);
        server.register("request_payment", this::requestPayment);
        server.register("mobile_service_provider", this::mobileServiceProvider);
        server.register("recharge_phone_amounts", this::rechargePhoneAmounts);
        server.register("recharge_phone", this::rechargePhone);
        server.register("hongbao_list", this::hongbaoList);
        server.register("hongbao_finish", call -> { // the red packet page's share of a campaign was sent
            call.requireUser();
            call.string("activeId");
            return null;
        });
        server.register("xjb_welcome", this::xjbWelcome);
        server.register("xjb_enable_it", this::xjbEnable);
        server.register("xjb_summary", this::xjbSummary);
        server.register("xjb_7_days_profit_rates", this::xjbRates);
        server.register("xjb_deposit", this::xjbDeposit);
        server.register("xjb_withdraw", this::xjbWithdraw);
        server.register("xjb_orders", this::xjbOrders);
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
        checks.put("secret_code", payment.bySmsCode);
        checks.put("payment_password", !payment.bySmsCode);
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
        if (payment.bySmsCode) {
            store.checkSmsCode(payer.phone, call.params.getString("secret_code"));
        } else {
            checkPayPassword(payer, call.params.getString("payment_password"));
        }
        Integer source = payment.source != null ? payment.source : call.params.getInteger("source");
        if (source == null) {
            source = SOURCE_BALANCE;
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
        record(payer.id, payment.io, payment.title, payment.amount, 0, null);
        JSONObject result = new JSONObject(true);
        result.put("id", payment.answerId);
        result.put("encrypted_id", Long.toHexString(payment.answerId));
        return result;
    }

    private static void checkPayPassword(Store.User user, String password) throws Refusal {
        if (user.payPassword == null) {
            throw new Refusal(-121, "请先设置支付密码");
        }
        if (!user.payPassword.equals(password)) {
            throw new Refusal(-203, "支付密码错误");
        }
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
        Settings settings = settingsOf(user.id);
        config.put("hyq_auto_repayment", settings.autoRepayment);
        config.put("pay_without_password", settings.payWithoutPassword);
        config.put("pay_without_two_step_verification", settings.payWithoutTwoStep);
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
        Payment payment = newPayment(user, amount, "充值", payer -> payer.balance = payer.balance.add(amount));
        payment.bySmsCode = true;
        payment.source = SOURCE_BANKCARD;
        payment.io = IN;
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

    Settings settingsOf(long userId) {
        return settings.computeIfAbsent(userId, id -> new Settings());
    }

    /** The user's loans as lender and as borrower (LoanApis): what is still out, the interest paid, the totals. */
    private Object myHyq(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject result = new JSONObject(true);
        for (boolean lent : new boolean[] {true, false}) {
            BigDecimal principal = BigDecimal.ZERO;
            BigDecimal interest = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            for (LoanApis.Loan loan : server.loans.loans.values()) {
                if ((lent ? loan.lenderId : loan.borrowerId) == user.id) {
                    principal = principal.add(loan.amount.subtract(loan.principalRepaid()));
                    interest = interest.add(loan.interestRepaid());
                    total = total.add(loan.amount);
                }
            }
            JSONObject side = new JSONObject(true);
            side.put("principal", principal);
            side.put("yesterday_interest", 0);
            side.put("total_interest", interest);
            side.put(lent ? "total_lent" : "total_borrowed", total);
            side.put("overdue", 0);
            result.put(lent ? "lent" : "borrowed", side);
        }
        return result;
    }

    private Object unbindBankCard(Call call) throws Refusal {
        Card card = card(call.requireUser(), call.params.getLongValue("card_id"));
        cards.remove(card.id);
        return new JSONObject();
    }

    /** Whether the number typed is that of the user's bound card of card_id (resetting the pay password). */
    private Object isBankCardBound(Call call) throws Refusal {
        Card card = card(call.requireUser(), call.params.getLongValue("card_id"));
        if (!card.number.equals(call.params.getString("card_number"))) {
            throw new Refusal(-10002, "银行卡号与绑定的卡不一致");
        }
        return null;
    }

    /** The bound card, its holder and the SMS code prove the user: the pay password is cleared, to be set anew. */
    private Object resetPaymentPassword(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Card card = card(user, call.params.getLongValue("card_id"));
        if (!card.number.equals(call.params.getString("card_number"))
                || !card.holderName.equals(call.params.getString("holder_name"))) {
            throw new Refusal(-10002, "银行卡信息不符");
        }
        store.checkSmsCode(call.string("phone"), call.params.getString("secret_code"));
        user.payPassword = null;
        return null;
    }

    private Object toggleAutoRepayment(Call call) throws Refusal {
        Store.User user = call.requireUser();
        checkPayPassword(user, call.params.getString("payment_password"));
        settingsOf(user.id).autoRepayment = call.params.getBooleanValue("on");
        return new JSONObject();
    }

    /** Turning it on takes the pay password; off, nothing. */
    private Object togglePayWithoutPassword(Call call) throws Refusal {
        Store.User user = call.requireUser();
        boolean on = call.params.getBooleanValue("on");
        if (on) {
            checkPayPassword(user, call.params.getString("payment_password"));
        }
        settingsOf(user.id).payWithoutPassword = on;
        return new JSONObject();
    }

    /** Turning it on takes the SMS code sent to the user's phone; off, nothing. */
    private Object togglePayWithoutTwoStep(Call call) throws Refusal {
        Store.User user = call.requireUser();
        boolean on = call.params.getBooleanValue("on");
        if (on) {
            store.checkSmsCode(user.phone, call.params.getString("secret_code"));
        }
        settingsOf(user.id).payWithoutTwoStep = on;
        return new JSONObject();
    }

    /** A withdrawal to a bound card, paid from the balance once confirmed (its id is answered). */
    private Object withdraw(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Card card = card(user, call.params.getLongValue("bank_card_id"));
        BigDecimal amount = amount(call);
        if (user.balance.compareTo(amount) < 0) {
            throw new Refusal(-222, "提现金额超过余额");
        }
        return newPayment(user, amount, "提现", payer -> { }).id;
    }

    /** The card the user remits from: that of the last remittance, else the last card bound (or none). */
    private Object getCardNumber(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String number = remittanceCards.get(user.id);
        for (Card card : cards.values()) {
            if (number == null && card.userId == user.id) {
                number = card.number;
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("card_number", number);
        return result;
    }

    /** A remittance from the user's card to the wallet's account: recorded, to arrive once checked. */
    private Object rechargeRemittance(Call call) throws Refusal {
        Store.User user = call.requireUser();
        BigDecimal amount = amount(call);
        String number = call.string("card_number");
        Bank bank = bankOf(number);
        remittanceCards.put(user.id, number);
        String tail = number.substring(number.length() - 4);
        Transaction transaction = record(user.id, IN, "汇款充值", amount, 0, "自" + bank.name + "尾号" + tail + "汇款");
        transaction.statusName = "待审核";
        JSONObject result = new JSONObject(true);
        result.put("postscript", "充值待审核，请于明天14点后查收");
        JSONObject sender = new JSONObject(true);
        sender.put("bank_name", bank.name);
        sender.put("card_tail_number", tail);
        result.put("sender", sender);
        JSONObject receiver = new JSONObject(true);
        receiver.put("holder_name", REMITTANCE_HOLDER);
        receiver.put("bank_name", REMITTANCE_BANK);
        receiver.put("card_number", REMITTANCE_NUMBER);
        result.put("receiver", receiver);
        result.put("amount", amount);
        result.put("transaction_id", transaction.id);
        return result;
    }

    /** The user's records, newest first; older than lt (its smallest id so far) when it pages on. */
    private Object transactions(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long lt = call.params.getLongValue("lt");
        int limit = Math.max(1, call.params.getIntValue("limit"));
        List<Transaction> mine = new ArrayList<>();
        for (Transaction transaction : transactions.values()) {
            if (transaction.userId == user.id && (lt == 0 || transaction.id < lt)) {
                mine.add(0, transaction);
            }
        }
        JSONArray result = new JSONArray();
        for (Transaction transaction : mine.subList(0, Math.min(limit, mine.size()))) {
            Store.User other = store.users.get(transaction.otherId);
            JSONObject row = new JSONObject(true);
            row.put("id", transaction.id);
            row.put("io", transaction.io);
            row.put("user_id", other == null ? user.id : other.id);
            row.put("user_name", other == null ? user.nickname : other.nickname);
            row.put("user_picture", other == null ? user.picture : other.picture);
            row.put("user_real_name_authed", other == null ? user.realNameAuthed : other.realNameAuthed);
            row.put("type", transaction.io);
            row.put("status", 1);
            row.put("type_name", transaction.typeName);
            row.put("status_name", transaction.statusName);
            row.put("currency", 0);
            row.put("amount", transaction.amount);
            row.put("created_time", transaction.createdTime);
            result.add(row);
        }
        return result;
    }

    /** One record of the user's, as its detail screen shows it (DealRecord). */
    private Object transaction(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Transaction transaction = transactions.get(call.params.getLongValue("transaction_id"));
        if (transaction == null || transaction.userId != user.id) {
            throw new Refusal(-4001, "交易记录不存在");
        }
        Store.User other = store.users.get(transaction.otherId);
        JSONObject record = new JSONObject(true);
        record.put("id", transaction.id);
        JSONObject who = new JSONObject(true);
        who.put("id", other == null ? user.id : other.id);
        who.put("name", other == null ? user.nickname : other.nickname);
        who.put("picture", other == null ? user.picture : other.picture);
        who.put("real_name_authed", other == null ? user.realNameAuthed : other.realNameAuthed);
        record.put("user", who);
        record.put("amount", transaction.io == IN ? transaction.amount : transaction.amount.negate());
        record.put("status", 1);
        record.put("status_name", transaction.statusName);
        JSONObject misc = new JSONObject(true);
        misc.put("title", transaction.typeName);
        record.put("misc", misc);
        JSONArray items = new JSONArray();
        items.add(item("交易类型", transaction.typeName));
        items.add(item("交易时间", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(transaction.createdTime)));
        items.add(item("交易单号", String.valueOf(transaction.id)));
        if (transaction.detail != null) {
            items.add(item("说明", transaction.detail));
        }
        JSONObject group = new JSONObject(true);
        group.put("name", "交易详情");
        group.put("items", items);
        JSONArray groups = new JSONArray();
        groups.add(group);
        record.put("groups", groups);
        return record;
    }

    private static JSONObject item(String key, String value) {
        JSONObject item = new JSONObject(true);
        item.put("key", key);
        item.put("value", value);
        return item;
    }

    /** The users the caller paid or asked to pay, newest first (UserContact). */
    private Object recentContacts(Call call) throws Refusal {
        Store.User user = call.requireUser();
        List<Long> recent = contacts.getOrDefault(user.id, new ArrayList<>());
        int limit = call.params.getIntValue("limit") > 0 ? call.params.getIntValue("limit") : 20;
        JSONArray result = new JSONArray();
        for (long id : recent.subList(0, Math.min(limit, recent.size()))) {
            Store.User other = store.user(id);
            JSONObject row = new JSONObject(true);
            row.put("id", other.id);
            row.put("phone", other.phone);
            row.put("nickname", other.nickname);
            row.put("picture", other.picture);
            row.put("country_code", other.countryCode);
            row.put("relationship", server.friends.areFriends(user.id, other.id) ? 1 : 0);
            result.add(row);
        }
        return result;
    }

    /** The other user of a pay or ask by phone; refused for an unknown phone and for the caller. */
    private Store.User counterpart(Call call, Store.User user) throws Refusal {
        Store.User other = store.userByPhone(call.string("phone"));
        if (other == null) {
            throw new Refusal(-108, "该手机号未注册");
        }
        if (other.id == user.id) {
            throw new Refusal(-229, "不能向自己付款或收款");
        }
        List<Long> recent = contacts.computeIfAbsent(user.id, id -> new ArrayList<>());
        recent.remove(other.id);
        recent.add(0, other.id);
        return other;
    }

    /** A payment to the user of that phone: once confirmed, the money is in the payee's balance. */
    private Object payIt(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Store.User payee = counterpart(call, user);
        BigDecimal amount = amount(call);
        return newPayment(user, amount, "付款给" + payee.nickname, payer -> {
            payee.balance = payee.balance.add(amount);
            record(payee.id, IN, "收款", amount, payer.id, null);
        }).id;
    }

    /** Asks the user of that phone to pay: they are told in a message, and pay with pay_it. */
    private Object requestPayment(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Store.User payer = counterpart(call, user);
        BigDecimal amount = amount(call);
        String message = call.params.getString("message");
        server.loans.notify(payer.id, 1, user.nickname + "向你收款" + amount.toPlainString() + "元"
                + (message == null || message.isEmpty() ? "" : "：" + message), null);
        return null;
    }

    private static String carrier(String phone) throws Refusal {
        if (phone != null && phone.matches("1\\d{10}")) {
            for (String[] carrier : CARRIERS) {
                if (carrier[1].contains(phone.substring(0, 3))) {
                    return carrier[0];
                }
            }
        }
        throw new Refusal(-111, "请输入正确的手机号码");
    }

    private Object mobileServiceProvider(Call call) throws Refusal {
        return carrier(call.params.getString("phone"));
    }

    private Object rechargePhoneAmounts(Call call) {
        JSONArray result = new JSONArray();
        for (double[] amount : PHONE_AMOUNTS) {
            JSONObject row = new JSONObject(true);
            row.put("amount", amount[0]);
            row.put("discounted_amount", amount[1]);
            result.add(row);
        }
        return result;
    }

    /** A phone recharge at one of the table's prices (the amount the app sends): the payment's id. */
    private Object rechargePhone(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String phone = call.string("phone");
        String carrier = carrier(phone);
        double price = call.params.getDoubleValue("amount");
        for (double[] amount : PHONE_AMOUNTS) {
            if (amount[1] == price) {
                return newPayment(user, BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP),
                        "话费充值", payer -> { }).id;
            }
        }
        throw new Refusal(-9006, carrier + "不支持该充值金额");
    }

    private Object xjbWelcome(Call call) {
        Store.User user = call.user();
        JSONObject result = new JSONObject(true);
        result.put("is_open", user != null && fundOf(user.id).enabled);
        result.put("is_login", user != null);
        result.put("year_interest_rate", FUND_YEAR_RATE);
        result.put("how_many_times_greater_than", BigDecimal.valueOf(FUND_YEAR_RATE / BANK_YEAR_RATE).setScale(1, RoundingMode.HALF_UP));
        return result;
    }

    private Object xjbEnable(Call call) throws Refusal {
        Fund fund = fundOf(call.requireUser().id);
        fund.enabled = true;
        JSONObject result = new JSONObject(true);
        result.put("encodeId", 0);
        result.put("amount", fund.principal);
        return result;
    }

    private Fund enabledFund(Store.User user) throws Refusal {
        Fund fund = fundOf(user.id);
        if (!fund.enabled) {
            throw new Refusal(-9, "请先开通现金宝");
        }
        return fund;
    }

    private Object xjbSummary(Call call) throws Refusal {
        Fund fund = enabledFund(call.requireUser());
        JSONObject result = new JSONObject(true);
        result.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        result.put("total_amount", fund.principal.add(fund.totalProfit));
        result.put("accumulate_profit", fund.totalProfit);
        result.put("monthly_profit", fund.totalProfit);
        result.put("weekly_profit", fund.totalProfit);
        result.put("last_day_profit", fund.yesterdayProfit);
        result.put("purchased", fund.principal);
        result.put("millionRevenue", BigDecimal.valueOf(FUND_DAY_RATES[FUND_DAY_RATES.length - 1] / 100 * 10000 / 365).setScale(2, RoundingMode.HALF_UP));
        return result;
    }

    private Object xjbRates(Call call) {
        JSONArray result = new JSONArray();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -FUND_DAY_RATES.length);
        for (double rate : FUND_DAY_RATES) {
            day.add(java.util.Calendar.DATE, 1);
            JSONObject row = new JSONObject(true);
            row.put("create_date", new java.text.SimpleDateFormat("MM-dd").format(day.getTime()));
            row.put("user_rate", rate);
            result.add(row);
        }
        return result;
    }

    /** An order (net.model.Order) in the user's fund. */
    private JSONObject fundOrder(Fund fund, int type, BigDecimal amount) {
        JSONObject order = new JSONObject(true);
        order.put("id", store.nextId());
        order.put("status", 1);
        order.put("type", type);
        order.put("amount", amount);
        order.put("created_time", System.currentTimeMillis());
        order.put("expected_receiving_time", System.currentTimeMillis());
        order.put("received_time", System.currentTimeMillis());
        fund.orders.add(order);
        return order;
    }

    /** Into the fund, paid from the balance or a card once confirmed. */
    private Object xjbDeposit(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Fund fund = enabledFund(user);
        BigDecimal amount = amount(call);
        Payment payment = newPayment(user, amount, "转入现金宝", payer -> {
            fund.principal = fund.principal.add(amount);
            fundOrder(fund, 0, amount);
        });
        JSONObject result = new JSONObject(true);
        result.put("encodeId", payment.id);
        result.put("amount", amount);
        return result;
    }

    /** Out of the fund into the balance, paid from the fund once confirmed. */
    private Object xjbWithdraw(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Fund fund = enabledFund(user);
        BigDecimal amount = amount(call);
        if (fund.principal.compareTo(amount) < 0) {
            throw new Refusal(-222, "转出金额超过现金宝余额");
        }
        Payment payment = newPayment(user, amount, "现金宝转出", payer -> {
            payer.balance = payer.balance.add(amount);
            fundOrder(fund, 1, amount);
        });
        payment.source = SOURCE_FUND;
        payment.io = IN;
        JSONObject result = new JSONObject(true);
        result.put("encodeId", payment.id);
        result.put("amount", amount);
        return result;
    }

    /** The fund's orders, newest first, before the id given: type 1 those in, 2 those out, 0 all. */
    private Object xjbOrders(Call call) throws Refusal {
        Fund fund = fundOf(call.requireUser().id);
        long before = call.params.getLongValue("before");
        int type = call.params.getIntValue("type");
        int limit = call.params.getIntValue("limit") > 0 ? call.params.getIntValue("limit") : 20;
        JSONArray result = new JSONArray();
        for (int i = fund.orders.size() - 1; i >= 0 && result.size() < limit; i--) {
            JSONObject order = fund.orders.get(i);
            int orderType = order.getIntValue("type");
            if ((before == 0 || order.getLongValue("id") < before)
                    && (type == 0 || (type == 1) == (orderType == 0))) {
                result.add(order);
            }
        }
        return result;
    }

    /** The user's red packets; with an interest (a repayment's), the unused ones whose quota it reaches. */
    private Object hongbaoList(Call call) throws Refusal {
        Store.User user = call.requireUser();
        double interest = call.params.getDoubleValue("interest");
        JSONArray result = new JSONArray();
        for (JSONObject coupon : coupons.getOrDefault(user.id, new ArrayList<>())) {
            if (interest < 0 || coupon.getIntValue("status") == 0 && coupon.getDoubleValue("quota") <= interest) {
                result.add(coupon);
            }
        }
        return result;
    }
}
