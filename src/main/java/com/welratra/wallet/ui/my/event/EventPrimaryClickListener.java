/*
 * Click listener bound to one Event; any click passes that event to
 * EventActionHandler.handlePrimaryAction, and the clicked view is ignored.
 */
package com.welratra.wallet.ui.my.event;

import android.view.View;

import com.welratra.wallet.ndata.model.Event;

final class EventPrimaryClickListener implements View.OnClickListener {

    final EventActionHandler fragment;
    final Event event;

    EventPrimaryClickListener(EventActionHandler fragment, Event event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        fragment.handlePrimaryAction(event);
    }
}
