/*
 * Sectioned list adapter for the user's own crowdfunding projects, where each item's tag chooses
 * both its layout and its binding. Tag 0 rows show the title and creation date, while tags 1 and 2
 * share one layout that bindProject fills. Rows of all three tags finish by letting the fragment
 * attach its item click handling.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ProjectAdapter extends SectionedListAdapter {
    final CfMyProjectsV2Fragment fragment;

    ProjectAdapter(CfMyProjectsV2Fragment cfMyProjectsV2Fragment, Context context) {
        super(context);
        this.fragment = cfMyProjectsV2Fragment;
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_cf_not_pass;
            case 1:
            case 2:
                return R.layout.item_cf_doing_new;
            default:
                return 0;
        }
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue item) {
        switch (item.tag) {
            case 0:
                CFProject project = (CFProject) item.value;
                holder.setText(R.id.desc, project.getFeedTitle());
                // A new formatter is built on each bind. It reads the created time as epoch
                // milliseconds and shows it to the minute.
                holder.setText(R.id.date, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(project.getCreatedTime())));
                // The header_info view shares the fragment's single clickListener rather than
                // getting a listener per row.
                holder.findView(R.id.header_info).setOnClickListener(this.fragment.clickListener);
                // The click binding runs after the text for every row kind, so it sees the fully
                // bound holder.
                this.fragment.bindItemClick(this.context, holder, (CFProject) item.value);
                return;
            case 1:
                bindProject(holder, (CFProject) item.value, 1);
                this.fragment.bindItemClick(this.context, holder, (CFProject) item.value);
                return;
            case 2:
                bindProject(holder, (CFProject) item.value, 2);
                this.fragment.bindItemClick(this.context, holder, (CFProject) item.value);
                return;
            default:
                return;
        }
    }

    /**
     * Fills the shared layout. Section 1 shows the remaining days, and any other section hides the
     * status view.
     */
    private void bindProject(ViewHolder holder, CFProject project, int section) {
        if (section == 1) {
            // The days come from DateUtils.daysBetween on the expire time and fill the format
            // string's single argument.
            holder.setText(R.id.status, this.context.getString(2131231144, new Object[]{Integer.valueOf(DateUtils.daysBetween(project.getExpireTime()))}));
        } else {
            // INVISIBLE rather than GONE keeps the status view's space in the layout.
            holder.findView(R.id.status).setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_cf_title, project.getFeedTitle());
        holder.setText(R.id.num_backers, this.context.getString(2131231143, new Object[]{Integer.valueOf(project.getContributorCount())}));
        // The funded amount is shown as a bare short decimal, while the target amount below is
        // wrapped in a formatted string.
        holder.setText(R.id.amount_filled, NumberFormatter.formatShortDecimal(project.getAmountFunded()));
        holder.setText(R.id.amount_total, this.context.getString(2131231131, new Object[]{NumberFormatter.formatShortDecimal(project.getAmount())}));
        project.getAmountFunded();
        project.getAmount();
    }
}
