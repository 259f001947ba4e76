/*
 * Describes the mutual_friends call for one user. The constructor sets the user id parameter, and
 * a success yields a list of UserMini entries.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class CommonFriendsApi extends MaoAPI<CommonFriendsApi.Parameter, CommonFriendsApi.SuccessResult, MaoAPIBeans.CommonError> {
    /**
     * It is public and not final, so reassigning it changes the name that getName returns.
     */
    public static String apiTag = "mutual_friends";


    @Override
    public String getName() {
        return apiTag;
    }

    public CommonFriendsApi(long user_id) {
        setParameter(new Parameter(user_id));
    }

    public static class Parameter {
        public long user_id;

        public Parameter(long userId) {
            user_id = userId;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.UserMini> {}

}
