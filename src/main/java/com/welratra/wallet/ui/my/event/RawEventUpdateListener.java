/*
 * Query result listener that marks every returned RawEvent as shown and writes them back
 * asynchronously through the given RawEvent.Update. Cancellation and exceptions are ignored.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.raw.RawEvent;

final class RawEventUpdateListener implements DBQuery.ResultListener<RawEvent> {

    final EventActionHandler fragment;
    final RawEvent.Update update;

    RawEventUpdateListener(EventActionHandler fragment, RawEvent.Update update) {
        this.fragment = fragment;
        this.update = update;
    }

    @Override
    public final void onCancelled() {
        // DO NOTHING
    }

    @Override
    public final void onException(Exception e) {
        // DO NOTHING
    }

    @Override
    public final void onResult(RawEvent[] datas) {
        for(RawEvent rawEvent : datas) {
            rawEvent.setShown(true);
        }
        // An empty result still calls updateAsync, with an empty array.
        update.updateAsync(datas);
    }
}
