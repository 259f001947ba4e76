// Part of the wallet server's stand-in (see WalletServer): friends: friend lists, requests, search, contacts;
// and the App tab's banners.
package walletserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class FriendApis {

    /** MaoAPIBeans.UserFriend's link: friends of each other, none, and a request of the caller's waiting. */
    static final int LINKED = 3, NONE = 0, WAITING = 5;

    /** What one user holds of another it was linked with: the link and its settings (UserFriend). */
    static final class Link {
        int link = NONE;
        /** Whether the user sees the other's posts, and whether the other sees the user's. */
        boolean canSeeIt = true, canSeeMe = true;
        long updatedTime;
    }

    /** A friend request (ndata FriendRequest): from one user to another, pending until accepted. */
    static final class Request {
        final long id, fromId, toId;
        final String message;
        final long createdTime = System.currentTimeMillis();
        boolean accepted;

        Request(long id, long fromId, long toId, String message) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.message = message;
        }
    }

    /** The App tab's banners (MaoAPIBeans.Banner): id, image key, and the link UrlJumpHelper opens. */
    private static final Object[][] BANNERS = {
        {1L, "banner_red_packet.png", "/send"},
        {2L, "banner_lend_teach.png", "/feed/lend"},
        {3L, "banner_friend_auth.png", "user/credit/friendAuthen"},
        {4L, "banner_friend_money.png", "application/friendMoney"},
        {5L, "banner_crowdfunding.png", "application/crowdfunding"},
        {6L, "banner_pay.png", "application/pay"},
        {7L, "banner_receipt.png", "application/receipt"},
        {8L, "banner_phone_recharge.png", "application/phoneRecharge"},
    };

    private final WalletServer server;
    private final Store store;
    /** Each user's friends, in the order they became friends; both sides hold the link. */
    private final Map<Long, Set<Long>> friends = new HashMap<>();
    /** Each user's links by the other user's id, kept after a friend is deleted (link 0) so the app hears of it. */
    private final Map<Long, Map<Long, Link>> links = new HashMap<>();
    final Map<Long, Request> requests = new LinkedHashMap<>();
    /** The phones each user uploaded from its address book, with the names they are saved under. */
    private final Map<Long, Map<String, String>> contacts = new HashMap<>();
    private long lastTime;

    FriendApis(WalletServer server) {
        this.server = server;
        store = server.store;
        server.register("find_people", this::findPeople);
        server.register("add_friend", this::addFriend);
        server.register("friend_requests", this::friendRequests);
        server.register("accept_friend_request", this::acceptFriendRequest);
        server.register("friends", this::friends);
        server.register("friend", this::friend);
        server.register("delete_friend", this::deleteFriend);
        server.register("mutual_friends", this::mutualFriends);
        server.register("toggle_can_see_me1", call -> toggle(call, false));
        server.register("toggle_can_see_it1", call -> toggle(call, true));
        server.register("upload_contacts", this::uploadContacts);
        server.register("who_registered", this::whoRegistered);
        server.register("banners", this::banners);
    }

    /** The user's friends (other areas read them: feeds, payments, loans). */
    Set<Long> friendsOf(long userId) {
        return friends.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    boolean areFriends(long a, long b) {
        return friendsOf(a).contains(b);
    }

    /** Whether viewer sees poster's posts: itself, or a friend that neither side has hidden. */
    boolean canSee(long viewer, long poster) {
        return viewer == poster || areFriends(viewer, poster)
                && link(viewer, poster).canSeeIt && link(poster, viewer).canSeeMe;
    }

    private Link link(long userId, long otherId) {
        return links.computeIfAbsent(userId, id -> new LinkedHashMap<>()).computeIfAbsent(otherId, id -> new Link());
    }

    /** A time later than any given before, so the app's "changed since" queries see each change. */
    private long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    private Request pending(long fromId, long toId) {
        for (Request request : requests.values()) {
            if (!request.accepted && request.fromId == fromId && request.toId == toId) {
                return request;
            }
        }
        return null;
    }

    /** The other user as a search or the address book shows it (ndata Contact). */
    private JSONObject contact(Store.User caller, Store.User user) {
        JSONObject contact = new JSONObject(true);
        contact.put("id", user.id);
        contact.put("nickname", user.nickname);
        contact.put("picture", user.picture);
        contact.put("country_code", user.countryCode);
        contact.put("phone", user.phone);
        contact.put("relationship", areFriends(caller.id, user.id) ? 1 : 0);
        return contact;
    }

    /** The other user with the caller's link to it (MaoAPIBeans.UserFriend); the tag is its nickname. */
    private JSONObject userFriend(Store.User caller, Store.User user) {
        Link link = link(caller.id, user.id);
        JSONObject friend = new JSONObject(true);
        friend.put("id", user.id);
        friend.put("nickname", user.nickname);
        friend.put("country_code", user.countryCode);
        friend.put("phone", user.phone);
        friend.put("picture", user.picture);
        friend.put("is_shopkeeper", user.shopkeeper);
        friend.put("real_name_authed", user.realNameAuthed);
        friend.put("real_name", user.realName);
        friend.put("link", link.link == NONE && pending(caller.id, user.id) != null ? WAITING : link.link);
        friend.put("can_see_it", link.canSeeIt);
        friend.put("can_see_me", link.canSeeMe);
        friend.put("updated_time", link.updatedTime);
        friend.put("link_updated_time", link.updatedTime);
        friend.put("tag", user.nickname);
        return friend;
    }

    private JSONObject userMini(Store.User user) {
        JSONObject mini = new JSONObject(true);
        mini.put("id", user.id);
        mini.put("nickname", user.nickname);
        mini.put("picture", user.picture);
        mini.put("real_name_authed", user.realNameAuthed);
        return mini;
    }

    /** The user of that phone; refused (-108, which the search screen reads as "not registered") when none. */
    private Object findPeople(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        Store.User user = store.userByPhone(call.string("phone"));
        if (user == null) {
            throw new Refusal(-108, "该手机号未注册");
        }
        return contact(caller, user);
    }

    /** A request to the user with the message; refused to oneself, to a friend, and twice to the same user. */
    private Object addFriend(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        Store.User user = store.user(call.params.getLongValue("user_id"));
        if (user.id == caller.id) {
            throw new Refusal(-130, "不能添加自己为好友");
        }
        if (areFriends(caller.id, user.id)) {
            throw new Refusal(-130, "你们已经是好友了");
        }
        if (pending(caller.id, user.id) != null) {
            throw new Refusal(-130, "已发送过好友请求，请等待对方验证");
        }
        Request request = new Request(store.nextId(), caller.id, user.id, call.params.getString("message"));
        requests.put(request.id, request);
        server.loans.notify(user.id, 128, caller.nickname, null);
        return 1;
    }

    /** The requests sent to the caller newer than the id "after", newest first, at most "limit". */
    private Object friendRequests(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long after = call.params.getLongValue("after");
        int limit = call.params.getIntValue("limit");
        List<Request> mine = new ArrayList<>();
        for (Request request : requests.values()) {
            if (request.toId == caller.id && request.id > after) {
                mine.add(0, request);
            }
        }
        JSONArray result = new JSONArray();
        for (Request request : mine.subList(0, limit > 0 ? Math.min(limit, mine.size()) : mine.size())) {
            JSONObject item = new JSONObject(true);
            item.put("id", request.id);
            item.put("type", 0);
            item.put("from", contact(caller, store.user(request.fromId)));
            item.put("message", request.message);
            item.put("status", request.accepted ? 1 : 0);
            item.put("created_time", request.createdTime);
            result.add(item);
        }
        return result;
    }

    /** Accepting a request sent to the caller makes both friends of each other. */
    private Object acceptFriendRequest(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        Request request = requests.get(call.params.getLongValue("request_id"));
        if (request == null || request.toId != caller.id) {
            throw new Refusal(-130, "好友请求不存在");
        }
        if (request.accepted) {
            throw new Refusal(-130, "该好友请求已接受");
        }
        request.accepted = true;
        setLinked(request.fromId, request.toId, true);
        server.loans.notify(request.fromId, 129, caller.nickname, null);
        return new JSONObject();
    }

    private void setLinked(long a, long b, boolean linked) {
        long time = now();
        for (long[] pair : new long[][] {{a, b}, {b, a}}) {
            Link link = link(pair[0], pair[1]);
            link.link = linked ? LINKED : NONE;
            link.canSeeIt = link.canSeeMe = true;
            link.updatedTime = time;
            if (linked) {
                friendsOf(pair[0]).add(pair[1]);
            } else {
                friendsOf(pair[0]).remove(pair[1]);
            }
        }
    }

    /** The caller's links changed since link_updated_time: friends (link 3) and friends deleted since (link 0). */
    private Object friends(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long since = call.params.getLongValue("link_updated_time");
        JSONArray result = new JSONArray();
        for (Map.Entry<Long, Link> entry : links.getOrDefault(caller.id, new HashMap<>()).entrySet()) {
            if (entry.getValue().updatedTime > since) {
                result.add(userFriend(caller, store.user(entry.getKey())));
            }
        }
        return result;
    }

    private Object friend(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        return userFriend(caller, store.user(call.params.getLongValue("user_id")));
    }

    private Object deleteFriend(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long userId = call.params.getLongValue("user_id");
        if (!areFriends(caller.id, userId)) {
            throw new Refusal(-130, "对方不是你的好友");
        }
        setLinked(caller.id, userId, false);
        server.loans.notify(userId, 130, caller.nickname, null);
        return null;
    }

    /** The friends the caller and the user both have. */
    private Object mutualFriends(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        JSONArray result = new JSONArray();
        for (long id : friendsOf(caller.id)) {
            if (areFriends(call.params.getLongValue("user_id"), id)) {
                result.add(userMini(store.user(id)));
            }
        }
        return result;
    }

    /**
     * The app sends the flag's current value ("on") and flips it when this succeeds: can_see_me
     * (the friend sees the caller's posts) or can_see_it (the caller sees the friend's) becomes !on.
     */
    private Object toggle(Call call, boolean it) throws Refusal {
        Store.User caller = call.requireUser();
        long userId = call.params.getLongValue("user_id");
        if (!areFriends(caller.id, userId)) {
            throw new Refusal(-130, "对方不是你的好友");
        }
        Link link = link(caller.id, userId);
        boolean value = !call.params.getBooleanValue("on");
        if (it) {
            link.canSeeIt = value;
        } else {
            link.canSeeMe = value;
        }
        link.updatedTime = now();
        return null;
    }

    /** The address book as ContactUploadQueryListener sends it: names and phones in turn; answers how many. */
    private Object uploadContacts(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        JSONArray phones = call.params.getJSONArray("phones");
        Map<String, String> book = contacts.computeIfAbsent(caller.id, id -> new LinkedHashMap<>());
        int count = 0;
        for (int i = 0; phones != null && i + 1 < phones.size(); i += 2, count++) {
            book.put(phones.getString(i + 1), phones.getString(i));
        }
        return count;
    }

    /** The users among the caller's uploaded phones. */
    private Object whoRegistered(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        JSONArray result = new JSONArray();
        for (String phone : contacts.getOrDefault(caller.id, new HashMap<>()).keySet()) {
            Store.User user = store.userByPhone(phone);
            if (user != null) {
                result.add(contact(caller, user));
            }
        }
        return result;
    }

    private Object banners(Call call) {
        JSONArray result = new JSONArray();
        for (Object[] row : BANNERS) {
            JSONObject banner = new JSONObject(true);
            banner.put("id", row[0]);
            banner.put("image", row[1]);
            banner.put("url", row[2]);
            result.add(banner);
        }
        return result;
    }
}
