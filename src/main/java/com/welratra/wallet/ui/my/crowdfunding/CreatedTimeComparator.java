/*
 * Orders CFProject items by creation time, newest first, for the history page's provider.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;

import java.util.Comparator;

final class CreatedTimeComparator implements Comparator {
    final MyCfHistoryFragment fragment;

    CreatedTimeComparator(MyCfHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        CFProject lid = (CFProject) lhs;
        CFProject rid = (CFProject) rhs;
        // The arguments are swapped to sort in descending order. With lhs 200 and rhs 100,
        // Long.compare(100, 200) is negative, so 200 sorts first.
        return Long.compare(rid.getCreatedTime(), lid.getCreatedTime());
    }

}
