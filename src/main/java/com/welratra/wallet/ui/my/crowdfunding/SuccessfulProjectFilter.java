/*
 * Filter predicate that keeps only items whose CFProject reports isSuccess. Each item is cast to
 * CFProject, so a non-project item throws.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class SuccessfulProjectFilter extends Filter {
    final CfMyProjectsV2Fragment fragment;

    SuccessfulProjectFilter(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final boolean isValid(Object data) {
        return ((CFProject) data).isSuccess();
    }
}
