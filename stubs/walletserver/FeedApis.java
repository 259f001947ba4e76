// Part of the wallet server's stand-in (see WalletServer): the home feeds: friends' and nearby posts,
// comments, likes, and the posted borrows and lends they show.
package walletserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class FeedApis {

    /** MaoAPIBeans.Feed's types of the posts kept here. */
    static final int TYPE_BORROW = 1;
    static final int TYPE_LEND = 2;

    /** One post that feeds show: what it is (MaoAPIBeans.Feed.TYPE_*), the object it stands for, what it shows. */
    static final class Feed {
        final long id;
        final int type;
        final long objectId;
        final long userId;
        final JSONObject content;
        final long createdTime = System.currentTimeMillis();
        final List<JSONObject> comments = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        /** Raised on each change, so the app's cached copy is replaced. */
        int version;
        /** Where it was posted ({latitude, longitude, address}); only feeds with one show nearby. */
        JSONObject location;
        /** Who besides the poster sees it: null for all the poster's friends. */
        Set<Long> audience;
        /** Deleted by its poster: lists give it as removed (version -1), so the app drops its copy. */
        boolean deleted;

        Feed(long id, int type, long objectId, long userId, JSONObject content) {
            this.id = id;
            this.type = type;
            this.objectId = objectId;
            this.userId = userId;
            this.content = content;
        }
    }

    /** A posted borrow (hyq_post_borrow) or lend (hyq_post_lend), as the poster sent it. */
    static final class Post {
        final long id;
        /** TYPE_BORROW or TYPE_LEND. */
        final int type;
        final long userId;
        /** The request as sent (PostFeedReqParam): amount, interest_rate, lifetime, repayment_type, ... */
        final JSONObject terms;
        final long createdTime = System.currentTimeMillis();
        /** 0 while open; LoanApis may change it (and then call changed). */
        int status;
        /** What loans made from it have taken so far, in yuan, and how many. */
        BigDecimal filled = BigDecimal.ZERO;
        int count;
        /** Of the loans made from it (the app's LoanBody): -1 none, 0 being repaid, 2 all paid off. */
        int repayStatus = -1;
        int version;
        /** Raised (from Store.nextId) on each change, so the poster's lists (hyq_my_borrows) fetch it again. */
        long updateId;
        Feed feed;

        Post(long id, int type, long userId, JSONObject terms) {
            this.id = id;
            this.type = type;
            this.userId = userId;
            this.terms = terms;
        }

        BigDecimal amount() {
            return terms.getBigDecimal("amount");
        }

        double interestRate() {
            return terms.getDoubleValue("interest_rate");
        }

        int lifetime() {
            return terms.getIntValue("lifetime");
        }

        int repaymentType() {
            return terms.getIntValue("repayment_type");
        }
    }

    /** The loan terms (months, yearly rate) and rate ranges of hyq_settings. */
    private static final double[] TERMS = {1, 0.06, 3, 0.08, 6, 0.1, 12, 0.12};
    private static final double[] RATE_RANGE = {0.05, 0.24, 0.01};

    /** The system's notices (id, the link it opens, its picture) that mao_feeds shows among the feeds. */
    private static final String[][] SYSTEM_FEEDS = {
        {"1", "application/friendMoney/lends/loanRelease", "feed_bg_2.png"},
        {"2", "application/friendMoney/borrows/release", "feed_bg_1.png"},
    };

    /** The nearby feeds' filter groups (the shopkeeper's and everyone's) and their feed types (FilterItem.ALL, LEND, BORROW). */
    private static final List<String> FILTER_GROUPS = List.of("all_nearby_feeds", "view_nearby_feed_as_shopkeeper");
    private static final String[] FILTER_TYPES = {"全部", "出借", "借款"};
    /** How far from the caller a feed still counts as nearby. */
    private static final double NEARBY_METRES = 50_000;

    private final WalletServer server;
    /** Every feed by id, oldest first. */
    final Map<Long, Feed> feeds = new LinkedHashMap<>();
    /** Every posted borrow and lend by id, oldest first. */
    private final Map<Long, Post> posts = new LinkedHashMap<>();

    FeedApis(WalletServer server) {
        this.server = server;
        server.register("hyq_settings", this::settings);
        server.register("hyq_post_borrow", call -> post(call, TYPE_BORROW));
        server.register("hyq_post_lend", call -> post(call, TYPE_LEND));
        server.register("hyq_my_borrows", call -> myPosts(call, TYPE_BORROW));
        server.register("hyq_my_lends", call -> myPosts(call, TYPE_LEND));
        server.register("feeds_2", this::friendsFeeds);
        server.register("mao_feeds", call -> systemFeeds());
        server.register("filter_group", this::filterGroup);
        server.register("nearby_feed_ids", this::nearbyFeedIds);
        server.register("nearby_feeds", this::nearbyFeeds);
        server.register("hyq_borrow", call -> json(shownPost(call, TYPE_BORROW)));
        server.register("hyq_lend", call -> json(shownPost(call, TYPE_LEND)));
        server.register("feed", call -> json(shownFeed(call, "id")));
        server.register("comments", call -> shownFeed(call, "feed_id").comments);
        server.register("likes", call -> likes(shownFeed(call, "feed_id")));
        server.register("post_comment", this::comment);
        server.register("delete_comment", this::deleteComment);
        server.register("add_like", call -> like(call, true));
        server.register("delete_like", call -> like(call, false));
        server.register("delete_feed", this::deleteFeed);
        server.register("hyq_cancel_borrow", call -> cancel(call, TYPE_BORROW));
        server.register("hyq_cancel_lend", call -> cancel(call, TYPE_LEND));
    }

    /** Shows a new post of the user's in the feeds (other areas publish theirs: crowdfunding projects). */
    Feed publish(long userId, int type, long objectId, JSONObject content) {
        Feed feed = new Feed(server.store.nextId(), type, objectId, userId, content);
        feeds.put(feed.id, feed);
        return feed;
    }

    /** The posted borrow or lend of that id, or null. */
    Post post(long id) {
        return posts.get(id);
    }

    /** The user's posted borrows or lends (type), newest first. */
    List<Post> postsOf(long userId, int type) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts.values()) {
            if (post.userId == userId && post.type == type) {
                list.add(0, post);
            }
        }
        return list;
    }

    /** Call after changing a post's status, filled, count or repayStatus: its version and its feed's rise. */
    void changed(Post post) {
        post.version++;
        post.updateId = server.store.nextId();
        post.feed.version++;
    }

    /** Whether the user sees the feed in the friends' feeds (朋友圈): the poster's own, or a friend's shown to him. */
    boolean sees(long userId, Feed feed) {
        return feed.userId == userId || server.friends.canSee(userId, feed.userId)
                && (feed.audience == null || feed.audience.contains(userId));
    }

    /** Whether the user may open the feed: his friends' feeds show it to him, or it is public (nearby). */
    private boolean mayOpen(long userId, Feed feed) {
        return !feed.deleted && (sees(userId, feed) || feed.location != null && feed.audience == null);
    }

    /** The poster deletes his feed; a crowdfunding project's feed ends the project. */
    private Object deleteFeed(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Feed feed = shownFeed(call, "feed_id");
        if (feed.userId != user.id) {
            throw new Refusal(-8003, "只能删除自己的动态");
        }
        feed.deleted = true;
        if (feed.type == 4) {
            server.crowdfunding.close(feed.objectId);
        }
        return true;
    }

    /** The feed the call names (by key) that the caller may open; refused as missing otherwise. */
    private Feed shownFeed(Call call, String key) throws Refusal {
        Store.User user = call.requireUser();
        Feed feed = feeds.get(call.params.getLongValue(key));
        if (feed == null || !mayOpen(user.id, feed)) {
            throw new Refusal(-8000, "动态不存在");
        }
        return feed;
    }

    /** The borrow or lend of the call's id, which the caller may open through its feed. */
    private Post shownPost(Call call, int type) throws Refusal {
        Store.User user = call.requireUser();
        Post post = posts.get(call.params.getLongValue("id"));
        if (post == null || post.type != type || !mayOpen(user.id, post.feed)) {
            throw new Refusal(-8000, type == TYPE_BORROW ? "借款不存在" : "出借不存在");
        }
        return post;
    }

    private List<JSONObject> likes(Feed feed) {
        List<JSONObject> likes = new ArrayList<>();
        for (long id : feed.likes) {
            likes.add(userCore(id));
        }
        return likes;
    }

    /** A comment on the feed (feed_id), or a reply to one of its comments (comment_id); answers the feed. */
    private Object comment(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long replyTo = call.params.getLongValue("comment_id");
        Feed feed = replyTo == 0 ? shownFeed(call, "feed_id") : feedOfComment(replyTo);
        if (!mayOpen(user.id, feed)) {
            throw new Refusal(-8000, "动态不存在");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("id", server.store.nextId());
        comment.put("from", userCore(user.id));
        comment.put("to", replyTo == 0 ? null : comment(feed, replyTo).getJSONObject("from"));
        comment.put("message", call.string("message"));
        comment.put("created_time", System.currentTimeMillis());
        feed.comments.add(comment);
        feed.version++;
        tellPoster(feed, user, 133, "comment", comment);
        return json(feed);
    }

    /** Tells the feed's poster (132 a like, 133 a comment, as the app's FeedNotificationHandler reads them). */
    private void tellPoster(Feed feed, Store.User from, int type, String key, JSONObject what) {
        if (feed.userId == from.id) {
            return;
        }
        JSONObject mini = new JSONObject(true);
        mini.put("type", feed.type);
        mini.put("id", feed.id);
        mini.put("object_id", feed.objectId);
        mini.put("encrypted_object_id", Long.toHexString(feed.objectId));
        mini.put("image", feed.content.getString("image"));
        JSONObject message = new JSONObject(true);
        message.put("feed", mini);
        message.put(key, what);
        server.loans.notify(feed.userId, type, message, null);
    }

    private Feed feedOfComment(long id) throws Refusal {
        for (Feed feed : feeds.values()) {
            for (JSONObject comment : feed.comments) {
                if (comment.getLongValue("id") == id) {
                    return feed;
                }
            }
        }
        throw new Refusal(-8004, "评论不存在");
    }

    private static JSONObject comment(Feed feed, long id) {
        for (JSONObject comment : feed.comments) {
            if (comment.getLongValue("id") == id) {
                return comment;
            }
        }
        return null;
    }

    /** Takes back one of the caller's comments; answers the feed. */
    private Object deleteComment(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long id = call.params.getLongValue("comment_id");
        Feed feed = feedOfComment(id);
        JSONObject comment = comment(feed, id);
        if (comment.getJSONObject("from").getLongValue("id") != user.id) {
            throw new Refusal(-8005, "只能删除自己的评论");
        }
        feed.comments.remove(comment);
        feed.version++;
        return json(feed);
    }

    /** The caller likes the feed, or takes the like back; answers the feed. */
    private Object like(Call call, boolean add) throws Refusal {
        Store.User user = call.requireUser();
        Feed feed = shownFeed(call, "feed_id");
        if (add ? feed.likes.add(user.id) : feed.likes.remove(user.id)) {
            feed.version++;
            if (add) {
                tellPoster(feed, user, 132, "user", userMini(user.id));
            }
        }
        return json(feed);
    }

    /** The friends' feeds, newest first: from the newest (a refresh), or below lt (a further page). */
    private Object friendsFeeds(Call call) throws Refusal {
        Store.User user = call.requireUser();
        long below = call.params.containsKey("lt") ? call.params.getLongValue("lt") : Long.MAX_VALUE;
        int limit = call.params.getIntValue("limit");
        List<JSONObject> page = new ArrayList<>();
        List<Feed> all = new ArrayList<>(feeds.values());
        for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
            Feed feed = all.get(i);
            if (feed.id < below && sees(user.id, feed)) {
                page.add(json(feed));
            }
        }
        return page;
    }

    /** The filters of a group of the nearby feeds (MaoAPIBeans.FilterItem): the feed's type, by FILTER_TYPES. */
    private Object filterGroup(Call call) {
        List<JSONObject> filters = new ArrayList<>();
        if (FILTER_GROUPS.contains(call.params.getString("name"))) {
            JSONObject filter = new JSONObject(true);
            filter.put("name", "feed_type");
            filter.put("display_name", "类型");
            filter.put("type", "single");
            List<JSONObject> values = new ArrayList<>();
            for (int i = 0; i < FILTER_TYPES.length; i++) {
                JSONObject value = new JSONObject(true);
                value.put("display_name", FILTER_TYPES[i]);
                value.put("value", String.valueOf(i));
                values.add(value);
            }
            filter.put("values", values);
            filters.add(filter);
        }
        return filters;
    }

    /**
     * The ids of the public feeds posted within NEARBY_METRES of the caller's place, nearest first, the next 20 past the distance
     * (metres) of the last page; where.feed_type narrows them (0 all, 1 lends, 2 borrows).
     */
    private Object nearbyFeedIds(Call call) {
        double lat = call.params.getDoubleValue("latitude");
        double lng = call.params.getDoubleValue("longitude");
        double from = call.params.getDoubleValue("distance");
        JSONObject where = call.params.getJSONObject("where");
        int wanted = where == null ? 0 : where.getIntValue("feed_type");
        List<Feed> near = new ArrayList<>();
        for (Feed feed : feeds.values()) {
            double distance = feed.location == null || feed.deleted ? -1 : distance(lat, lng, feed.location);
            if (distance >= 0 && distance <= NEARBY_METRES && (distance > from || from == 0) && feed.audience == null
                    && (wanted == 0 || feed.type == (wanted == 1 ? TYPE_LEND : TYPE_BORROW))) {
                near.add(feed);
            }
        }
        near.sort((a, b) -> Double.compare(distance(lat, lng, a.location), distance(lat, lng, b.location)));
        List<Long> ids = new ArrayList<>();
        double last = from;
        for (Feed feed : near) {
            double distance = distance(lat, lng, feed.location);
            if (ids.size() >= 20 && distance > last) {
                break;
            }
            ids.add(feed.id);
            last = distance;
        }
        JSONObject answer = new JSONObject(true);
        answer.put("key", lat + "," + lng);
        answer.put("items", ids);
        answer.put("distance", last);
        return answer;
    }

    /** The feeds of those ids (from nearby_feed_ids), in that order. */
    private Object nearbyFeeds(Call call) {
        List<JSONObject> list = new ArrayList<>();
        for (Long id : call.params.getJSONArray("ids").toJavaList(Long.class)) {
            Feed feed = feeds.get(id);
            if (feed != null && feed.location != null && feed.audience == null && !feed.deleted) {
                list.add(json(feed));
            }
        }
        return list;
    }

    /** Metres between a point and a place ({latitude, longitude}), on the earth's surface (as the app's Feed reckons it). */
    private static double distance(double lat, double lng, JSONObject place) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(place.getDoubleValue("latitude"));
        double dLng = Math.toRadians(lng - place.getDoubleValue("longitude"));
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2)));
        return s * 6378137;
    }

    /** The system's notices shown among the feeds (MaoAPIBeans.Feed.System, template 1: a picture that opens a link). */
    private static Object systemFeeds() {
        List<JSONObject> list = new ArrayList<>();
        for (String[] row : SYSTEM_FEEDS) {
            JSONObject data = new JSONObject(true);
            data.put("url", row[1]);
            data.put("pic", row[2]);
            JSONObject feed = new JSONObject(true);
            feed.put("type", 3);
            feed.put("id", Long.parseLong(row[0]));
            feed.put("location", 3 * list.size() + 2);
            feed.put("template", 1);
            feed.put("is_close", 0);
            feed.put("data", data);
            list.add(feed);
        }
        return list;
    }

    private Object settings(Call call) {
        JSONObject settings = new JSONObject(true);
        settings.put("amount_to_image_sign", 5000);
        settings.put("amount_to_video_sign", 10000);
        for (String key : new String[] {"loan_term_for_borrower", "loan_term_for_lender"}) {
            settings.put(key, TERMS);
        }
        for (String key : new String[] {"interest_rate_for_borrower", "interest_rate_for_lender",
                "interest_rate_for_lending_to_someone", "interest_rate_for_borrowing_from_someone"}) {
            settings.put(key, RATE_RANGE);
        }
        JSONObject fee = new JSONObject(true);
        fee.put("borrow_fee_rate", 0.01);
        fee.put("lend_fee_rate", 0.01);
        settings.put("service_fee", fee);
        return settings;
    }

    /** The poster withdraws his open borrow or lend (status -1): no more loans are made from it. */
    private Object cancel(Call call, int type) throws Refusal {
        Store.User user = call.requireUser();
        Post post = posts.get(call.params.getLongValue("id"));
        int code = type == TYPE_BORROW ? -7002 : -7005;
        if (post == null || post.type != type || post.userId != user.id) {
            throw new Refusal(code, type == TYPE_BORROW ? "只能取消自己的借款" : "只能取消自己的出借");
        }
        if (post.status != 0) {
            throw new Refusal(code, "已结束，不能取消");
        }
        post.status = -1;
        changed(post);
        return null;
    }

    /** Keeps the borrow or lend and shows it as a feed: to the friends (to_type 1: those in to), and nearby where it has a place. */
    private Object post(Call call, int type) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject terms = call.params;
        BigDecimal amount = terms.getBigDecimal("amount");
        if (amount == null || amount.compareTo(BigDecimal.ONE) < 0) {
            throw new Refusal(type == TYPE_BORROW ? -7000 : -7003, "金额不能小于1元");
        }
        if (!isTerm(terms.getIntValue("lifetime"))) {
            throw new Refusal(type == TYPE_BORROW ? -7000 : -7003, "请选择期限");
        }
        if (terms.getString("message") == null || terms.getString("message").isEmpty()) {
            throw new Refusal(type == TYPE_BORROW ? -7000 : -7003, "请填写说明");
        }
        Post post = new Post(server.store.nextId(), type, user.id, terms);
        post.updateId = post.id;
        JSONObject content = new JSONObject(true);
        content.put("message", terms.getString("message"));
        content.put("amount", amount);
        content.put("interest_rate", post.interestRate());
        content.put("lifetime", post.lifetime());
        // A post without a picture of its own shows one of the app's feed backgrounds.
        content.put("image", terms.getString("image") != null ? terms.getString("image") : "feed_bg_" + (1 + post.id % 2) + ".png");
        content.put("aynonymous", terms.getBooleanValue("is_anonymous"));
        post.feed = publish(user.id, type, post.id, content);
        if (terms.getIntValue("loan_type") == 0) {
            post.feed.location = terms.getJSONObject("location");
        }
        if (terms.getIntValue("to_type") == 1) {
            post.feed.audience = new LinkedHashSet<>(terms.getJSONArray("to").toJavaList(Long.class));
        }
        posts.put(post.id, post);
        JSONObject result = new JSONObject(true);
        result.put(type == TYPE_BORROW ? "borrow" : "lend", json(post));
        result.put("feed", json(post.feed));
        return result;
    }

    /** The caller's borrows or lends changed after the cursor (after: update id, after_id: id), in that order. */
    private Object myPosts(Call call, int type) throws Refusal {
        Store.User user = call.requireUser();
        long after = call.params.getLongValue("after");
        long afterId = call.params.getLongValue("after_id");
        List<Post> list = postsOf(user.id, type);
        list.removeIf(post -> post.updateId < after || post.updateId == after && post.id <= afterId);
        list.sort((a, b) -> a.updateId != b.updateId ? Long.compare(a.updateId, b.updateId) : Long.compare(a.id, b.id));
        JSONArray answer = new JSONArray();
        for (Post post : list.subList(0, Math.min(list.size(), call.params.getIntValue("limit")))) {
            answer.add(json(post));
        }
        return answer;
    }

    private static boolean isTerm(int months) {
        for (int i = 0; i < TERMS.length; i += 2) {
            if (TERMS[i] == months) {
                return true;
            }
        }
        return false;
    }

    /** The post as hyq_borrow / hyq_lend answer it (MaoAPIBeans.Borrow / Lend). */
    JSONObject json(Post post) {
        boolean borrow = post.type == TYPE_BORROW;
        JSONObject terms = post.terms;
        JSONObject json = new JSONObject(true);
        json.put("id", post.id);
        json.put("encrypted_id", Long.toHexString(post.id));
        json.put("version", post.version);
        json.put("amount", post.amount());
        json.put("interest_rate", post.interestRate());
        json.put("repayment_type", post.repaymentType());
        json.put("lifetime", post.lifetime());
        json.put("message", terms.getString("message"));
        json.put("image", terms.getString("image"));
        json.put("to", terms.getJSONArray("to"));
        json.put("visibility", terms.getIntValue("visibility"));
        json.put("to_type", terms.getIntValue("to_type"));
        json.put("is_anonymous", terms.getBooleanValue("is_anonymous"));
        json.put("expire_time", post.createdTime + terms.getLongValue("valid_time") * 86_400_000);
        json.put("status", post.status);
        json.put("repay_status", post.repayStatus);
        json.put("loan_type", terms.getIntValue("loan_type"));
        json.put("update_id", post.updateId);
        json.put("from", userMini(post.userId));
        json.put("feed_id", post.feed.id);
        json.put("filled", post.filled);
        String other = borrow ? "lend" : "borrow";
        json.put("min_can_" + other, terms.getDoubleValue("min_can_" + other));
        json.put("max_can_" + other, terms.getDoubleValue("max_can_" + other));
        json.put(borrow ? "lender_count" : "borrower_count", post.count);
        if (!borrow) {
            json.put("require_video_sign_from_borrower", terms.getBooleanValue("require_video_sign_from_borrower"));
        }
        json.put("created_time", post.createdTime);
        return json;
    }

    /** The feed as the feed lists answer it (MaoAPIBeans.Feed). */
    JSONObject json(Feed feed) {
        JSONObject json = new JSONObject(true);
        json.put("id", feed.id);
        json.put("type", feed.type);
        json.put("version", feed.deleted ? -1 : feed.version);
        if (feed.deleted) {
            return json;
        }
        json.put("object_id", feed.objectId);
        json.put("encrypted_object_id", Long.toHexString(feed.objectId));
        json.put("from", userMini(feed.userId));
        json.put("content", feed.content);
        JSONArray likes = new JSONArray();
        for (long id : feed.likes) {
            likes.add(userCore(id));
        }
        json.put("likes", likes);
        json.put("comments", feed.comments);
        json.put("created_time", feed.createdTime);
        if (feed.location != null) {
            json.put("location", feed.location);
        }
        return json;
    }

    /** The user as feeds name him (MaoAPIBeans.UserRealMini). */
    JSONObject userMini(long id) {
        Store.User user = server.store.users.get(id);
        JSONObject json = userCore(id);
        json.put("picture", user.picture);
        json.put("real_name", user.realName);
        json.put("real_name_authed", user.realNameAuthed);
        json.put("is_shopkeeper", user.shopkeeper);
        return json;
    }

    private JSONObject userCore(long id) {
        JSONObject json = new JSONObject(true);
        json.put("id", id);
        json.put("nickname", server.store.users.get(id).nickname);
        return json;
    }
}
