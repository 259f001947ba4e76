// Part of the wallet server's stand-in (see WalletServer): friends: friend lists, requests, search, contacts.
package walletserver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class FriendApis {

    /** Each user's friends, in the order they became friends; both sides hold the link. */
    private final Map<Long, Set<Long>> friends = new HashMap<>();

    FriendApis(WalletServer server) {
    }

    /** The user's friends (other areas read them: feeds, payments, loans). */
    Set<Long> friendsOf(long userId) {
        return friends.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    boolean areFriends(long a, long b) {
        return friendsOf(a).contains(b);
    }
}
