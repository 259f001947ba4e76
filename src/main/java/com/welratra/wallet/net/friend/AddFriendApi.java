/*
 * Describes the add_friend call, which sends a message together with the target user id; a success
 * decodes as an Integer and a failure as a CommonError.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AddFriendApi extends MaoAPI<AddFriendApi.Parameter,Integer,MaoAPIBeans.CommonError> {

    public static class Parameter {
        public String message;
        public long user_id;

        public Parameter(String message, long user_id) {
            this.message = message;
            this.user_id = user_id;
        }
    }

    @Override
    public String getName() {
        return "add_friend";
    }

    /**
     * Returns a new parameter without setting it on this API.
     */
    public Parameter generatePara(String message, long user_id) {
        return new Parameter(message,user_id);
    }
}
