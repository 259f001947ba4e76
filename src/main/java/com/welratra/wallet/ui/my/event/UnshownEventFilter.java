/*
 * Provider filter that keeps events that are not yet shown and have status 0. As a side effect,
 * each check of a type-33 event with status 0 starts a new LicenseFetchTask, so that task can run
 * once per check of each such event.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ui.my.personalinfo.LicenseFetchTask;

final class UnshownEventFilter extends MDataProvider.Filter {

    final EventActionHandler fragment;

    UnshownEventFilter(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object data) {
        Event event = (Event) data;

        // 类型为 33 且未处理的事件，再次请求授权信息
        if(event.getType() == 33 &&
                event.getStatus() == 0) {
            new LicenseFetchTask().execute();
        }

        return !event.isShown() && event.getStatus() == 0;
    }
}
