/*
 * Describes the friend_requests call, which sends a limit and an after value and returns the
 * results as a list of FriendRequest models.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class FriendsRequestApi extends MaoAPI<FriendsRequestApi.Parameter, FriendsRequestApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public int limit;
        public long after;

        public Parameter(int limit, long after) {
            this.limit = limit;
            this.after = after;
        }
    }

    public static class SuccessResult extends ArrayList<FriendRequest> {}

    @Override
    public String getName() {
        return "friend_requests";
    }

    /**
     * Returns a new parameter without setting it on this API.
     */
    public Parameter generatePara(int limit, long after) {
        return new Parameter(limit,after);
    }
}
