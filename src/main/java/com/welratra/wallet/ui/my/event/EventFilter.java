/*
 * Accepts an event for the action section only when its status is 0 and its type passes
 * EventActionHandler.isActionable; any other object type makes the cast throw ClassCastException.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ndata.model.MDataProvider;

final class EventFilter extends MDataProvider.Filter {

    final EventV2Fragment fragment;

    EventFilter(final EventV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object data) {
        final Event event = (Event) data;
        return event.getStatus() == 0
                && EventActionHandler.isActionable(event.getType());
    }

}
