package com.welratra.wallet.ui.my.event;

import android.view.View;

import com.welratra.wallet.ndata.model.Event;

final class EventClickListener2 implements View.OnClickListener {

    final EventActionHandler fragment;
    final Event event;

    EventClickListener2(EventActionHandler fragment, Event event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        fragment.handlePrimaryAction(event);
    }
}
