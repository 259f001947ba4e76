/*
 * Orders Event objects newest first by created time; arguments that are not Events throw
 * ClassCastException.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.Event;

import java.util.Comparator;

/**
 * 通知数据计算的比较器
 */
final class EventCreatedTimeComparator implements Comparator {

    final EventV2Fragment fragment;

    EventCreatedTimeComparator(EventV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // 时间越大的，越在前面
        Event e1 = (Event) lhs;
        Event e2 = (Event) rhs;
        // Example: created times 200 and 100 give Long.compare(100, 200) = -1, so the event
        // created at 200 sorts first.
        return Long.compare(e2.getCreatedTime(), e1.getCreatedTime());
    }
}
