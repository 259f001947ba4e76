/*
 * Keeps every known Account object in memory and separately tracks the accounts that have been
 * persisted, ordered by last login time, plus the current account. initInstance must run before
 * getInstance returns anything other than null, and init then loads the stored accounts and the
 * single current-account row from the database. Login responses go through getAndUpdate, which
 * only caches the Account. setCurrentAccount then requires that cached object, persists it (insert
 * the first time, update afterwards), stamps its login time and writes the current-account row.
 * saveCurrentAccount writes later changes of the current account back.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.ndata.model.raw.RawCurrentAccount;
import com.welratra.wallet.net.common.MaoAPIBeans.UserLogin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AccountSet {

    private static AccountSet sInstance = null;

    public static AccountSet getInstance() {
        return sInstance;
    }

    public static AccountSet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountSet(context);
        }
        return sInstance;
    }

    private final Context mContext;

    /**
     * Every Account this set has built, including ones from login responses that were never made
     * current and so have no database row.
     */
    private final Map<Long, Account> mId2ItemMap = new HashMap<>();
    /**
     * Accounts that have a database row, either loaded in init or inserted the first time
     * setCurrentAccount saw them.
     */
    private final Map<Long, Account> mId2AccountMap = new HashMap<>();
    /**
     * Keyed by last login time in milliseconds, so lastEntry is the most recent login; two
     * accounts with the same timestamp share one key and the later put replaces the earlier.
     */
    private final TreeMap<Long, Account> mTime2AccountMap = new TreeMap<>();

    private Account mCurrentAccount = null;

    private AccountSet(Context context) {
        mContext = context;
    }

    public Account getLastLoginAccount() {
        return mTime2AccountMap.size() > 0 ? mTime2AccountMap.lastEntry().getValue() : null;
    }

    public Account getCurrentAccount() {
        return mCurrentAccount;
    }

    public void setCurrentAccount(Account account) {
        if (account != null) {
            // The account must already be among the cached items (by equals), so callers obtain it
            // from get, getAndUpdate or init first; otherwise IllegalArgumentException.
            if (!mId2ItemMap.values().contains(account)) {
                throw new IllegalArgumentException();
            }
            // First login of this id: register it, insert its row and create a per-account
            // directory named by the id under the app's files directory.
            if (!mId2AccountMap.containsKey(account.getId())) {
                mId2AccountMap.put(account.getId(), account);
                account.setLastLoginTime(new Date().getTime());
                mTime2AccountMap.put(account.getLastLoginTime(), account);

                RawAccount[] toInsert = {account.toRawAccount()};
                RawAccount.createUpdate(mContext).insert(toInsert);

                File f = new File(mContext.getFilesDir().getPath() + File.separator
                        + String.valueOf(account.getId()));
                if (!f.exists()) {
                    f.mkdirs();
                }
            } else {
                // The old time key is removed before restamping; otherwise the TreeMap would keep
                // a stale entry and getLastLoginAccount could return the wrong account.
                mTime2AccountMap.remove(account.getLastLoginTime());
                account.setLastLoginTime(new Date().getTime());
                mTime2AccountMap.put(account.getLastLoginTime(), account);

                RawAccount[] toInsert = {account.toRawAccount()};
                RawAccount.createUpdate(mContext).update(toInsert);
            }
            updateCurrentAccount(account);
        } else {
            updateCurrentAccount(null);
        }
    }

    public boolean saveCurrentAccount(Account account){
        // Reference comparison: only the very object that is current is written back; any other
        // object, or a null current account, returns false and writes nothing.
        if (mCurrentAccount != null && mCurrentAccount == account) {
            RawAccount[] toUpdate = {mCurrentAccount.toRawAccount()};
            RawAccount.createUpdate(mContext).update(toUpdate);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maintains the one current-account row: insert when there was no current account, update only
     * when the id changes, delete when clearing; re-selecting the same id writes nothing.
     */
    private void updateCurrentAccount(Account newAccount) {
        DBUpdate dbUpdate = RawCurrentAccount.createUpdate(mContext);
        RawCurrentAccount[] rawCurrentAccount = {new RawCurrentAccount()};

        if (newAccount != null) {
            rawCurrentAccount[0].setAccountId(newAccount.getId());
            if (mCurrentAccount == null) {
                dbUpdate.insert(rawCurrentAccount);
            } else if (mCurrentAccount.getId() != newAccount.getId()) {
                dbUpdate.update(rawCurrentAccount);
            }
        } else {
            dbUpdate.delete(rawCurrentAccount);
        }

        mCurrentAccount = newAccount;
    }
    
    /**
     * @return null if has not cache this account yet.
     */
    public Account get(long id) {
        return mId2ItemMap.get(id);
    }

    /**
     * New ids are only added to the item map and get no database row until setCurrentAccount;
     * known ids are updated in place, so callers keep the same object.
     */
    public Account getAndUpdate(UserLogin newAccount) {
        Account result = get(newAccount.id);
        if (result == null) {
            result = Account.valueOf(newAccount);
            mId2ItemMap.put(result.getId(), result);
        } else {
            result.updateWith(newAccount);
        }
        return result;
    }

    /**
     * Only the first current-account row is used; if it names an id with no stored account,
     * NullPointerException is thrown after all accounts have been loaded into the three maps.
     */
    public void init() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RawCurrentAccount currentRaw = null;
        {
            RawCurrentAccount[] currentArray = RawCurrentAccount.createQuery(mContext).execute();
            if (currentArray.length > 0) {
                currentRaw = currentArray[0];
            }
        }

        RawAccount[] rawArray = RawAccount.createQuery(mContext).execute();
        for (RawAccount raw : rawArray) {
            Account account = Account.valueOf(raw);
            mId2ItemMap.put(account.getId(), account);

            mId2AccountMap.put(account.getId(), account);
            mTime2AccountMap.put(raw.getLastLoginTime(), account);
            if (mCurrentAccount == null && currentRaw != null
                    && currentRaw.getAccountId() == account.getId()) {
                mCurrentAccount = account;
            }
        }

        if (currentRaw != null && mCurrentAccount == null) {
            throw new NullPointerException("Current account does not exist!");
        }
    }
}
