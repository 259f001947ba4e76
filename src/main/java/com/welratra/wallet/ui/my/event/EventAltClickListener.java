/*
 * Click listener bound to one Event; any click passes that event to
 * EventActionHandler.handleSecondaryAction, and the clicked view is ignored.
 */
package com.welratra.wallet.ui.my.event;

import android.view.View;

import com.welratra.wallet.ndata.model.Event;

final class EventAltClickListener implements View.OnClickListener {

    final EventActionHandler fragment;
    final Event event;

    EventAltClickListener(EventActionHandler fragment, Event event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleSecondaryAction(event);
    }
}
