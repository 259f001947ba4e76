// Part of the wallet server's stand-in (see WalletServer): crowdfunding projects and contributions.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class CrowdfundingApis {

    /** The project templates the post form offers (cf_project_templates): title, image, message, amount, benefits. */
    private static final Object[][] TEMPLATES = {
            {"不满意可退货", "feed_bg_1.png", "只要投资者点击退货，我们将在3个工作日内为ta退款，无理由，无障碍", 45, "收到一份新品"},
            {"新店开张", "feed_bg_2.png", "小店开张，筹一笔进货的本钱，欢迎朋友们支持", 2000, "开业后凭支持记录享八折"},
    };
    /** MaoAPIBeans.Feed.TYPE_CROWD_FUND. */
    private static final int FEED_TYPE = 4;
    private static final long DAY = 24L * 3600 * 1000;
    /** The personal message type (UnreadNotifyManager) that tells an owner of a new support; it opens the project's updates. */
    private static final int NOTIFY_TYPE = 255;

    static final class Project {
        final long id;
        final long userId;
        long feedId;
        String title;
        String message;
        String retribution;
        String image;
        BigDecimal amount;
        BigDecimal minContribution;
        BigDecimal maxContribution;
        int lifetime;
        final long createdTime = System.currentTimeMillis();
        long expireTime;
        int version;
        /** Raised on each change, so the owner's pool (cf_my_projects) fetches what changed. */
        long updateId;
        /** Ended by its owner (its feed deleted). */
        boolean closed;
        final List<Contribution> contributions = new ArrayList<>();
        /** What happened to the project, newest last (cf_project_updates). */
        final List<JSONObject> updates = new ArrayList<>();

        Project(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }

        BigDecimal funded() {
            BigDecimal sum = BigDecimal.ZERO.setScale(2);
            for (Contribution c : contributions) {
                sum = sum.add(c.amount);
            }
            return sum;
        }

        /** 1 raising, 2 fully funded or ended by its owner, -1 ended at its expiry before it was funded. */
        int status() {
            if (closed || funded().compareTo(amount) >= 0) {
                return 2;
            }
            return System.currentTimeMillis() > expireTime ? -1 : 1;
        }

        int contributorCount() {
            Set<Long> users = new LinkedHashSet<>();
            for (Contribution c : contributions) {
                users.add(c.userId);
            }
            return users.size();
        }
    }

    static final class Contribution {
        final long id;
        final long userId;
        final BigDecimal amount;
        final long createdTime = System.currentTimeMillis();

        Contribution(long id, long userId, BigDecimal amount) {
            this.id = id;
            this.userId = userId;
            this.amount = amount;
        }
    }

    private final WalletServer server;
    private final Store store;
    /** Every project by id, oldest first. */
    final Map<Long, Project> projects = new LinkedHashMap<>();

    CrowdfundingApis(WalletServer server) {
        this.server = server;
        store = server.store;
        server.register("cf_project_templates", this::templates);
        server.register("cf_post_project", this::postProject);
        server.register("cf_projects", this::projects);
        server.register("cf_project_1", this::project);
        server.register("cf_contributions", this::contributions);
        server.register("cf_contribute", this::contribute);
        server.register("cf_project_updates", this::updates);
        server.register("cf_my_projects", this::myProjects);
        server.register("cf_projects_funded_by_me", this::fundedByMe);
        server.register("cf_my_contribution_counts", this::myContributionCounts);
    }

    private Object templates(Call call) {
        List<JSONObject> list = new ArrayList<>();
        for (Object[] row : TEMPLATES) {
            JSONObject t = new JSONObject(true);
            t.put("title", row[0]);
            t.put("image", row[1]);
            t.put("message", row[2]);
            t.put("amount", row[3]);
            t.put("benefits", row[4]);
            list.add(t);
        }
        return list;
    }

    /** A new project, raising from now for its lifetime in days, shown in the feeds. */
    private Object postProject(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Project p = new Project(store.nextId(), user.id);
        p.title = call.string("title");
        p.message = call.string("message");
        p.retribution = call.string("retribution");
        p.image = call.params.getString("image");
        p.amount = money(call, "amount");
        p.lifetime = call.params.getIntValue("lifetime");
        if (p.lifetime <= 0) {
            throw new Refusal(-5, "请选择众筹期限");
        }
        p.minContribution = call.params.getBigDecimal("min_contribution");
        p.maxContribution = call.params.getBigDecimal("max_contribution");
        if (p.minContribution == null || p.minContribution.signum() <= 0) {
            p.minContribution = BigDecimal.ONE;
        }
        if (p.maxContribution == null || p.maxContribution.compareTo(p.amount) > 0) {
            p.maxContribution = p.amount;
        }
        p.expireTime = p.createdTime + p.lifetime * DAY;
        projects.put(p.id, p);
        JSONObject content = new JSONObject(true);
        content.put("title", p.title);
        content.put("message", p.message);
        content.put("image", p.image);
        content.put("amount", p.amount);
        content.put("lifetime", p.lifetime);
        content.put("crowdfundingAmount", 0);
        FeedApis.Feed feed = server.feeds.publish(user.id, FEED_TYPE, p.id, content);
        p.feedId = feed.id;
        changed(p, "发起了众筹：" + p.title);
        JSONObject result = new JSONObject(true);
        result.put("feed", server.feeds.json(feed));
        result.put("project", json(p, user));
        return result;
    }

    /** The projects whose feeds the caller sees (his own and his friends'), newest first, a page below lt when it is given. */
    private Object projects(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long lt = call.params.getLongValue("lt");
        int limit = limit(call);
        List<JSONObject> list = new ArrayList<>();
        List<Project> all = new ArrayList<>(projects.values());
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            if ((lt <= 0 || all.get(i).id < lt) && server.feeds.sees(user.id, server.feeds.feeds.get(all.get(i).feedId))) {
                list.add(json(all.get(i), user));
            }
        }
        return list;
    }

    private Object project(Call call) throws Refusal {
        return json(project(call.string("project_id")), call.requireUser());
    }

    /** The project's contributions, newest first: those after the id "after", or a page before "before". */
    private Object contributions(Call call) throws Refusal {
        call.requireUser();
        Project p = project(call.string("project_id"));
        List<JSONObject> list = new ArrayList<>();
        for (Contribution c : page(call, p.contributions, c -> c.id)) {
            JSONObject o = new JSONObject(true);
            o.put("id", c.id);
            o.put("created_time", c.createdTime);
            o.put("amount", c.amount);
            o.put("contributor", userMini(store.user(c.userId)));
            list.add(o);
        }
        return list;
    }

    /** A payment of the amount to the project; once confirm_payment pays it, the contribution is counted. */
    private Object contribute(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Project p = project(call.string("project_id"));
        BigDecimal amount = money(call, "amount");
        checkContribution(p, user, amount);
        return server.money.newPayment(user, amount, "支持众筹：" + p.title, payer -> {
            checkContribution(p, payer, amount);
            Store.User owner = store.user(p.userId);
            owner.balance = owner.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
            p.contributions.add(new Contribution(store.nextId(), payer.id, amount));
            FeedApis.Feed feed = server.feeds.feeds.get(p.feedId);
            feed.content.put("crowdfundingAmount", p.funded());
            feed.version++;
            String what = payer.nickname + "支持了" + amount.stripTrailingZeros().toPlainString() + "元"
                    + (p.status() == 2 ? "，众筹成功" : "");
            changed(p, what);
            server.loans.notify(p.userId, NOTIFY_TYPE, "众筹项目「" + p.title + "」：" + what,
                    "application/crowdUpdate?id=" + p.id + "&encrypted_id=" + encryptedId(p.id));
        }).id;
    }

    private static void checkContribution(Project p, Store.User user, BigDecimal amount) throws Refusal {
        if (p.userId == user.id) {
            throw new Refusal(-229, "不能支持自己的众筹项目");
        }
        if (p.status() != 1) {
            throw new Refusal(-220, "该众筹项目已结束");
        }
        if (amount.compareTo(p.minContribution) < 0 || amount.compareTo(p.maxContribution) > 0) {
            throw new Refusal(-5, "支持金额须在" + p.minContribution.stripTrailingZeros().toPlainString() + "-"
                    + p.maxContribution.stripTrailingZeros().toPlainString() + "元之间");
        }
    }

    /** What happened to the project, newest first, paged like cf_contributions. */
    private Object updates(Call call) throws Refusal {
        call.requireUser();
        return page(call, project(call.string("project_id")).updates, u -> u.getLongValue("id"));
    }

    /** The caller's projects whose update_id is past the pool's cursor (after, after_id), in update order. */
    private Object myProjects(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long after = call.params.getLongValue("after");
        long afterId = call.params.getLongValue("after_id");
        List<Project> mine = new ArrayList<>();
        for (Project p : projects.values()) {
            if (p.userId == user.id && (p.updateId > after || p.updateId == after && p.id > afterId)) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparingLong((Project p) -> p.updateId).thenComparingLong(p -> p.id));
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < mine.size() && i < limit(call); i++) {
            list.add(json(mine.get(i), user));
        }
        return list;
    }

    /** The caller's contributions with their projects, newest first, a page before the contribution id "before". */
    private Object fundedByMe(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long before = call.params.getLongValue("before");
        List<JSONObject> list = new ArrayList<>();
        for (Project p : projects.values()) {
            for (Contribution c : p.contributions) {
                if (c.userId == user.id && (before <= 0 || c.id < before)) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", p.id);
                    o.put("encrypted_id", encryptedId(p.id));
                    o.put("from", userMini(store.user(p.userId)));
                    o.put("feed_id", p.feedId);
                    o.put("feed_title", p.title);
                    o.put("created_time", c.createdTime);
                    o.put("amount", p.amount);
                    o.put("status", p.status());
                    o.put("contributor_count", p.contributorCount());
                    o.put("amount_funded", p.funded());
                    o.put("remaining_days", Math.max(0, (p.expireTime - System.currentTimeMillis() + DAY - 1) / DAY));
                    o.put("my_contribution_id", c.id);
                    o.put("my_contribution_amount", c.amount);
                    list.add(o);
                }
            }
        }
        list.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("my_contribution_id")).reversed());
        return list.size() > limit(call) ? list.subList(0, limit(call)) : list;
    }

    private Object myContributionCounts(Call call) throws Refusal {
        Store.User user = call.requireUser();
        int number = 0;
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (Project p : projects.values()) {
            for (Contribution c : p.contributions) {
                if (c.userId == user.id) {
                    number++;
                    total = total.add(c.amount);
                }
            }
        }
        JSONObject counts = new JSONObject(true);
        counts.put("total_number", number);
        counts.put("total_amount", total);
        return counts;
    }

    /** Ends the project whose feed its owner deleted (FeedApis calls it for a feed of type 4). */
    void close(long projectId) {
        Project p = projects.get(projectId);
        if (p != null && !p.closed) {
            p.closed = true;
            changed(p, "项目已结束");
        }
    }

    /** A new version of the project, with what happened as its newest update. */
    private void changed(Project p, String what) {
        p.version++;
        p.updateId = store.nextId();
        JSONObject update = new JSONObject(true);
        update.put("id", p.updateId);
        update.put("created_time", System.currentTimeMillis());
        update.put("content", what);
        p.updates.add(update);
    }

    /** The project as the viewer sees it (MaoAPIBeans.CFProject). */
    private JSONObject json(Project p, Store.User viewer) throws Refusal {
        boolean contributed = false;
        for (Contribution c : p.contributions) {
            contributed |= p.userId == viewer.id || c.userId == viewer.id;
        }
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("encrypted_id", encryptedId(p.id));
        o.put("version", p.version);
        o.put("from", userMini(store.user(p.userId)));
        o.put("feed_id", p.feedId);
        o.put("feed_title", p.title);
        o.put("feed_message", p.message);
        o.put("created_time", p.createdTime);
        o.put("expire_time", p.expireTime);
        o.put("amount", p.amount);
        o.put("min_contribution", p.minContribution);
        o.put("max_contribution", p.maxContribution);
        o.put("retribution", p.retribution);
        o.put("status", p.status());
        o.put("contribution_status", contributed ? 1 : -1);
        o.put("update_id", p.updateId);
        o.put("contributor_count", p.contributorCount());
        o.put("amount_funded", p.funded());
        return o;
    }

    private static JSONObject userMini(Store.User user) {
        JSONObject o = new JSONObject(true);
        o.put("id", user.id);
        o.put("nickname", user.nickname);
        o.put("picture", user.picture);
        o.put("real_name", user.realName);
        o.put("real_name_authed", user.realNameAuthed);
        o.put("is_shopkeeper", user.shopkeeper);
        return o;
    }

    /** The id the app carries for a project (the feeds' encrypted_object_id). */
    static String encryptedId(long projectId) {
        return Long.toHexString(projectId);
    }

    private Project project(String encryptedId) throws Refusal {
        Project p = null;
        try {
            p = projects.get(Long.parseLong(encryptedId, 16));
        } catch (NumberFormatException e) {
            // not one of ours
        }
        if (p == null) {
            throw new Refusal(-207, "众筹项目不存在");
        }
        return p;
    }

    /** Items with ids above "after" (all when it is 0) or below "before", newest first, at most "limit". */
    private static <T> List<T> page(Call call, List<T> items, java.util.function.ToLongFunction<T> id) {
        long after = call.params.getLongValue("after");
        long before = call.params.containsKey("before") ? call.params.getLongValue("before") : Long.MAX_VALUE;
        List<T> list = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0 && list.size() < limit(call); i--) {
            long itemId = id.applyAsLong(items.get(i));
            if (itemId > after && itemId < before) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    private static int limit(Call call) {
        int limit = call.params.getIntValue("limit");
        return limit > 0 ? limit : 20;
    }

    private static BigDecimal money(Call call, String key) throws Refusal {
        BigDecimal amount = call.params.getBigDecimal(key);
        if (amount == null || amount.signum() <= 0) {
            throw new Refusal(-5, "金额必须大于0");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }
}
