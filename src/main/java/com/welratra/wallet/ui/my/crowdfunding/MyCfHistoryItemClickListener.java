/*
 * Row click handler on the history page that starts CrowdFundingDetailActivity for the bound
 * project, passing its feed id and encrypted id. The project is captured at bind time.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;

final class MyCfHistoryItemClickListener implements View.OnClickListener {
    final MyCfHistoryFragment fragment;
    final Context context;
    final CFProject project;

    MyCfHistoryItemClickListener(MyCfHistoryFragment fragment, Context context, CFProject project) {
        this.fragment = fragment;
        this.context = context;
        this.project = project;
    }

    @Override
    public final void onClick(View v) {
        CrowdFundingDetailActivity.start(context, project.getFeedId(), project.getEncryptedId());
    }
}
