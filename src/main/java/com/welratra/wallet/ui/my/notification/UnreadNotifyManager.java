package com.welratra.wallet.ui.my.notification;

import android.content.Context;

import com.welratra.wallet.common.NotificationListener;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.PersonalNotify;
import com.welratra.wallet.ndata.model.UnReadMyNotify;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;
import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the unread state of the "my" notifications: personal messages (module MY_NOTIFY_TYPE),
 * xjb notices (type 134, module XJB_TYPE) and new income notices (type 135, module
 * NEW_INCOME_TYPE). Each received notification is stored as a RawUnReadMyNotify row, personal
 * messages also as RawPersonalNotify rows. Counts go to the SizeChangeListeners through
 * dispatchCounts.
 */
public final class UnreadNotifyManager implements NotificationListener {

    /** Personal message types, as BaseNotifyAdapter groups them. */
    static final int[] PERSONAL_TYPES = {1, 2, 4, 5, 6, 10, 11, 12, 13, 14, 15, 255};
    static final int TYPE_XJB = 134;
    static final int TYPE_NEW_INCOME = 135;

    private static UnreadNotifyManager instance = null;

    private final Context context;
    private final Set<SizeChangeListener> listeners = new HashSet<SizeChangeListener>();
    public final EventDispatcher<EventListener<UnreadNotifyManager>, UnreadNotifyManager> stateNotifier =
            new EventDispatcher<EventListener<UnreadNotifyManager>, UnreadNotifyManager>(this);

    PageState state = PageState.IDLE;
    Account account;
    /** Personal notifications of the last ten minutes before the newest, oldest first. */
    final List<PersonalNotify> personalNotifies = new ArrayList<PersonalNotify>();
    /** Cutoff of the personal notification window; -1 lets the first page set it. */
    long lastId = -1;

    /** Unread personal messages whose count shows as a number. */
    public int badgeNumberCount = 0;
    /** Unread personal messages that show only a dot. */
    public int dotCount = 0;
    public int type134Count = 0;
    public int type135Count = 0;
    public final List<Long> type134Ids = new ArrayList<Long>();
    public final List<Long> type135Ids = new ArrayList<Long>();
    /** Ids of the personal messages already read, for PersonalNotifyAdapter. */
    public final List<Long> readIds = new ArrayList<Long>();

    private UnreadNotifyManager(Context context) {
        this.context = context;
    }

    public static UnreadNotifyManager createInstance(Context context) {
        if (instance == null) {
            instance = new UnreadNotifyManager(context);
        }
        return instance;
    }

    public static UnreadNotifyManager getInstance() {
        return instance;
    }

    public void addListener(SizeChangeListener listener) {
        listeners.add(listener);
        listener.onUnreadCountsChanged(badgeNumberCount, dotCount, type134Count, type135Count);
    }

