/*
 * Describes the accept_friend_request call. Its parameter carries the id of the friend request to
 * accept, and the success result has no fields.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AcceptFriendApi extends MaoAPI<AcceptFriendApi.Parameter, AcceptFriendApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long request_id;

        public Parameter(long requestId) {
            request_id = requestId;
        }
    }

    public static class SuccessResult {
    }

    @Override
    public String getName() {
        return "accept_friend_request";
    }

    /**
     * Only builds a parameter; it does not call setParameter on this API.
     */
    public Parameter generatePara(long request_id) {
        return new Parameter(request_id);
    }
}
