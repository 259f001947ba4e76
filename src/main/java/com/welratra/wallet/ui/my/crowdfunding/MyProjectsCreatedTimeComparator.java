/*
 * Sorts CFProject items newest first. For created times 50 and 80, compare(item50, item80) returns
 * Long.compare(80, 50) = 1, which places item80 ahead.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;

import java.util.Comparator;

final class MyProjectsCreatedTimeComparator implements Comparator {
    final CfMyProjectsV2Fragment fragment;

    MyProjectsCreatedTimeComparator(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // newest first
        return Long.compare(((CFProject) o2).getCreatedTime(), ((CFProject) o1).getCreatedTime());
    }
}
