package com.welratra.wallet.net.mynotification;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * 我的事件：one page of the current user's events, stored by EventPool.
 */
public class EventsApi extends MaoAPI<EventsApi.Parameter, EventsApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String apiTag = "events";

    @Override
    public String getName() {
        return apiTag;
    }

    /**
     * Range of one events page: entries after the update id {@code after}, bounded by {@code after_id},
     * at most {@code limit} of them.
     */
    public static class Parameter {
        public long after;
        public long after_id;
        public int limit;
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Event> {
    }
}
