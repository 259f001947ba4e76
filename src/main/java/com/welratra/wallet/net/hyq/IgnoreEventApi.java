/*
 * Declares the "ignore_event" call for a single event id, with a MaoAPIBeans.Borrow success result
 * and CommonError on failure. The caller must add it to a MaoAPIRequest and send it, since this
 * class does neither.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;

public class IgnoreEventApi extends MaoAPI<IgnoreEventApi.RequestParameter, MaoAPIBeans.Borrow, MaoAPIBeans.CommonError> {
    public static final String apiTag = "ignore_event";
    private MaoAPIRequest request;

    public IgnoreEventApi(long eventId) {
        setParameter(new RequestParameter(eventId));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    /**
     * The event_id value is set once from the constructor argument.
     */
    public static class RequestParameter {
        public long event_id;

        public RequestParameter(long eventId) {
            this.event_id = eventId;
        }
    }
}
