/*
 * Orders CFProject items by created time with the arguments swapped into Long.compare. For times
 * 200 and 100, compare(item100, item200) returns 1, so item200 comes first.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;

import java.util.Comparator;

final class CreatedTimeDescComparator implements Comparator {
    final CfMyProjectsV2Fragment fragment;

    CreatedTimeDescComparator(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // newest first
        return Long.compare(((CFProject) o2).getCreatedTime(), ((CFProject) o1).getCreatedTime());
    }
}
