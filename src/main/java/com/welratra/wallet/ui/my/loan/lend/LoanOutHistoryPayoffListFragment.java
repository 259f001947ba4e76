/*
 * Refreshable list page with one section: loans from OthersRepaymentManagerPool kept by
 * PaidOffLoanFilter and ordered by CreatedTimeDescComparator. getDataPoolsForUpdate names that
 * same pool. LoanOutPayoffAdapter binds the rows, and bindPayoffItem is a static helper that fills
 * the repayment-term text and toggles an overdue icon beside it. An empty list shows a hint with
 * one action, handled by PayoffHintClickListener.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class LoanOutHistoryPayoffListFragment extends RefreshListPage
{
    public LoanOutHistoryPayoffListFragment(Context paramContext)
    {
        super(paramContext);
    }

    public LoanOutHistoryPayoffListFragment(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public LoanOutHistoryPayoffListFragment(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected final void attachHintView(HintViews paramHintViews)
    {
        // The hint takes two string resources plus a single action; the listener opens a post of
        // type 2.
        paramHintViews.addSingleAction(this.context, this.containerLayout, this.context.getString(2131231486), this.context.getString(2131231511), new PayoffHintClickListener(this));
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate()
    {
        return new MDataPool[] { OthersRepaymentManagerPool.getInstance() };
    }

    @Override
    protected MultiDataAdapter getCustomAdatper()
    {
        return new LoanOutPayoffAdapter(this, getContext());
    }

    public static void bindPayoffItem(Context paramContext, ViewHolder paramViewHolder, Loan paramLoan)
    {
        // repayment type 0 shows a single period, otherwise the loan's lifetime
        Object periods = paramLoan.getRepaymentType() == 0 ? "1" : Integer.valueOf(paramLoan.getLifetime());
        // The period count goes into the format resource as a string, e.g. repayment type 0 gives
        // "1", and any other type with a lifetime of 12 gives "12".
        String str = paramContext.getString(2131232205, String.valueOf(periods));
        TextView localTextView = (TextView)paramViewHolder.findView(R.id.tv_repayment_term);
        localTextView.setText(str);
        if (paramLoan.isOverdue())
        {
            Drawable localDrawable = paramContext.getResources().getDrawable(R.drawable.overdue_v2);
            // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to its
            // minimum width and height before being placed at the left.
            localDrawable.setBounds(0, 0, localDrawable.getMinimumWidth(), localDrawable.getMinimumHeight());
            localTextView.getCompoundDrawablePadding();
            localTextView.setCompoundDrawables(localDrawable, null, null, null);
        }
        else
        {
            // Clearing the drawable matters when a row view is reused for a loan that is not
            // overdue; otherwise the earlier icon would stay.
            localTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public final void initViews()
    {
        MDataProvider[] arrayOfMDataProvider = new MDataProvider[1];
        arrayOfMDataProvider[0] = MDataProvider.init().setMDataPool(OthersRepaymentManagerPool.getInstance()).setComparator(new CreatedTimeDescComparator(this)).setFilter(new PaidOffLoanFilter(this));
        addProviders(arrayOfMDataProvider, new String[] { getContext().getString(2131231394) });
    }
}
