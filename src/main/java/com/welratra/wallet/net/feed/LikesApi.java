/*
 * Declares the "likes" API for one feed id, with the result typed as a list of UserCore. There is
 * no decodeSuccessResult override here, so decoding relies on the base class.
 */
package com.welratra.wallet.net.feed;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class LikesApi extends MaoAPI<LikesApi.Parameter, LikesApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long feed_id;

        public Parameter(long feed_id) {
            this.feed_id = feed_id;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.UserCore> {

    }

    /**
     * Not final, so assigning it changes getName for every instance.
     */
    public static String apiTag = "likes";

    public LikesApi(long feed_id) {
        setParameter(new Parameter(feed_id));
    }

    @Override
    public String getName() {
        return apiTag;
    }


}
