/*
 * Takes one page of up to 100 personal notices and puts each row at the front of the manager's
 * list. It asks loadOlder for the next page until a row older than the lastId cutoff appears or a
 * page comes back short, then reports SUCCESS. A query error reports FAILED.
 */
package com.welratra.wallet.ui.my.notification;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.PersonalNotify;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;

final class PersonalNotifyPageListener implements DBQuery.ResultListener<RawPersonalNotify> {
    final UnreadNotifyManager owner;
    
    PersonalNotifyPageListener(UnreadNotifyManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(RawPersonalNotify[] notifys) {
        boolean done = true; //done is default, so don't need to set done at each exit.

        do {
            if (notifys.length <= 0) {
                break;
            }

            if (owner.lastId < 0) {
                // The cutoff is 600,000 below the first row's created time. For example, a first
                // row at 1,000,000 gives lastId 400,000, and the first row older than that ends
                // the load.
                owner.lastId = notifys[0].getCreated_time() - 10 * 60 * 1000;
            }

            for (RawPersonalNotify raw : notifys) {
                // The row that crosses the cutoff is still added before loading stops.
                owner.personalNotifies.add(0, PersonalNotify.valueOf(raw));
                if (raw.getCreated_time() < owner.lastId) {
                    owner.transitionTo(PageState.SUCCESS);
                    return;
                }
            }

            if (notifys.length < 100) {
                done = true;
                break;
            }
            // A full page of 100 continues from the id of its last row. Setting done to false
            // leaves the SUCCESS transition to a later page.
            owner.loadOlder(notifys[99].getId());
            done = false;
        } while (false);

        if (done) {
            owner.transitionTo(PageState.SUCCESS);
        }
    }

    @Override
    public void onException(Exception e) {
        owner.transitionTo(PageState.FAILED);
    }

    @Override
    public void onCancelled() {
        throw new UnsupportedOperationException();
    }
}
