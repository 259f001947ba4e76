// Part of the wallet server's stand-in (see WalletServer): the home feeds: friends' and nearby posts,
// comments, likes, and the posted borrows and lends they show.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedApis {

    /** One post that feeds show: what it is (MaoAPIBeans.Feed.TYPE_*), the object it stands for, what it shows. */
    static final class Feed {
        final long id;
        final int type;
        final long objectId;
        final long userId;
        final JSONObject content;
        final long createdTime = System.currentTimeMillis() / 1000;
        final List<JSONObject> comments = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();

        Feed(long id, int type, long objectId, long userId, JSONObject content) {
            this.id = id;
            this.type = type;
            this.objectId = objectId;
            this.userId = userId;
            this.content = content;
        }
    }

    private final WalletServer server;
    /** Every feed by id, oldest first. */
    final Map<Long, Feed> feeds = new LinkedHashMap<>();

    FeedApis(WalletServer server) {
        this.server = server;
    }

    /** Shows a new post of the user's in the feeds (other areas publish theirs: crowdfunding projects). */
    Feed publish(long userId, int type, long objectId, JSONObject content) {
        Feed feed = new Feed(server.store.nextId(), type, objectId, userId, content);
        feeds.put(feed.id, feed);
        return feed;
    }
}
