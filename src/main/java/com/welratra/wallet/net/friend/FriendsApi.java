/*
 * Describes the friends call, which sends two timestamps and returns a list of UserFriend entries.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class FriendsApi extends MaoAPI<FriendsApi.Parameter, FriendsApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        /**
         * Both timestamps start at 0 and there is no constructor, so callers set them directly.
         */
        public long link_updated_time;
        public long user_updated_time;
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.UserFriend> {}

    @Override
    public String getName() {
        return "friends";
    }
}
