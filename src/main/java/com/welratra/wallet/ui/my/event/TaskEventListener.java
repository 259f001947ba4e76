/*
 * Observer hook that ties an EventLoadTask to the handler's load state. On SUCCESS or FAILURE it
 * removes the task's listener from the observer and then finishes or fails the task. Other states,
 * including LOADING, are ignored.
 */
package com.welratra.wallet.ui.my.event;

import com.o.android.util.EventListener;

import static com.welratra.wallet.ui.my.event.EventLoadState.*;

final class TaskEventListener implements EventListener {

    final EventLoadTask owner;

    TaskEventListener(EventLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj) {
        EventActionHandler source = (EventActionHandler) obj;
        switch (source.state) {
            case SUCCESS:
                source.observer.removeListener(owner.listener);
                owner.finish();
                break;
            case FAILURE:
                source.observer.removeListener(owner.listener);
                owner.fail();
                break;
            default:
                // DO NOTHING
        }
    }
}
