/*
 * Holds one shared, in-memory map of friend configuration records keyed by index. The map is
 * filled from the current account's stored records and written back whenever the content changes.
 * obtain must run once to create the instance, because getInstance returns null until then.
 * FriendLoadTask drives a load: it moves state from IDLE to LOADING, calls loadConfigs, then moves
 * back to IDLE, and each accepted state change notifies the listeners dispatcher. getConfig and
 * setContent read and write only the record at index 1.
 */
package com.welratra.wallet.ui.friend.contactlist;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.raw.RawFriendConfig;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.util.HashMap;
import java.util.Map;

public final class FriendConfigManager {

    /**
     * Created by the first obtain call, and the Context given then is kept for every later query
     * and update.
     */
    private static FriendConfigManager instance;

    private Context context;

    private Map<Integer, RawFriendConfig> configs = new HashMap();

    public final EventDispatcher<EventListener<FriendConfigManager>, FriendConfigManager> listeners = new EventDispatcher<>(this);

    /**
     * Package-visible so FriendLoadTask and StateObserver can read it directly; setState checks
     * each change against the allowed transitions.
     */
    int state = LoadState.IDLE;

    private FriendConfigManager(Context paramContext) {
        this.context = paramContext;
    }

    public static FriendConfigManager obtain(Context paramContext) {
        if (instance == null) {
            instance = new FriendConfigManager(paramContext);
        }
        return instance;
    }

    public static FriendConfigManager getInstance() {
        return instance;
    }

    public final RawFriendConfig getConfig() {
        return this.configs.get(Integer.valueOf(1));
    }

    /**
     * Creates the index-1 record on first use and replaces its content. It then sends every cached
     * record to one async update for the current account; with no current account the change stays
     * only in memory.
     */
    public final void setContent(String paramString) {
        RawFriendConfig localRawFriendConfig = this.configs.get(Integer.valueOf(1));
        if (localRawFriendConfig == null) {
            localRawFriendConfig = new RawFriendConfig();
            localRawFriendConfig.setIndex(1);
        }
        localRawFriendConfig.setContent(paramString);
        this.configs.put(Integer.valueOf(1), localRawFriendConfig);
        Account localAccount = AccountSet.getInstance().getCurrentAccount();
        if ((localAccount != null) && (!this.configs.isEmpty())) {
            RawFriendConfig.createUpdate(this.context, localAccount).updateAsync(this.configs.values().toArray(new RawFriendConfig[this.configs.size()]));
        }
    }

    /**
     * Clears the map first, so a null account leaves it empty, and a query that throws leaves
     * whatever was put before the failure. A record whose index repeats replaces the earlier one.
     */
    final void loadConfigs(Account paramAccount) {
        this.configs.clear();
        if (paramAccount != null) {
            RealmQuery localRealmQuery = RawFriendConfig.createQuery(this.context, paramAccount);
            try
            {
                for (RawFriendConfig localRawFriendConfig : (RawFriendConfig[]) localRealmQuery.execute()) {
                    this.configs.put(localRawFriendConfig.getIndex(), localRawFriendConfig);
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    /**
     * Accepts only IDLE to LOADING, and LOADING to IDLE or FAILED, notifying listeners after each.
     * Anything else, including re-setting the current state or any change out of FAILED, throws
     * IllegalArgumentException without notifying.
     */
    final void setState(int paramInt) {
        if (this.state == LoadState.IDLE) {
            if (paramInt == LoadState.LOADING) {
                this.state = paramInt;
                this.listeners.notifyListeners();
                return;
            }
        } else if (this.state == LoadState.LOADING) {
            if ((paramInt == LoadState.IDLE) || (paramInt == LoadState.FAILED)) {
                this.state = paramInt;
                this.listeners.notifyListeners();
                return;
            }
        }
        throw new IllegalArgumentException();
    }
}
