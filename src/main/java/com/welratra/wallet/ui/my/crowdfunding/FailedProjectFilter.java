package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class FailedProjectFilter extends Filter {
    final CfMyProjectsV2Fragment fragment;

    FailedProjectFilter(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final boolean isValid(Object data) {
        CFProject project = (CFProject) data;
        // Both must hold: status -2 and the fragment's isCreatedToday check. Either alone rejects
        // the item.
        return project.getStatus() == -2 && CfMyProjectsV2Fragment.isCreatedToday(project);
    }
}
