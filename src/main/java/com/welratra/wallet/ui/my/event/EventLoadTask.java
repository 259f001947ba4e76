/*
 * Counts the current account's unshown, status-0 raw events and publishes the count through the
 * shared EventActionHandler. doExecute first registers a TaskEventListener on the handler's
 * observer. It then moves the handler to LOADING, attaches an MDataProvider over the event pool
 * with an UnshownEventFilter, runs the query and sets SUCCESS or FAILURE. That final state change
 * is what makes the listener finish or fail this task.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.task.Task;
import com.o.android.util.EventListener;

import static com.welratra.wallet.ui.my.event.EventLoadState.*;

public final class EventLoadTask extends Task {

    EventListener<EventActionHandler> listener = new TaskEventListener(this);

    @Override
    protected final void doExecute() {
        EventActionHandler eventHandler = EventActionHandler.getInstance();
        eventHandler.observer.addListener(listener);

        Account account = AccountSet.getInstance().getCurrentAccount();

        switch (eventHandler.state) {
            // Only LOADING blocks a new run; FAILURE, SUCCESS and any other state all proceed.
            case LOADING:
                throw new IllegalStateException();
            case FAILURE:
            case SUCCESS:
            default:
                break;
        }

        eventHandler.setState(EventLoadState.LOADING);
        eventHandler.account = account;
        MDataProvider provider = MDataProvider.init()
            .setMDataPool(EventPool.getInstance())
            .setFilter(new UnshownEventFilter(eventHandler));

        provider.addDatasChangeListenter(new DataChangeListener(eventHandler, provider));

        try{
            // The count is zeroed before the query, so with no current account it stays 0 and the
            // load still ends in SUCCESS.
            eventHandler.pendingCount = 0;
            eventHandler.account = AccountSet.getInstance().getCurrentAccount();

            if(eventHandler.account != null) {
                RawEvent.Query query = RawEvent.createQuery(eventHandler.context, eventHandler.account);

                Query.AndExpr andExpr = Query.and(
                        Query.eq("shown", false),
                        Query.eq("status", 0));

                RawEvent[] rawEventsUnshown = query.execute(new Query(andExpr));

                // 获取新事件数目
                eventHandler.pendingCount = rawEventsUnshown.length;
                eventHandler.notifyListeners();
            }

        } catch (Exception e){
            // Any exception ends in FAILURE and returns before SUCCESS is set, so the task fails
            // instead of finishing.
            eventHandler.setState(EventLoadState.FAILURE);
            return;
        }
        eventHandler.setState(EventLoadState.SUCCESS);
    }

    @Override
    protected final void doCancel() {
        throw new UnsupportedOperationException();
    }
}
