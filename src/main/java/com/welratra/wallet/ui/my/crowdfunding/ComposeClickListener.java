/*
 * Click handler that, on each click, reads the owning CfMyProjectsV2Fragment's context and passes
 * it to PostNavigator.openCrowdFund to start composing a project.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class ComposeClickListener implements View.OnClickListener {
    final CfMyProjectsV2Fragment fragment;

    ComposeClickListener(CfMyProjectsV2Fragment cfMyProjectsV2Fragment) {
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    public final void onClick(View v) {
        PostNavigator.openCrowdFund(this.fragment.context);
    }
}
