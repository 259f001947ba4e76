/*
 * Row click listener that opens the event's URL through UrlJumpHelper. For types 35 and 36 it
 * first calls dismissEvent with the event id on the shared handler.
 */
package com.welratra.wallet.ui.my.event;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

final class EventClickListener implements View.OnClickListener {

    final EventV2Fragment fragment;
    final Event event;
    final Context context;

    EventClickListener(final EventV2Fragment fragment, final Event event, final Context context) {
        this.fragment = fragment;
        this.event = event;
        this.context = context;
    }

    @Override
    public final void onClick(final View v) {
        // getInstance does not create the handler, so it must already exist when a row is tapped.
        if(event.getType() == 35 || event.getType() == 36) {
            EventActionHandler.getInstance().dismissEvent(event.getId());
        }
        UrlJumpHelper.jump(context,event.getUrl(), false);
    }

}
