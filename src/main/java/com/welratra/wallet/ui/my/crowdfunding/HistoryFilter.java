/*
 * Filter for the history page's provider that keeps only projects whose isHistory() is true; every
 * item is cast to CFProject.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.MDataProvider;

final class HistoryFilter extends MDataProvider.Filter {
    final MyCfHistoryFragment fragment;

    HistoryFilter(MyCfHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object data) {
        CFProject project = (CFProject) data;
        return project.isHistory();
    }
}
