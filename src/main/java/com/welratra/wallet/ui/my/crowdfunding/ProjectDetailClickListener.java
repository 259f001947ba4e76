/*
 * Opens the crowdfunding detail screen for one CFProject. The context and project are captured at
 * construction, so each listener keeps its own project.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;

final class ProjectDetailClickListener implements View.OnClickListener {
    final Context context;
    final CFProject project;
    final CfMyProjectsV2Fragment fragment;

    ProjectDetailClickListener(CfMyProjectsV2Fragment cfMyProjectsV2Fragment, Context context, CFProject cFProject) {
        this.fragment = cfMyProjectsV2Fragment;
        this.context = context;
        this.project = cFProject;
    }

    @Override
    public final void onClick(View v) {
        // The feed id and encrypted id are read from the captured project at click time.
        CrowdFundingDetailActivity.start(this.context, this.project.getFeedId(), this.project.getEncryptedId());
    }
}
