// Part of the wallet server's stand-in (see WalletServer): loans among friends, events, notifications and credit.
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class LoanApis {

    /** The flag of a notification's type that makes its count show as a number (MaoAPIBeans.Notification). */
    static final int BADGE_NUMBER = 0x800;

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

    private final WalletServer server;
    /** Every notification, oldest first. */
    final List<Notification> notifications = new ArrayList<>();

    LoanApis(WalletServer server) {
        this.server = server;
        server.register("notifications", this::notifications);
    }

    /**
     * Gives the user a notification and tells the user's app to sync (other areas call it: a friend request
     * is type 128, a feed's like 132 with its message as JSON). A message that is no String is sent as JSON.
     */
    Notification notify(long userId, int type, Object message, String url) {
        Notification notification = new Notification(server.store.nextId(), userId, type,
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
}
