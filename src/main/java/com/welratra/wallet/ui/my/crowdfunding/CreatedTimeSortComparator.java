/*
 * Compares two CFProject items by created time, passing o2 before o1 to Long.compare. Equal times
 * return 0, so a stable sort keeps their existing order.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;

import java.util.Comparator;

final class CreatedTimeSortComparator implements Comparator {
    final CfMyProjectsV2Fragment fragment;

    CreatedTimeSortComparator(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // newest first
        return Long.compare(((CFProject) o2).getCreatedTime(), ((CFProject) o1).getCreatedTime());
    }
}
