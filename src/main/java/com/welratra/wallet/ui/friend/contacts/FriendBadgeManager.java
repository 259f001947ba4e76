/*
 * Keeps the badge count of unhandled friend requests and reacts to friend notifications. A single
 * instance is created by initInstance and fetched by getInstance, which returns null until
 * initInstance has run. Incoming notifications set flags that trigger either a friend request
 * reload or a FriendSet update. The unread count lives both in the public unreadCount field and in
 * a RawFriendConfig row with index 2, and clearUnreadCount resets both and tells each registered
 * RequestsCallback. State changes and unread refreshes are announced through notifier.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.content.Context;

import com.welratra.wallet.common.NotificationListener;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ndata.model.raw.RawFriendConfig;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.friend.contactlist.LoadState;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用于计算显示当前未处理的好友请求占提示数目
 */
public final class FriendBadgeManager implements NotificationListener {

    private static FriendBadgeManager instance = null;

    boolean hasNewFriendRequest = false;

    private boolean hasFriendChange = false;

    public int unreadCount = 0;
    Set<RequestsCallback> listeners = new HashSet<RequestsCallback>();
    public final EventDispatcher<EventListener<FriendBadgeManager>, FriendBadgeManager>
            notifier = new EventDispatcher<EventListener<FriendBadgeManager>, FriendBadgeManager>(this);

    int state = LoadState.IDLE;
    private Context context;

    private FriendBadgeManager(Context context) {
        this.context = context;
    }

    // 未读数目变化后通知监听者
    static void refreshUnread(FriendBadgeManager manager) {
        manager.notifier.notifyListeners();
    }

    public static FriendBadgeManager getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance, so a Context passed in a later call is ignored.
     */
    public static FriendBadgeManager initInstance(Context context) {
        if (instance == null)
            instance = new FriendBadgeManager(context);
        return instance;
    }

    /**
     * 收到新的好友信息 并更新好友请求，好友关系变化等状态
     */
    @Override
    public void onNotificationReceived(List<MaoAPIBeans.Notification> notifications) {
        for (MaoAPIBeans.Notification n : notifications) {
            switch (n.type) {
                case 128:
                    hasNewFriendRequest = true;
                    break;
                case 129:
                case 130:
                    hasFriendChange = true;
                    break;
            }
        }

        // Each batch makes a new controller, with a RequestDedupListener pointing back here, to
        // reload the friend requests.
        if (hasNewFriendRequest) {
            FriendListController manager = new FriendListController(context);
            manager.callback = new RequestDedupListener(this);
            manager.loadFriendRequests();
        }

        if (hasFriendChange) {
            // The flag is reset before starting the update, so a later batch without changes does
            // not repeat it.
            hasFriendChange = false;
            new FriendSet.UpdateTask().executeByTaskManager();
        }
        // The listener removes itself after the first delivered batch, so further notifications
        // reach it only if it is registered again.
        NotificationSync.currentInstance().unregisterListener(this);
    }

    @Override
    public Map<Integer, Class> getNotificationTypes() {
        // These keys match the types handled in onNotificationReceived, and each payload is
        // declared as String.
        Map<Integer, Class> map = new HashMap<Integer, Class>();
        map.put(128, String.class);
        map.put(129, String.class);
        map.put(130, String.class);
        return map;
    }

    public void addListener(RequestsCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(RequestsCallback listener) {
        listeners.remove(listener);
    }

    /**
     * 更新未读数目的数据库
     */
    public void clearUnreadCount() {
        // The cleared value is saved asynchronously, and each listener is given a count of 0 and a
        // null list.
        unreadCount = 0;
        saveUnreadCount();
        if (listeners != null) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                RequestsCallback item = (RequestsCallback) iterator.next();
                item.onRequestsUpdated(unreadCount, null);
            }
        }
    }

    /**
     * 得到未读的好友请求数目
     */
    public int getUnreadCount() {
        // Reads the stored count rather than the unreadCount field. No account, no row, empty
        // content or any failure (such as non-numeric content) all give 0, while content "3" gives
        // 3.
        int integer = 0;
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account == null) {
            return integer;
        }
        RealmQuery query = RawFriendConfig.createQuery(context, account);
        try {
            String content;
            final RawFriendConfig[] raw = (RawFriendConfig[]) query.execute(
                    new Query(Query.eq("index", 2)));
            if (raw != null && raw.length > 0 && raw[0].getContent() != null && !raw[0].getContent().isEmpty()) {
                content = raw[0].getContent();
                integer = Integer.valueOf(content);
            }
        } catch (Exception ignore) {
        }
        return integer;
    }

    public boolean saveUnreadCount() {
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account == null) return false;
        RealmUpdate raw = RawFriendConfig.createUpdate(context, account);
        final RawFriendConfig config = new RawFriendConfig();
        config.setIndex(2);
        // The count is stored as text, so 5 becomes "5", which getUnreadCount parses back. A true
        // result only means the async write was queued.
        config.setContent(String.valueOf(unreadCount));
        raw.updateAsync(new RawFriendConfig[]{config});
        return true;
    }

    void changeState(int changeState) {
        // The current state indexes ordinalMap at state - 1, so it must be at least 1. Mapped case
        // 1 allows only a move to LOADING, and case 2 only a move to IDLE or LOADED. Each allowed
        // move notifies listeners; anything else throws IllegalArgumentException.
        switch (StateMapping.ordinalMap[state - 1]) {
            case 1:
                if (changeState == LoadState.LOADING) {
                    state = changeState;
                    notifier.notifyListeners();
                    return;
                }
                break;
            case 2:
                if (changeState == LoadState.IDLE || changeState == LoadState.LOADED) {
                    state = changeState;
                    notifier.notifyListeners();
                    return;
                }
                break;
        }
        throw new IllegalArgumentException();
    }
}
