/*
 * Adapter for a timeline of TimeLine entries that picks one of four layouts by whether an entry is
 * the only, first, middle or last one. getView fills the title, content and time, hiding each one
 * that is empty. On the first row it shows at most one of the repay and cancel actions, based on
 * the current Loan from RequestBus. Both action buttons share one TimeLineClickListener, which
 * acts through the LoanRepayHelper passed in. hideActions removes the buttons on every row.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.net.hyq.reqparam.TimeLine;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.ui.my.loan.b.RequestBus;

import java.util.List;

public final class TimeLineAdapter extends ListBaseAdapter {

    /**
     * Read by TimeLineClickListener, which uses the helper's loan, activity and pending repay
     * request.
     */
    LoanRepayHelper presenter;
    View.OnClickListener clickListener;
    /**
     * Fixed type ids 0 to 3, and the switch in getView uses the same literal values.
     */
    private final int typeSingle;
    private final int typeFirst;
    private final int typeMiddle;
    private final int typeLast;
    private Context context5;
    private TimeLineViewHolder holder;
    /**
     * When true, both action buttons are hidden on every row.
     */
    private boolean hideActions;

    public TimeLineAdapter(Context context, List<TimeLine> list, Boolean hideActions, LoanRepayHelper presenter) {
        super(context, list);

        typeSingle = 0;
        typeFirst = 1;
        typeMiddle = 2;
        typeLast = 3;

        // One listener serves both buttons and tells them apart by view id.
        clickListener = new TimeLineClickListener(this);


        context5 = context;
        this.hideActions = hideActions;
        this.presenter = presenter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        if (convertView == null) {
            // A list view recycles row views only within the same type, so each layout here is
            // inflated just for rows of its own type.
            switch (itemViewType) {
                case 0: // 一个节点
                    // Inflated with no parent, so the layout params declared on the XML root are
                    // not applied.
                    convertView = inflater.inflate(R.layout.item_timeline_single, null);
                    break;
                case 1: // 第一个节点
                    convertView = inflater.inflate(R.layout.item_timeline_first, null);
                    break;
                case 2: // 中间节点
                    convertView = inflater.inflate(R.layout.item_timeline_normal, null);
                    break;
                case 3: // 最后一个节点
                    convertView = inflater.inflate(R.layout.item_timeline_last, null);
                    break;
                default:
                    convertView = inflater.inflate(R.layout.item_timeline_normal, null);
            }
            holder = new TimeLineViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TimeLineViewHolder) convertView.getTag();
        }

        TimeLineViewHolder holder2 = holder;
        TimeLine timeLine = (TimeLine) getItem(position);
        // The current loan is a shared service from RequestBus. It is read only in the first-row
        // branch below, which needs it to be non-null.
        Loan loan = (Loan) RequestBus.getInstance().getService(Loan.class);

        {
            String titleText = timeLine.getTitle();
            // Each text view is hidden when its text is null or empty and shown otherwise, since a
            // recycled row may have been hidden for an earlier entry.
            if (TextUtils.isEmpty(titleText)) {
                holder2.titleText.setVisibility(View.GONE);
            } else {
                holder2.titleText.setVisibility(View.VISIBLE);
            }
            holder2.titleText.setText(titleText);

            String contentText = timeLine.getContent();
            if (TextUtils.isEmpty(contentText)) {
                holder2.contentText.setVisibility(View.GONE);
            } else {
                holder2.contentText.setVisibility(View.VISIBLE);
            }
            holder2.contentText.setText(contentText);

            String timeText = timeLine.getCreatedTime();
            if (TextUtils.isEmpty(timeText)) {
                holder2.timeText.setVisibility(View.GONE);
            } else {
                holder2.timeText.setVisibility(View.VISIBLE);
            }
            holder2.timeText.setText(timeText);

            if (hideActions) {
                holder2.repayButton.setVisibility(View.GONE);
                holder2.cancelButton.setVisibility(View.GONE);

            } else {
                // Only the first row's buttons are set here. Other rows keep the visibility from
                // their layout or from an earlier use of the view.
                if (position == 0) {
                    // Worked cases: status 1, repayment type 2 and op flags 0 shows repay and
                    // hides cancel. Repayment type 0 with op flags 0 shows cancel instead. Status
                    // 3 hides both.
                    if (loan.getStatus() != 3) {
                        if (loan.getRepaymentType() > 0) {
                            if (loan.getOpFlags() != 3)
                                holder2.repayButton.setVisibility(View.VISIBLE);
                            else
                                holder2.repayButton.setVisibility(View.GONE);

                            holder2.cancelButton.setVisibility(View.GONE);
                        } else {
                            holder2.repayButton.setVisibility(View.GONE);
                            if (loan.getOpFlags() != 1)
                                holder2.cancelButton.setVisibility(View.VISIBLE);
                            else
                                holder2.cancelButton.setVisibility(View.GONE);
                        }
                        holder2.repayButton.setOnClickListener(clickListener);
                        holder2.cancelButton.setOnClickListener(clickListener);
                    } else {
                        holder2.repayButton.setVisibility(View.GONE);
                        holder2.cancelButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Every value getItemViewType returns must stay below this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, positions 0, 1 and 2 get first, middle and last. With one entry,
        // position 0 is single, and with two entries there is no middle row.
        final int count = getCount();
        if (count == 1) {
            return typeSingle;
        } else {
            if (position == 0) {
                return typeFirst;
            } else if (position == count - 1) {
                return typeLast;
            } else {
                return typeMiddle;
            }
        }
    }
}
