/*
 * Provider filter that keeps only events with status 0 whose type the EventActionHandler singleton
 * does not report as actionable; non-Event data throws ClassCastException.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ndata.model.MDataProvider;

final class EventPendingFilter extends MDataProvider.Filter {

    final EventV2Fragment fragment;

    EventPendingFilter(EventV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object data) {
        Event event = (Event) data;
        return event.getStatus() == 0 &&
               !EventActionHandler.getInstance().isActionable(event.getType());
    }
}
