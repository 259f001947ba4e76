/*
 * Sectioned list adapter for the crowdfunding history page, using one layout for every row.
 * bindItem unwraps the CFProject from the tagged item and fills the funded and total amounts,
 * backer count, title and creation date. It then sets a status label and a click handler that
 * opens the project's detail screen.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class MyCfHistoryAdapter extends SectionedListAdapter {
    final MyCfHistoryFragment fragment;

    MyCfHistoryAdapter(MyCfHistoryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final int getItemLayoutId(int position) {
        return R.layout.list_item_my_cf;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue item) {
        final CFProject project = (CFProject) item.value;
        // Both amounts use NumberFormatter's short decimal form.
        holder.setText(R.id.amount_financing, NumberFormatter.formatShortDecimal(project.getAmountFunded()));
        holder.setText(R.id.total_amount, NumberFormatter.formatShortDecimal(project.getAmount()));
        holder.setText(R.id.investor_number, context.getString(R.string.text_backed_count,
                project.getContributorCount()));
        holder.setText(R.id.cf_title, project.getFeedTitle());
        // The creation time is taken as epoch milliseconds and shown as a date only.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        holder.setText(R.id.created_time, context.getString(R.string.text_cf_history_time,
                df.format(new Date(project.getCreatedTime()))));

        // Status codes map to labels: -2 failed, -1 overdue, 2 ended. Any other code sets no
        // status text here.
        switch (project.getStatus()) {
            case -2:
                holder.setText(R.id.project_status, fragment.getContext().getString(R.string.text_cf_failed));
                // For a failed project, the backer-count field is reused for the refusal reason,
                // overwriting the count set above.
                holder.setText(R.id.investor_number, project.getReasonForRefusing());
                break;
            case -1:
                holder.setText(R.id.project_status, fragment.getContext().getString(R.string.text_cf_overdue));
                break;
            case 2:
                holder.setText(R.id.project_status, fragment.getContext().getString(R.string.text_cf_ended));
                break;
            default:
                break;

        }
        // A new listener on each bind ties the click to the project this row now shows.
        holder.view.setOnClickListener(new MyCfHistoryItemClickListener(fragment, context, project));
    }


}
