/*
 * Describes the comment-list call: its name, a parameter holding the feed id, and a result type
 * that is a list of Comment beans. The class has no request or callback code of its own.
 */
package com.welratra.wallet.net.feed;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * 获取评论
 */
public class CommentsApi extends MaoAPI<CommentsApi.Parameter, CommentsApi.SuccessResult, MaoAPIBeans.CommonError> {
    public static String apiTag = "comments";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class Parameter {

        public Parameter(long feed_id) {
            this.feed_id = feed_id;
        }

        public long feed_id;
    }

    /**
     * A named subclass gives the list of comments a concrete class type.
     */
    public static class SuccessResult extends ArrayList<MaoAPIBeans.Comment> {
    }

    public CommentsApi(long feed_id) {
        setParameter(new Parameter(feed_id));
    }

}
