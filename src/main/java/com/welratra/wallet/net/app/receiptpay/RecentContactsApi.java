/*
 * Declares the "recent_contacts" endpoint, which returns a list of UserContact entries and fails
 * with CommonError.
 */
package com.welratra.wallet.net.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.model.UserContact;

import java.util.ArrayList;

public class RecentContactsApi extends MaoAPI<RecentContactsApi.RecentContactsParameter,
        RecentContactsApi.RecentContactsSuccess, CommonError> {

    public static class RecentContactsParameter {
        /**
         * The request asks for 20 entries unless the caller sets a different limit.
         */
        public int limit = 20;//条目数
    }

    public static class RecentContactsSuccess extends ArrayList<UserContact> {
    }

    @Override
    public String getName() {
        return "recent_contacts";
    }
}