    public void removeListener(SizeChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every listener the current counts: numbered messages, dot-only messages, then the
     * type 134 and type 135 counts.
     */
    public void dispatchCounts() {
        for (SizeChangeListener listener : new ArrayList<SizeChangeListener>(listeners)) {
            listener.onUnreadCountsChanged(badgeNumberCount, dotCount, type134Count, type135Count);
        }
    }

    final void transitionTo(PageState nextState) {
        state = nextState;
        stateNotifier.notifyListeners();
    }

    /**
     * Recounts from the stored rows of the current account. A row counts while its showNum flag
     * is set; personal messages count only while unread as well. With no account every count is
     * zero.
     */
    final void refreshUnread() throws Exception {
        badgeNumberCount = 0;
        dotCount = 0;
        type134Count = 0;
        type135Count = 0;
        type134Ids.clear();
        type135Ids.clear();
        readIds.clear();
        if (account != null) {
            RawUnReadMyNotify[] rows = RawUnReadMyNotify.createQuery(context, account).execute(new Query());
            for (RawUnReadMyNotify row : rows) {
                count(UnReadMyNotify.valueOf(row));
            }
        }
        dispatchCounts();
    }

    private void count(UnReadMyNotify notify) {
        switch (notify.getModuleType()) {
            case UnReadMyNotify.XJB_TYPE:
                if (notify.isShowNum()) {
                    type134Count++;
                    type134Ids.add(notify.getId());
                }
                break;
            case UnReadMyNotify.NEW_INCOME_TYPE:
                if (notify.isShowNum()) {
                    type135Count++;
                    type135Ids.add(notify.getId());
                }
                break;
            default:
                if (notify.isMarkRead()) {
                    readIds.add(notify.getId());
                } else if (notify.isShowNum()) {
                    if (notify.isShowBadgeNumber()) {
                        badgeNumberCount++;
                    } else {
                        dotCount++;
                    }
                }
                break;
        }
    }

    /**
     * Reads up to 100 stored personal notifications with id below offset, newest first. An
     * offset of zero or less reads the newest rows.
     */
    final void loadOlder(long offset) {
        Query query = new Query(offset > 0 ? Query.lt("id", offset) : null);
        query.addSortBy("id", false);
        query.setLimit(100);
        RawPersonalNotify.Query dbQuery = RawPersonalNotify.createQuery(context, account);
        dbQuery.setResultListener(new PersonalNotifyPageListener(this));
        dbQuery.executeAsync(query);
    }

    /**
     * Hides the count of one module (XJB_TYPE, MY_NOTIFY_TYPE or NEW_INCOME_TYPE). Personal
     * message rows stay, since they keep each message's read state; the other modules' rows are
     * deleted.
     */
    public void markModuleRead(int moduleType) {
        if (account == null) {
            return;
        }
        if (moduleType == UnReadMyNotify.MY_NOTIFY_TYPE) {
            badgeNumberCount = 0;
            dotCount = 0;
        }
        RawUnReadMyNotify.Query query = RawUnReadMyNotify.createQuery(context, account);
        query.setResultListener(new UpdateNotifyListener(this,
                moduleType == UnReadMyNotify.MY_NOTIFY_TYPE ? 2 : 1,
                RawUnReadMyNotify.createUpdate(context, account)));
        query.executeAsync(new Query(Query.eq("moduleType", moduleType)));
    }

    /**
     * Marks one personal message read, so the list shows it in the read style from now on.
     */
    public void markItemRead(long id) {
        if (account == null || readIds.contains(id)) {
            return;
        }
        readIds.add(id);
        RawUnReadMyNotify.Query query = RawUnReadMyNotify.createQuery(context, account);
        query.setResultListener(new MarkReadListener(this, RawUnReadMyNotify.createUpdate(context, account)));
        query.executeAsync(new Query(Query.eq("id", id)));
    }

    @Override
    public Map<Integer, Class> getNotificationTypes() {
        Map<Integer, Class> map = new HashMap<Integer, Class>();
        for (int type : PERSONAL_TYPES) {
            map.put(type, String.class);
        }
        map.put(TYPE_XJB, String.class);
        map.put(TYPE_NEW_INCOME, String.class);
        return map;
    }

    /**
     * Stores each new notification as unread and counts it. Personal messages already in the
     * window are skipped.
     */
    @Override
    public void onNotificationReceived(List<MaoAPIBeans.Notification> notifications) {
        if (account == null) {
            account = AccountSet.getInstance().getCurrentAccount();
        }
        if (account != null) {
            Set<Long> known = new HashSet<Long>();
            for (PersonalNotify notify : personalNotifies) {
                known.add(notify.getId());
            }
            List<RawUnReadMyNotify> unread = new ArrayList<RawUnReadMyNotify>();
            List<RawPersonalNotify> personal = new ArrayList<RawPersonalNotify>();
            for (MaoAPIBeans.Notification bean : notifications) {
                UnReadMyNotify notify = UnReadMyNotify.valueOf(bean, false, true);
                if (notify.getModuleType() == UnReadMyNotify.MY_NOTIFY_TYPE) {
                    if (known.contains(bean.id)) {
                        continue;
                    }
                    known.add(bean.id);
                    RawPersonalNotify raw = new RawPersonalNotify();
                    raw.setId(bean.id);
                    raw.setType(bean.type);
                    raw.setMessage(bean.message != null ? bean.message.toString() : bean.rawMessage);
                    raw.setUrl(bean.url);
                    raw.setCreated_time(bean.created_time);
                    personal.add(raw);
                    personalNotifies.add(PersonalNotify.valueOf(raw));
                }
                unread.add(notify.toRawUnReadMyNotify());
                count(notify);
            }
            if (!personal.isEmpty()) {
                RawPersonalNotify.createUpdate(context, account)
                        .insertAsync(personal.toArray(new RawPersonalNotify[personal.size()]));
            }
            if (!unread.isEmpty()) {
                RawUnReadMyNotify.Update update = RawUnReadMyNotify.createUpdate(context, account);
                update.insertAsync(unread.toArray(new RawUnReadMyNotify[unread.size()]));
            }
            dispatchCounts();
        }
        NotificationSync.currentInstance().unregisterListener(this);
    }
}
