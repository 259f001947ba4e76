/*
 * Describes the friend call, which takes one user id and yields a single UserFriend on success or
 * a CommonError on failure.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class FriendApi extends MaoAPI<FriendApi.Parameter, MaoAPIBeans.UserFriend, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long user_id;

        public Parameter(long user_id) {
            this.user_id = user_id;
        }
    }

    @Override
    public String getName() {
        return "friend";
    }

    /**
     * Returns a fresh parameter; it is not set on this API.
     */
    public Parameter generatePara(long user_id) {
        return new Parameter(user_id);
    }
}
