package com.welratra.wallet.net.myassets;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.raw.RawAssets;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserHyq;

/**
 * 我的好友钱：lent and borrowed totals of the current user. Takes no parameter. Each complete
 * result is also stored in the user's database, so readFromDb can show the last known totals.
 */
public class MyHyqApi extends MaoAPI<Void, UserHyq.UserHyqBean, MaoAPIBeans.CommonError> {

    public static final String apiTag = "my_hyq";

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void decodeSuccessResult(JSONObject data) throws MaoAPIBeans.Feed.UnknownTypeException, IllegalAccessException, InstantiationException {
        super.decodeSuccessResult(data);
        Account account = MyAccountApi.currentAccount();
        UserHyq.UserHyqBean bean = mSuccessResult;
        if (account != null && bean != null && bean.lent != null && bean.borrowed != null) {
            RawAssets raw = UserHyq.UserHyqBean.valueOf(bean);
            raw.setId(account.getId());
            RawAssets.createUpdate(OApplication.getApplication(), account).update(new RawAssets[]{raw});
        }
    }

    /**
     * The stored totals of the current user, or null when there is no user or nothing stored.
     */
    public UserHyq.UserHyqBean readFromDb() {
        Account account = MyAccountApi.currentAccount();
        if (account == null) {
            return null;
        }
        try {
            RawAssets[] rows = RawAssets.createQuery(OApplication.getApplication(), account).execute();
            return rows.length > 0 ? UserHyq.UserHyqBean.valueOf(rows[0]) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
