// Part of the wallet server's stand-in (see WalletServer): loans among friends, events, notifications and credit.
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class LoanApis {

    /** The flag of a notification's type that makes its count show as a number (MaoAPIBeans.Notification). */
    static final int BADGE_NUMBER = 0x800;
    /** Notification types the app listens for: a system message (UnreadNotifyManager), new events (EventPool). */
    static final int NOTE_SYSTEM = 5;
    static final int NOTE_EVENTS = 136;
    /** Event types as EventActionHandler handles them: a borrow request to answer, a deferral to answer, news. */
    static final int EVENT_BORROW_REQUEST = 21;
    static final int EVENT_DEFER_REQUEST = 2;
    static final int EVENT_NEWS = 16;
    /** BorrowRequest.status: waiting, cancelled by the borrower, refused by the lender, accepted. */
    static final int REQUEST_WAITING = 0;
    static final int REQUEST_CANCELLED = 1;
    static final int REQUEST_REFUSED = 2;
    static final int REQUEST_ACCEPTED = 3;
    /** Loan.status: repaying, paid off (ndata Loan.isGoing / isPaidOff). */
    static final int LOAN_REPAYING = 1;
    static final int LOAN_PAID_OFF = 3;
    /** Loan.op_flags while a deferral waits for the lender: no second one (TimeLineAdapter). */
    static final int OP_DEFER_WAITING = 1;
    private static final long DAY = 24L * 3600 * 1000;

    /** One notification of a user's (MaoAPIBeans.Notification): type and message as its listener reads them. */
    static final class Notification {
        final long id;
        final long userId;
        final int type;
        final String message;
        final String url;
        final long createdTime = System.currentTimeMillis();

        Notification(long id, long userId, int type, String message, String url) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.message = message;
            this.url = url;
        }
    }

    /** What another user did that the user may act on (MaoAPIBeans.Event); status 0 until handled. */
    static final class Event {
        final long id;
        final long userId;
        final long otherId;
        final int type;
        final long objectId;
        final String message;
        final String url;
        final long createdTime = System.currentTimeMillis();
        int status;
        long updateId;

        Event(long id, long userId, long otherId, int type, long objectId, String message, String url) {
            this.id = id;
            this.userId = userId;
            this.otherId = otherId;
            this.type = type;
            this.objectId = objectId;
            this.message = message;
            this.url = url;
        }
    }

    /** A borrower's request to borrow on a lend (MaoAPIBeans.BorrowRequest). */
    static final class Request {
        final long id;
        final long lendId;
        final long borrowerId;
        final long lenderId;
        final BigDecimal amount;
        final String message;
        final boolean anonymous;
        final double interestRate;
        final int lifetime;
        final int repaymentType;
        final long createdTime = System.currentTimeMillis();
        int status = REQUEST_WAITING;
        long loanId;
        long updateId;

        Request(long id, FeedApis.Post lend, long borrowerId, BigDecimal amount, String message, boolean anonymous) {
            this.id = id;
            this.lendId = lend.id;
            this.borrowerId = borrowerId;
            this.lenderId = lend.userId;
            this.amount = amount;
            this.message = message;
            this.anonymous = anonymous;
            this.interestRate = lend.interestRate();
            this.lifetime = lend.lifetime();
            this.repaymentType = lend.repaymentType();
        }
    }

    /**
     * Money lent: from the lender, to the borrower (MaoAPIBeans.Loan). It is repaid in periods: one at the end
     * (repayment type 0) or one a month (type 1), each a equal share of principal and interest.
     */
    static final class Loan {
        final long id;
        final long postId;
        final long lenderId;
        final long borrowerId;
        final BigDecimal amount;
        final double interestRate;
        int lifetime;
        final int repaymentType;
        final boolean hideBorrower;
        final boolean hideLender;
        final long createdTime = System.currentTimeMillis();
        int periodsPaid;
        /** Months each period's due date moved by accepted deferrals. */
        int monthsDeferred;
        int status = LOAN_REPAYING;
        int opFlags;
        int version;
        long updateId;
        long lastRepayDate;
        /** Newest first: what happened to the loan (hyq_timeline). */
        final List<JSONObject> timeline = new ArrayList<>();

        Loan(long id, long postId, long lenderId, long borrowerId, BigDecimal amount, double interestRate, int lifetime,
                int repaymentType, boolean hideBorrower, boolean hideLender) {
            this.id = id;
            this.postId = postId;
            this.lenderId = lenderId;
            this.borrowerId = borrowerId;
            this.amount = amount;
            this.interestRate = interestRate;
            this.lifetime = lifetime;
            this.repaymentType = repaymentType;
            this.hideBorrower = hideBorrower;
            this.hideLender = hideLender;
        }

        int periods() {
            return repaymentType == 0 ? 1 : lifetime;
        }

        /** Principal and interest together, as the app's LoanInterestCalculator reckons them. */
        BigDecimal total() {
            double rate = interestRate / 12;
            double a = amount.doubleValue();
            double total = rate <= 0 || lifetime <= 0 ? a
                    : repaymentType == 0 ? a * rate * lifetime + a
                    : Math.pow(1 + rate, lifetime) * rate * a / (Math.pow(1 + rate, lifetime) - 1) * lifetime;
            return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP);
        }

        /** What periods from (excluded) to upTo (included) cost; the last period takes the rounding rest. */
        BigDecimal due(int from, int upTo) {
            BigDecimal share = total().divide(BigDecimal.valueOf(periods()), 2, RoundingMode.DOWN);
            BigDecimal before = from == periods() ? total() : share.multiply(BigDecimal.valueOf(from));
            BigDecimal after = upTo == periods() ? total() : share.multiply(BigDecimal.valueOf(upTo));
            return after.subtract(before);
        }

        BigDecimal principalRepaid() {
            return periodsPaid == periods() ? amount
                    : amount.multiply(BigDecimal.valueOf(periodsPaid)).divide(BigDecimal.valueOf(periods()), 2, RoundingMode.DOWN);
        }

        BigDecimal interestRepaid() {
            return due(0, periodsPaid).subtract(principalRepaid());
        }

        /** When period n (from 1) falls due. */
        long dueDate(int n) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createdTime);
            calendar.add(Calendar.MONTH, (repaymentType == 0 ? lifetime : n) + monthsDeferred);
            return calendar.getTimeInMillis();
        }

        boolean paidOff() {
            return status == LOAN_PAID_OFF;
        }
    }

    /** A borrower's request to repay a loan some months later (hyq_send_defer_repayment_request). */
    static final class Deferral {
        final long id;
        final long loanId;
        final int months;
        final long createdTime = System.currentTimeMillis();
        int status;

        Deferral(long id, long loanId, int months) {
            this.id = id;
            this.loanId = loanId;
            this.months = months;
        }
    }

    private final WalletServer server;
    private final Store store;
    /** Every notification, oldest first. */
    final List<Notification> notifications = new ArrayList<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Request> requests = new LinkedHashMap<>();
    final Map<Long, Loan> loans = new LinkedHashMap<>();
    final Map<Long, Deferral> deferrals = new LinkedHashMap<>();
    /** The ID card photos each user uploaded (file ids: in hand, front, back). */
    final Map<Long, List<String>> idCards = new LinkedHashMap<>();

    LoanApis(WalletServer server) {
        this.server = server;
        this.store = server.store;
        server.register("notifications", this::notifications);
        server.register("events", this::events);
        server.register("ignore_event", this::ignoreEvent);
        server.register("credit_report", this::creditReport);
        server.register("credit_ranking", this::creditRanking);
        server.register("ident_get_userinfor", this::identUserInfo);
        server.register("upload_id_card_1", this::uploadIdCard);
        server.register("update_profile", this::updateProfile);
        server.register("hyq_borrows_1", call -> friendsPosts(call, FeedApis.TYPE_BORROW));
        server.register("hyq_lends_1", call -> friendsPosts(call, FeedApis.TYPE_LEND));
        server.register("hyq_send_borrow_request", this::sendBorrowRequest);
        server.register("hyq_borrow_requests_1", this::borrowRequests);
        server.register("hyq_borrow_request", this::borrowRequest);
        server.register("hyq_accept_borrow_request", this::acceptBorrowRequest);
        server.register("hyq_ignore_borrow_request", this::ignoreBorrowRequest);
        server.register("hyq_cancel_borrow_request", this::cancelBorrowRequest);
        server.register("hyq_lend_it", this::lendIt);
        server.register("hyq_loans_1", this::loansList);
        server.register("hyq_loan", this::loan);
        server.register("hyq_timeline", this::timeline);
        server.register("hyq_loan_note", this::loanNote);
        server.register("hyq_request_repay_it", this::requestRepayIt);
        server.register("hyq_repay_it", this::repayIt);
        server.register("hyq_send_defer_repayment_request", this::sendDeferral);
        server.register("hyq_accept_defer_repayment_request", call -> answerDeferral(call, true));
        server.register("hyq_refuse_defer_repayment_request", call -> answerDeferral(call, false));
        server.register("hyq_lookup_contract", this::lookupContract);
        server.register("hyq_contract_for_deferred_repayment", this::deferralContract);
        server.register("who_want_to_borrow", call -> postUsers(call, false));
        server.register("who_are_repaying", call -> postUsers(call, true));
        server.register("who_payed_off", call -> postUsers(call, null));
    }

    // ---- notifications and events ----

    /**
     * Gives the user a notification and tells the user's app to sync (other areas call it: a friend request
     * is type 128, a feed's like 132 with its message as JSON). A message that is no String is sent as JSON.
     */
    Notification notify(long userId, int type, Object message, String url) {
        Notification notification = new Notification(store.nextId(), userId, type,
                message instanceof String ? (String) message : JSON.toJSONString(message), url);
        notifications.add(notification);
        server.notifyUser(userId, "notification");
        return notification;
    }

    /**
     * The user's notifications the app does not hold yet, oldest first, at most limit: it holds the id
     * "after" and the ids not_in gives (the newest, then the gaps walking down, NotificationSync), and
     * wants none older than "after".
     */
    private Object notifications(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long after = call.params.getLongValue("after");
        Set<Long> held = new HashSet<>();
        held.add(after);
        JSONArray notIn = call.params.getJSONArray("not_in");
        long id = 0;
        for (int i = 0; notIn != null && i < notIn.size(); i++) {
            id = i == 0 ? notIn.getLongValue(0) : id - notIn.getLongValue(i);
            held.add(id);
        }
        int limit = call.params.getIntValue("limit") > 0 ? call.params.getIntValue("limit") : 100;
        JSONArray list = new JSONArray();
        for (Notification notification : notifications) {
            if (notification.userId == user.id && notification.id > after && !held.contains(notification.id)
                    && list.size() < limit) {
                JSONObject item = new JSONObject(true);
                item.put("id", notification.id);
                item.put("type", notification.type);
                item.put("message", notification.message);
                item.put("url", notification.url);
                item.put("created_time", notification.createdTime);
                list.add(item);
            }
        }
        return list;
    }

    /** Shows the user an event of what other did, and tells the user's app to reload its events. */
    private void event(long userId, Store.User other, int type, long objectId, String message, String url) {
        Event event = new Event(store.nextId(), userId, other.id, type, objectId, message, url);
        event.updateId = store.nextId();
        events.put(event.id, event);
        notify(userId, NOTE_EVENTS, message, url);
    }

    /** Handles the user's waiting events of that type about the object: they leave the list. */
    private void closeEvents(int type, long objectId) {
        for (Event event : events.values()) {
            if (event.type == type && event.objectId == objectId && event.status == 0) {
                event.status = 1;
                event.updateId = store.nextId();
            }
        }
    }

    /** A system message to the user (NotificationActivity), counted on the My tab's badge. */
    private void message(long userId, String text, String url) {
        notify(userId, NOTE_SYSTEM | BADGE_NUMBER, text, url);
    }

    /** The user's events changed after the cursor (update id "after", then id "after_id"), oldest change first. */
    private Object events(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONArray list = new JSONArray();
        for (Event event : sortedAfter(events.values(), e -> e.userId == user.id, e -> e.updateId, e -> e.id, call)) {
            JSONObject item = new JSONObject(true);
            item.put("id", event.id);
            item.put("update_id", event.updateId);
            item.put("type", event.type);
            item.put("status", event.status);
            item.put("object_id", event.objectId);
            item.put("created_time", event.createdTime);
            item.put("message", event.message);
            item.put("url", event.url);
            item.put("user", userNano(store.users.get(event.otherId)));
            list.add(item);
        }
        return list;
    }

    private Object ignoreEvent(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Event event = events.get(call.params.getLongValue("event_id"));
        if (event == null || event.userId != user.id) {
            throw new Refusal(-1301, "事件不存在");
        }
        event.status = 1;
        event.updateId = store.nextId();
        return new JSONObject();
    }

    /** Records of the user's changed after the update-id cursor the app sends (after, after_id, limit). */
    private static <T> List<T> sortedAfter(Iterable<T> records, Predicate<T> mine, java.util.function.ToLongFunction<T> updateId,
            java.util.function.ToLongFunction<T> id, Call call) {
        long after = call.params.getLongValue("after");
        long afterId = call.params.getLongValue("after_id");
        int limit = call.params.getIntValue("limit") > 0 ? call.params.getIntValue("limit") : 100;
        List<T> list = new ArrayList<>();
        for (T record : records) {
            if (mine.test(record) && (updateId.applyAsLong(record) > after
                    || updateId.applyAsLong(record) == after && id.applyAsLong(record) > afterId)) {
                list.add(record);
            }
        }
        list.sort(Comparator.<T>comparingLong(updateId).thenComparingLong(id));
        return list.size() > limit ? list.subList(0, limit) : list;
    }

    // ---- users as the beans carry them ----

    private static JSONObject userNano(Store.User user) {
        JSONObject json = new JSONObject(true);
        json.put("id", user.id);
        json.put("real_name", user.realName);
        json.put("picture", user.picture);
        return json;
    }

    private JSONObject userRealMini(long userId) {
        Store.User user = store.users.get(userId);
        JSONObject json = new JSONObject(true);
        json.put("id", user.id);
        json.put("nickname", user.nickname);
        json.put("picture", user.picture);
        json.put("real_name", user.realName);
        json.put("real_name_authed", user.realNameAuthed);
        json.put("is_shopkeeper", user.shopkeeper);
        return json;
    }

    private static String name(Store.User user) {
        return user.realName != null ? user.realName : user.nickname;
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元";
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    // ---- credit ----

    private List<Loan> loansOf(long userId, boolean asBorrower) {
        List<Loan> list = new ArrayList<>();
        for (Loan loan : loans.values()) {
            if ((asBorrower ? loan.borrowerId : loan.lenderId) == userId) {
                list.add(loan);
            }
        }
        return list;
    }

    /** The user's credit score, 0 to 100: 60, 10 more once real-name checked, 5 a loan paid off (at most 30). */
    private int creditLevel(Store.User user) {
        int paidOff = 0;
        for (Loan loan : loansOf(user.id, true)) {
            paidOff += loan.paidOff() ? 1 : 0;
        }
        return Math.min(100, 60 + (user.realNameAuthed ? 10 : 0) + Math.min(30, 5 * paidOff));
    }

    /** What the user still owes on loans, principal only. */
    private BigDecimal owing(long userId) {
        BigDecimal owing = BigDecimal.ZERO;
        for (Loan loan : loansOf(userId, true)) {
            owing = owing.add(loan.amount.subtract(loan.principalRepaid()));
        }
        return owing;
    }

    /** The user's credit (CreditReport): loans lent, borrowed, paid off, repaying; the limit is 100 yuan a point. */
    private Object creditReport(Call call) throws Refusal {
        call.requireUser();
        Store.User user = store.user(call.params.getLongValue("user_id"));
        int paidOff = 0;
        int repaying = 0;
        int overdue = 0;
        long overdueAmount = 0;
        for (Loan loan : loansOf(user.id, true)) {
            if (loan.paidOff()) {
                paidOff++;
            } else {
                repaying++;
                if (loan.dueDate(loan.periodsPaid + 1) < System.currentTimeMillis()) {
                    overdue++;
                    overdueAmount += loan.due(loan.periodsPaid, loan.periods()).longValue();
                }
            }
        }
        int projects = 0;
        for (FeedApis.Feed feed : server.feeds.feeds.values()) {
            projects += feed.userId == user.id && feed.type == 4 ? 1 : 0;
        }
        int level = creditLevel(user);
        JSONObject report = new JSONObject(true);
        report.put("lent_count", loansOf(user.id, false).size());
        report.put("borrowed_count", loansOf(user.id, true).size());
        report.put("level", level);
        report.put("paid_off_count", paidOff);
        report.put("overdue_count", overdue);
        report.put("overdue_amount", overdueAmount);
        report.put("max_amount", level * 100);
        report.put("cur_amount", Math.max(0, level * 100 - owing(user.id).intValue()));
        report.put("repaying_count", repaying);
        report.put("project_count", projects);
        return report;
    }

    /** Every user's credit score, best first (CreditOrder: id, name, credit). */
    private Object creditRanking(Call call) throws Refusal {
        call.requireUser();
        List<Store.User> users = new ArrayList<>(store.users.values());
        users.sort(Comparator.comparingInt(this::creditLevel).reversed().thenComparingLong(u -> u.id));
        JSONArray list = new JSONArray();
        for (Store.User user : users) {
            JSONObject order = new JSONObject(true);
            order.put("id", user.id);
            order.put("name", name(user));
            order.put("credit", creditLevel(user));
            list.add(order);
        }
        return list;
    }

    /** Who the caller is, for the friend-auth page (GetSidApi): names, picture and the id it goes by. */
    private Object identUserInfo(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject info = new JSONObject(true);
        info.put("nickName", user.nickname);
        info.put("realName", user.realName);
        info.put("avatarKey", user.picture);
        info.put("sid", user.sessionUserId());
        return info;
    }

    /**
     * Keeps the three ID card photos sent with the batch (in hand, front, back); the name and number they show
     * pass the identity check and make the user real-name verified. Answers the id they are kept by.
     */
    private Object uploadIdCard(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (call.uploads.size() < 3) {
            throw new Refusal(-2, "请上传身份证照片");
        }
        server.profiles.verifyIdCard(user, call.params.getString("real_name"), call.params.getString("id_number"));
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String fileId = "idcard-" + user.id + "-" + i;
            server.keepFile(fileId, call.uploads.get(i));
            photos.add(fileId);
        }
        idCards.put(user.id, photos);
        return store.nextId();
    }

    /** The nickname, school and company the profile form sends (CompleteProfileActivity). */
    private Object updateProfile(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String nickname = call.string("nickname");
        user.nickname = nickname;
        server.profiles.profileOf(user.id).school = call.params.getString("school");
        server.profiles.profileOf(user.id).company = call.params.getString("company");
        return null;
    }

    // ---- posted borrows and lends ----

    /** The posted borrow (lend false) or lend of that id; refused when there is none. */
    private FeedApis.Post post(long id, boolean lend) throws Refusal {
        FeedApis.Post post = server.feeds.post(id);
        if (post == null || (post.type == FeedApis.TYPE_LEND) != lend) {
            throw new Refusal(-7001, "该借贷信息不存在");
        }
        return post;
    }

    /** What is left to lend or borrow on the post. */
    private static BigDecimal left(FeedApis.Post post) {
        return post.amount().subtract(post.filled);
    }

    /** A loan made on the post: it is filled that much more, by one more lender or borrower, and closed once full. */
    private void filled(FeedApis.Post post, Loan loan) {
        post.filled = post.filled.add(loan.amount);
        Set<Long> others = new HashSet<>();
        for (Loan made : loans.values()) {
            if (made.postId == post.id) {
                others.add(made.lenderId == post.userId ? made.borrowerId : made.lenderId);
            }
        }
        post.count = others.size();
        post.repayStatus = 0;
        if (left(post).signum() <= 0) {
            post.status = 2;
        }
        server.feeds.changed(post);
    }

    /**
     * The borrows or lends (type) the caller and the friends he sees posted (the friend-money lists), newest
     * first: a page of limit, below the id lt when more are loaded (BorrowOrderSet, LendOrderSet).
     */
    private Object friendsPosts(Call call, int type) throws Refusal {
        Store.User user = call.requireUser();
        long below = call.params.getLongValue("lt");
        List<FeedApis.Post> list = new ArrayList<>(server.feeds.postsOf(user.id, type));
        for (long friend : server.friends.friendsOf(user.id)) {
            if (server.friends.canSee(user.id, friend)) {
                list.addAll(server.feeds.postsOf(friend, type));
            }
        }
        list.removeIf(post -> below > 0 && post.id >= below
                || post.feed.audience != null && post.userId != user.id && !post.feed.audience.contains(user.id));
        list.sort(Comparator.comparingLong((FeedApis.Post post) -> post.id).reversed());
        JSONArray answer = new JSONArray();
        for (FeedApis.Post post : list.subList(0, Math.min(list.size(), Math.max(1, call.params.getIntValue("limit"))))) {
            answer.add(server.feeds.json(post));
        }
        return answer;
    }

    /** The amount a request asks or offers: more than 0, not more than what is left of the post. */
    private BigDecimal amount(Call call, FeedApis.Post post) throws Refusal {
        BigDecimal amount = call.params.getBigDecimal("amount");
        if (amount == null || amount.signum() <= 0) {
            throw new Refusal(-5, "金额必须大于0");
        }
        amount = amount.setScale(2, RoundingMode.HALF_UP);
        if (amount.compareTo(left(post)) > 0) {
            throw new Refusal(-7010, "金额超过剩余可借金额");
        }
        return amount;
    }

    /** The post's owner must be a friend of the caller, who must not be its owner. */
    private void checkOther(Store.User user, FeedApis.Post post) throws Refusal {
        if (post.userId == user.id) {
            throw new Refusal(-7002, "不能和自己借贷");
        }
        if (!server.friends.areFriends(user.id, post.userId)) {
            throw new Refusal(-7003, "只能和好友借贷");
        }
    }

    // ---- borrow requests ----

    private JSONObject requestJson(Request request) {
        JSONObject json = new JSONObject(true);
        json.put("id", request.id);
        json.put("hide_borrower", request.anonymous);
        json.put("hide_lender", false);
        json.put("lend_id", request.lendId);
        json.put("loan_id", request.loanId);
        json.put("version", (int) request.updateId);
        json.put("amount", request.amount);
        json.put("interest_rate", request.interestRate);
        json.put("repayment_type", request.repaymentType);
        json.put("lifetime", request.lifetime);
        Loan terms = new Loan(0, 0, 0, 0, request.amount, request.interestRate, request.lifetime,
                request.repaymentType, false, false);
        json.put("should_pay", terms.total());
        json.put("should_pay_period", terms.due(0, 1));
        json.put("from", userRealMini(request.borrowerId));
        json.put("to", userRealMini(request.lenderId));
        json.put("status", request.status);
        json.put("update_id", request.updateId);
        json.put("created_time", request.createdTime);
        return json;
    }

    /** The caller asks to borrow on a friend's lend; the lender gets an event to answer. */
    private Object sendBorrowRequest(Call call) throws Refusal {
        Store.User user = call.requireUser();
        FeedApis.Post lend = post(call.params.getLongValue("lend_id"), true);
        checkOther(user, lend);
        Request request = new Request(store.nextId(), lend, user.id, amount(call, lend),
                call.params.getString("message"), call.params.getBooleanValue("is_anonymous"));
        request.updateId = store.nextId();
        requests.put(request.id, request);
        event(lend.userId, user, EVENT_BORROW_REQUEST, request.id,
                name(user) + "向您申请借款" + yuan(request.amount), "user/lending/applyDetail?id=" + request.id);
        return requestJson(request);
    }

    /** The requests the caller sent (io 0) or was sent as lender (io 1), changed after the cursor. */
    private Object borrowRequests(Call call) throws Refusal {
        Store.User user = call.requireUser();
        boolean received = call.params.getIntValue("io") == 1;
        JSONArray list = new JSONArray();
        for (Request request : sortedAfter(requests.values(),
                r -> (received ? r.lenderId : r.borrowerId) == user.id, r -> r.updateId, r -> r.id, call)) {
            list.add(requestJson(request));
        }
        return list;
    }

    /** The request of that id, for its borrower or lender only. */
    private Request request(Call call, Store.User user) throws Refusal {
        Request request = requests.get(call.params.getLongValue("request_id"));
        if (request == null || request.borrowerId != user.id && request.lenderId != user.id) {
            throw new Refusal(-7020, "借款申请不存在");
        }
        return request;
    }

    private Object borrowRequest(Call call) throws Refusal {
        return requestJson(request(call, call.requireUser()));
    }

    /** The request, waiting and the caller's to answer as its lender. */
    private Request waitingRequest(Call call, Store.User lender) throws Refusal {
        Request request = request(call, lender);
        if (request.lenderId != lender.id) {
            throw new Refusal(-7021, "无权处理该借款申请");
        }
        if (request.status != REQUEST_WAITING) {
            throw new Refusal(-7022, "该借款申请已处理");
        }
        return request;
    }

    /**
     * The lender accepts: a payment of the amount from the lender's balance (the pay-confirm panel), which once
     * paid makes the loan and gives the borrower the money. Answers the payment's id; confirm_payment answers the
     * loan's, by which the app opens the loan's timeline (LendPaymentSuccessCallback).
     */
    private Object acceptBorrowRequest(Call call) throws Refusal {
        Store.User lender = call.requireUser();
        Request request = waitingRequest(call, lender);
        MoneyApis.Payment[] payment = new MoneyApis.Payment[1];
        return (payment[0] = server.money.newPayment(lender, request.amount, "出借给" + name(store.users.get(request.borrowerId)),
                payer -> {
                    if (request.status != REQUEST_WAITING) {
                        throw new Refusal(-7022, "该借款申请已处理");
                    }
                    FeedApis.Post lend = post(request.lendId, true);
                    if (request.amount.compareTo(left(lend)) > 0) {
                        throw new Refusal(-7010, "金额超过剩余可借金额");
                    }
                    Store.User borrower = store.user(request.borrowerId);
                    borrower.balance = borrower.balance.add(request.amount).setScale(2, RoundingMode.HALF_UP);
                    server.money.record(borrower.id, 1, "借款", request.amount, payer.id, "借款自" + name(payer));
                    Loan loan = makeLoan(request.lendId, payer, borrower, request.amount,
                            request.interestRate, request.lifetime, request.repaymentType, request.anonymous);
                    filled(lend, loan);
                    request.status = REQUEST_ACCEPTED;
                    request.loanId = loan.id;
                    request.updateId = store.nextId();
                    closeEvents(EVENT_BORROW_REQUEST, request.id);
                    payment[0].answerId = loan.id;
                })).id;
    }

    private Object ignoreBorrowRequest(Call call) throws Refusal {
        Store.User lender = call.requireUser();
        Request request = waitingRequest(call, lender);
        request.status = REQUEST_REFUSED;
        request.updateId = store.nextId();
        closeEvents(EVENT_BORROW_REQUEST, request.id);
        message(request.borrowerId, name(lender) + "拒绝了您" + yuan(request.amount) + "的借款申请",
                "user/borrowing/applyDetail?id=" + request.id);
        return new JSONObject();
    }

    private Object cancelBorrowRequest(Call call) throws Refusal {
        Store.User borrower = call.requireUser();
        Request request = request(call, borrower);
        if (request.borrowerId != borrower.id) {
            throw new Refusal(-7021, "无权处理该借款申请");
        }
        if (request.status != REQUEST_WAITING) {
            throw new Refusal(-7022, "该借款申请已处理");
        }
        request.status = REQUEST_CANCELLED;
        request.updateId = store.nextId();
        closeEvents(EVENT_BORROW_REQUEST, request.id);
        return new JSONObject();
    }

    /** The caller lends on a friend's borrow: a payment (its id, as text) that once paid makes the loan. */
    private Object lendIt(Call call) throws Refusal {
        Store.User lender = call.requireUser();
        FeedApis.Post borrow = post(call.params.getLongValue("borrow_id"), false);
        checkOther(lender, borrow);
        BigDecimal amount = amount(call, borrow);
        boolean anonymous = call.params.getBooleanValue("is_anonymous");
        return String.valueOf(server.money.newPayment(lender, amount, "出借给" + name(store.users.get(borrow.userId)),
                payer -> {
                    if (amount.compareTo(left(borrow)) > 0) {
                        throw new Refusal(-7010, "金额超过剩余可借金额");
                    }
                    Store.User borrower = store.user(borrow.userId);
                    borrower.balance = borrower.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
                    server.money.record(borrower.id, 1, "借款", amount, payer.id, "借款自" + name(payer));
                    filled(borrow, makeLoan(borrow.id, payer, borrower, amount, borrow.interestRate(), borrow.lifetime(),
                            borrow.repaymentType(), borrow.terms.getBooleanValue("is_anonymous") || anonymous));
                }).id);
    }

    // ---- loans ----

    /**
     * A loan whose money the caller has moved from lender to borrower (other areas call it: a shop order
     * finished): both see it among their loans, and the borrower is told. Answers it as MaoAPIBeans.Loan.
     */
    JSONObject newLoan(Store.User lender, Store.User borrower, BigDecimal amount, double interestRate, int months,
            int repaymentType) {
        return loanJson(makeLoan(0, lender, borrower, amount, interestRate, months, repaymentType, false));
    }

    private Loan makeLoan(long postId, Store.User lender, Store.User borrower, BigDecimal amount, double interestRate,
            int months, int repaymentType, boolean hideBorrower) {
        Loan loan = new Loan(store.nextId(), postId, lender.id, borrower.id, amount, interestRate, months, repaymentType,
                hideBorrower, false);
        loan.updateId = store.nextId();
        loans.put(loan.id, loan);
        note(loan, "借款成功", name(lender) + "借给" + name(borrower) + yuan(amount) + "，" + months + "个月，应还"
                + yuan(loan.total()));
        message(borrower.id, name(lender) + "借给您" + yuan(amount) + "，已转入您的余额",
                "user/loanOrders1/timeAxis?id=" + loan.id);
        event(borrower.id, lender, EVENT_NEWS, loan.id, name(lender) + "借给您" + yuan(amount),
                "user/loanOrders1/timeAxis?id=" + loan.id);
        return loan;
    }

    /** Adds a line to the loan's timeline and marks the loan changed. */
    private void note(Loan loan, String title, String content) {
        JSONObject line = new JSONObject(true);
        line.put("title", title);
        line.put("content", content);
        line.put("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        loan.timeline.add(0, line);
        loan.version++;
        loan.updateId = store.nextId();
    }

    private JSONObject loanJson(Loan loan) {
        JSONObject json = new JSONObject(true);
        json.put("id", loan.id);
        json.put("lend_id", loan.postId);
        json.put("version", loan.version);
        json.put("from", userRealMini(loan.lenderId));
        json.put("to", userRealMini(loan.borrowerId));
        json.put("amount", loan.amount);
        json.put("repayment_type", loan.repaymentType);
        json.put("interest_rate", loan.interestRate);
        json.put("lifetime", loan.lifetime);
        json.put("principal_repaid", loan.principalRepaid());
        json.put("interest_repaid", loan.interestRepaid());
        json.put("interest_owing", loan.total().subtract(loan.amount).subtract(loan.interestRepaid()));
        boolean open = !loan.paidOff();
        long repayDate = open ? loan.dueDate(loan.periodsPaid + 1) : loan.lastRepayDate;
        long late = System.currentTimeMillis() - repayDate;
        json.put("repay_date", repayDate);
        json.put("overdue", open && late > 0);
        json.put("days_overdue", open && late > 0 ? (int) (late / DAY) : 0);
        json.put("last_repay_date", loan.lastRepayDate);
        json.put("should_pay", open ? loan.due(loan.periodsPaid, loan.periodsPaid + 1) : BigDecimal.ZERO);
        json.put("repay_term", open ? loan.periodsPaid + 1 : loan.periods());
        json.put("status", loan.status);
        json.put("update_id", loan.updateId);
        json.put("op_flags", loan.opFlags);
        json.put("created_time", loan.createdTime);
        json.put("hide_borrower", loan.hideBorrower);
        json.put("hide_lender", loan.hideLender);
        return json;
    }

    /** The loans where the caller is lender (io 0) or borrower (io 1), changed after the cursor. */
    private Object loansList(Call call) throws Refusal {
        Store.User user = call.requireUser();
        boolean borrowed = call.params.getIntValue("io") == 1;
        JSONArray list = new JSONArray();
        for (Loan loan : sortedAfter(loans.values(), l -> (borrowed ? l.borrowerId : l.lenderId) == user.id,
                l -> l.updateId, l -> l.id, call)) {
            list.add(loanJson(loan));
        }
        return list;
    }

    /** The loan of that id ("loan_id"), for its lender or borrower only. */
    private Loan loan(Call call, Store.User user) throws Refusal {
        Loan loan = loans.get(call.params.getLongValue("loan_id"));
        if (loan == null) {
            throw new Refusal(-7030, "借款不存在");
        }
        if (loan.lenderId != user.id && loan.borrowerId != user.id) {
            throw new Refusal(-7031, "无权查看该借款");
        }
        return loan;
    }

    private Object loan(Call call) throws Refusal {
        return loanJson(loan(call, call.requireUser()));
    }

    /** What comes next (a period to repay) above what happened, newest first (TimeLine). */
    private Object timeline(Call call) throws Refusal {
        Loan loan = loan(call, call.requireUser());
        JSONArray list = new JSONArray();
        if (!loan.paidOff()) {
            JSONObject next = new JSONObject(true);
            next.put("title", loan.repaymentType == 0 ? "待还款" : "第" + (loan.periodsPaid + 1) + "/" + loan.periods() + "期待还款");
            next.put("content", "应还" + yuan(loan.due(loan.periodsPaid, loan.periodsPaid + 1)));
            next.put("createdTime", date(loan.dueDate(loan.periodsPaid + 1)));
            list.add(next);
        }
        list.addAll(loan.timeline);
        return list;
    }

    /** The deferral waiting for the lender (applyid, its months and the date it would move to), and those agreed. */
    private Object loanNote(Call call) throws Refusal {
        Loan loan = loan(call, call.requireUser());
        JSONObject note = new JSONObject(true);
        JSONArray agreed = new JSONArray();
        for (Deferral deferral : deferrals.values()) {
            if (deferral.loanId != loan.id) {
                continue;
            }
            if (deferral.status == 0) {
                note.put("applyid", deferral.id);
                note.put("terms", deferral.months);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(loan.dueDate(loan.periodsPaid + 1));
                calendar.add(Calendar.MONTH, deferral.months);
                note.put("repay_date", calendar.getTimeInMillis());
            } else if (deferral.status == 1) {
                agreed.add(deferral.id);
            }
        }
        note.put("deferred_repayment_ids", agreed);
        return note;
    }

    /** The loan, the caller's to repay as its borrower and not yet paid off. */
    private Loan owedLoan(Call call, Store.User borrower) throws Refusal {
        Loan loan = loan(call, borrower);
        if (loan.borrowerId != borrower.id) {
            throw new Refusal(-7032, "只有借款人可以还款");
        }
        if (loan.paidOff()) {
            throw new Refusal(-7033, "该借款已还清");
        }
        return loan;
    }

    /** The bill of the next period (RepayBill): principal, interest, the total to pay, up to which period. */
    private Object requestRepayIt(Call call) throws Refusal {
        Store.User borrower = call.requireUser();
        Loan loan = owedLoan(call, borrower);
        int upTo = loan.periodsPaid + 1;
        BigDecimal due = loan.due(loan.periodsPaid, upTo);
        BigDecimal principal = (upTo == loan.periods() ? loan.amount
                : loan.amount.multiply(BigDecimal.valueOf(upTo)).divide(BigDecimal.valueOf(loan.periods()), 2, RoundingMode.DOWN))
                .subtract(loan.principalRepaid());
        long dueDate = loan.dueDate(upTo);
        JSONObject bill = new JSONObject(true);
        bill.put("type", dueDate < System.currentTimeMillis() ? 3 : 1);
        bill.put("repayAmount", principal);
        bill.put("repayInterest", due.subtract(principal));
        bill.put("restInterest", 0);
        bill.put("penalty", 0);
        bill.put("borrowServiceFee", 0);
        bill.put("backMoney", due);
        bill.put("maxId", upTo);
        bill.put("normalMonth", upTo);
        bill.put("date1", date(loan.periodsPaid == 0 ? loan.createdTime : loan.dueDate(loan.periodsPaid)));
        bill.put("date2", date(dueDate));
        bill.put("surday", (int) Math.max(0, (dueDate - System.currentTimeMillis()) / DAY));
        bill.put("targetUserId", loan.lenderId);
        JSONArray bills = new JSONArray();
        bills.add(bill);
        return bills;
    }

    /**
     * The borrower repays the periods up to maxId (all of them for a loan repaid at the end): a payment from
     * the borrower's balance that once paid goes to the lender. Answers its id and amount.
     */
    private Object repayIt(Call call) throws Refusal {
        Store.User borrower = call.requireUser();
        Loan loan = owedLoan(call, borrower);
        int upTo = loan.repaymentType == 0 ? loan.periods() : (int) call.params.getLongValue("maxId");
        if (upTo > loan.periods()) {
            throw new Refusal(-7037, "还款金额超过应还金额");
        }
        if (upTo <= loan.periodsPaid) {
            throw new Refusal(-7036, "该期已还款");
        }
        BigDecimal amount = loan.due(loan.periodsPaid, upTo);
        Store.User lender = store.user(loan.lenderId);
        MoneyApis.Payment payment = server.money.newPayment(borrower, amount, "还款给" + name(lender), payer -> {
            if (loan.periodsPaid >= upTo) {
                throw new Refusal(-7036, "该期已还款");
            }
            lender.balance = lender.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
            server.money.record(lender.id, 1, "收到还款", amount, payer.id, "还款自" + name(payer));
            loan.periodsPaid = upTo;
            loan.lastRepayDate = System.currentTimeMillis();
            boolean paidOff = upTo == loan.periods();
            loan.status = paidOff ? LOAN_PAID_OFF : LOAN_REPAYING;
            note(loan, paidOff ? "已还清" : "还款成功", name(payer) + "还款" + yuan(amount));
            FeedApis.Post post = server.feeds.post(loan.postId);
            if (paidOff && post != null && loans.values().stream().allMatch(l -> l.postId != post.id || l.paidOff())) {
                post.repayStatus = 2;
                server.feeds.changed(post);
            }
            message(lender.id, name(payer) + "向您还款" + yuan(amount) + (paidOff ? "，借款已还清" : ""),
                    "user/loanOrders/timeAxis?id=" + loan.id);
        });
        JSONObject result = new JSONObject(true);
        result.put("object_id", payment.id);
        result.put("back_money", amount);
        return result;
    }

    /** The borrower asks to repay some months later; the lender gets an event to answer. */
    private Object sendDeferral(Call call) throws Refusal {
        Store.User borrower = call.requireUser();
        Loan loan = owedLoan(call, borrower);
        int months = call.params.getIntValue("months");
        if (months <= 0) {
            throw new Refusal(-2, "请选择延期时长");
        }
        if (loan.opFlags == OP_DEFER_WAITING) {
            throw new Refusal(-7040, "已有延期申请等待对方处理");
        }
        Deferral deferral = new Deferral(store.nextId(), loan.id, months);
        deferrals.put(deferral.id, deferral);
        loan.opFlags = OP_DEFER_WAITING;
        note(loan, "申请延期还款", name(borrower) + "申请延期" + months + "个月还款");
        event(loan.lenderId, borrower, EVENT_DEFER_REQUEST, loan.id, name(borrower) + "申请延期" + months + "个月还款",
                "user/loanOrders/timeAxisNote?id=" + loan.id);
        return new JSONObject();
    }

    /** The lender accepts (the due dates move on by its months) or refuses a waiting deferral. */
    private Object answerDeferral(Call call, boolean accept) throws Refusal {
        Store.User lender = call.requireUser();
        Deferral deferral = deferrals.get(call.params.getLongValue("request_id"));
        Loan loan = deferral == null ? null : loans.get(deferral.loanId);
        if (loan == null || loan.lenderId != lender.id) {
            throw new Refusal(-7041, "延期申请不存在");
        }
        if (deferral.status != 0) {
            throw new Refusal(-7042, "该延期申请已处理");
        }
        deferral.status = accept ? 1 : 2;
        loan.opFlags = 0;
        if (accept) {
            loan.monthsDeferred += deferral.months;
        }
        note(loan, accept ? "同意延期" : "拒绝延期", name(lender) + (accept ? "同意" : "拒绝") + "延期" + deferral.months + "个月还款");
        closeEvents(EVENT_DEFER_REQUEST, loan.id);
        message(loan.borrowerId, name(lender) + (accept ? "同意" : "拒绝") + "了您延期" + deferral.months + "个月还款的申请",
                "user/loanOrders1/timeAxis?id=" + loan.id);
        return new JSONObject();
    }

    /** The loan's contract, an image the stand-in draws from the loan's terms and keeps as a file. */
    private Object lookupContract(Call call) throws Refusal {
        Loan loan = loan(call, call.requireUser());
        return contract("contract-" + loan.id, "借款合同",
                "出借人：" + name(store.users.get(loan.lenderId)),
                "借款人：" + name(store.users.get(loan.borrowerId)),
                "借款金额：" + yuan(loan.amount),
                "年利率：" + loan.interestRate + "，期限：" + loan.lifetime + "个月",
                "还款方式：" + (loan.repaymentType == 0 ? "到期一次还本息" : "按月等额还本息"),
                "签订日期：" + date(loan.createdTime));
    }

    private Object deferralContract(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Deferral deferral = deferrals.get(call.params.getLongValue("request_id"));
        Loan loan = deferral == null ? null : loans.get(deferral.loanId);
        if (loan == null || loan.lenderId != user.id && loan.borrowerId != user.id) {
            throw new Refusal(-7041, "延期申请不存在");
        }
        return contract("deferral-" + deferral.id, "延期还款补充协议",
                "出借人：" + name(store.users.get(loan.lenderId)),
                "借款人：" + name(store.users.get(loan.borrowerId)),
                "原借款金额：" + yuan(loan.amount),
                "延期：" + deferral.months + "个月",
                "状态：" + (deferral.status == 1 ? "已同意" : deferral.status == 2 ? "已拒绝" : "待处理"),
                "申请日期：" + date(deferral.createdTime));
    }

    /** Draws the lines as a PNG, keeps it under fileId and answers its address ({url}). */
    private Object contract(String fileId, String... lines) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 60 + 40 * lines.length,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(java.awt.Color.BLACK);
        graphics.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 20));
        for (int i = 0; i < lines.length; i++) {
            graphics.drawString(lines[i], 30, 50 + 40 * i);
        }
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.keepFile(fileId, png.toByteArray());
        JSONObject result = new JSONObject(true);
        result.put("url", server.fileUrl(fileId));
        return result;
    }

    /**
     * The other users of a post (UserLoanMini): on a lend, who ask to borrow on it and wait for an answer, on a
     * borrow, who lent on it (repaying false: the borrow's detail says "lent to n friends"); whose loans on it are
     * being repaid (true), or are paid off (null).
     */
    private Object postUsers(Call call, Boolean repaying) throws Refusal {
        call.requireUser();
        long postId = call.params.getLongValue("lend_id");
        FeedApis.Post post = server.feeds.post(postId);
        if (post == null) {
            throw new Refusal(-7001, "该借贷信息不存在");
        }
        long ownerId = post.userId;
        JSONArray list = new JSONArray();
        if (repaying == Boolean.FALSE && post.type == FeedApis.TYPE_BORROW) {
            for (Loan loan : loans.values()) {
                if (loan.postId == postId) {
                    list.add(loanMini(loan.lenderId, 0, loan.id));
                }
            }
            return list;
        }
        if (repaying == Boolean.FALSE) {
            for (Request request : requests.values()) {
                if (request.lendId == postId && request.status == REQUEST_WAITING) {
                    list.add(loanMini(request.borrowerId, request.id, 0));
                }
            }
            return list;
        }
        for (Loan loan : loans.values()) {
            if (loan.postId == postId && loan.paidOff() == (repaying == null)) {
                list.add(loanMini(loan.lenderId == ownerId ? loan.borrowerId : loan.lenderId, 0, loan.id));
            }
        }
        return list;
    }

    private JSONObject loanMini(long userId, long applyId, long loanId) {
        Store.User user = store.users.get(userId);
        JSONObject json = new JSONObject(true);
        json.put("id", user.id);
        json.put("apply_id", applyId);
        json.put("loan_id", loanId);
        json.put("real_name", name(user));
        json.put("picture", user.picture);
        return json;
    }
}
