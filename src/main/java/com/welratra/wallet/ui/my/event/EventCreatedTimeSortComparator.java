package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.Event;

import java.util.Comparator;

final class EventCreatedTimeSortComparator implements Comparator {

    final EventV2Fragment fragment;

    EventCreatedTimeSortComparator(EventV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Comparing e2 against e1 makes a later creation time compare lower, so it sorts first.
     * Non-Event arguments throw ClassCastException.
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // 时间越大的，越在前面
        Event e1 = (Event) lhs;
        Event e2 = (Event) rhs;
        return Long.compare(e2.getCreatedTime(), e1.getCreatedTime());
    }
}
