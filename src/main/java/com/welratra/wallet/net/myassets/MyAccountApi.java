package com.welratra.wallet.net.myassets;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.raw.RawAssetsAccount;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserAccount;

/**
 * 我的账户：balance and profits of the current user. Takes no parameter. Each result is also
 * stored in the user's database, so readFromDb can show the last known figures offline.
 */
public class MyAccountApi extends MaoAPI<Void, UserAccount, MaoAPIBeans.CommonError> {

    public static final String apiTag = "my_account";

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void decodeSuccessResult(JSONObject data) throws MaoAPIBeans.Feed.UnknownTypeException, IllegalAccessException, InstantiationException {
        super.decodeSuccessResult(data);
        Account account = currentAccount();
        RawAssetsAccount raw = UserAccount.valueOf(mSuccessResult);
        if (account != null && raw != null) {
            raw.setId(account.getId());
            RawAssetsAccount.createUpdate(OApplication.getApplication(), account).update(new RawAssetsAccount[]{raw});
        }
    }

    /**
     * The stored figures of the current user, or null when there is no user or nothing stored.
     */
    public UserAccount readFromDb() {
        Account account = currentAccount();
        if (account == null) {
            return null;
        }
        try {
            RawAssetsAccount[] rows = RawAssetsAccount.createQuery(OApplication.getApplication(), account).execute();
            return rows.length > 0 ? UserAccount.valueOf(rows[0]) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static Account currentAccount() {
        AccountSet accountSet = AccountSet.getInstance();
        return accountSet == null ? null : accountSet.getCurrentAccount();
    }
}
