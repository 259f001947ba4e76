/*
 * Lend-side records page built from four sections. In order they are qzg orders passed by
 * OccupiedQzgOrderFilter, borrow requests from the request mixer passed by ActiveRequestFilter,
 * repayment-pool loans passed by OverduePaymentFilter with a should-pay total, and loans passed by
 * GoingLoanFilter, sorted by RepayDateComparator and given their own total. initViews registers
 * providers and titles in that order. onRowClick depends on the same order, since the row tag
 * decides how the value is cast and which screen opens. bindBorrowRequest is a static helper that
 * fills creation time, amount and a fixed label.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.OthersBorrowRequsetPool;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.ndata.model.datapool.OthersBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.my.loan.LendRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

import java.util.Comparator;

public class LoanOutRecordsFragment extends RefreshListPage
{
    /**
     * Built lazily by getLoanGoingComparator and kept, so every call returns the same
     * RepayDateComparator instance.
     */
    private Comparator<Loan> loanComparator;

    public LoanOutRecordsFragment(Context paramContext)
    {
        super(paramContext);
    }

    public LoanOutRecordsFragment(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public LoanOutRecordsFragment(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected final void attachHintView(HintViews paramHintViews)
    {
        // Empty-state hint with a single action handled by LoanOutRecordsPublishListener.
        paramHintViews.addSingleAction(this.context, this.containerLayout, this.context.getString(2131231480), this.context.getString(2131231511), new LoanOutRecordsPublishListener(this));
    }

    @Override
    public MDataPooler[] getDataPoolsForUpdate()
    {
        // Names the same three pools the four providers below read from, the request pools
        // reaching section 1 through the mixer.
        return new MDataPooler[] { OthersBorrowRequestOrderPool.getInstance(), OthersBorrowRequsetPool.getInstance(), OthersRepaymentManagerPool.getInstance() };
    }

    private Comparator getLoanGoingComparator()
    {
        if (this.loanComparator == null)
            this.loanComparator = new RepayDateComparator(this);
        return this.loanComparator;
    }

    @Override
    public final void initViews()
    {
        MDataProvider[] arrayOfMDataProvider = new MDataProvider[4];
        arrayOfMDataProvider[0] = MDataProvider.init().setMDataPool(OthersBorrowRequestOrderPool.getInstance()).setFilter(new OccupiedQzgOrderFilter(this));
        arrayOfMDataProvider[1] = MDataProvider.init().setMDataPool(PoolMixerFactory.getOthersBorrowRequsetMixer()).setFilter(new ActiveRequestFilter(this));
        arrayOfMDataProvider[2] = MDataProvider.init().setMDataPool(OthersRepaymentManagerPool.getInstance()).setFilter(new OverduePaymentFilter(this)).setTotalizer(new ShouldPayTotalizer(this));
        // Sections 2 and 3 share one pool and differ only in filter, comparator and totalizer.
        arrayOfMDataProvider[3] = MDataProvider.init().setMDataPool(OthersRepaymentManagerPool.getInstance()).setFilter(new GoingLoanFilter(this)).setComparator(getLoanGoingComparator()).setTotalizer(new GoingLoanShouldPayTotalizer(this));
        // Four titles for four providers, matched by index; adding a provider needs a title at the
        // same position.
        addProviders(arrayOfMDataProvider, new String[] { getContext().getString(2131231677), getContext().getString(2131231678), getContext().getString(2131231674), getContext().getString(2131231673) });
    }

    @Override
    protected final void onRowClick(TaggedValue paramTaggedValue)
    {
        int i = paramTaggedValue.tag;
        Object localObject = paramTaggedValue.value;
        // Tags follow the provider order in initViews: 0 carries a QzgOrder, 1 a BorrowRequest, 2
        // and 3 a Loan, so reordering providers makes these casts fail.
        switch (i)
        {
        case 0:
            OrderDetailActivity.start(getContext(), ((QzgOrder)localObject).getId(), OrderDetailType.DEFAULT);
            break;
        case 1:
        {
            BorrowRequest localBorrowRequest = (BorrowRequest)localObject;
            // Requests with non-null extra data open BorrowRequestBanker; the rest open
            // LendRequestActivity, both keyed by the request id.
            if (localBorrowRequest.getExtra() != null)
            {
                BorrowRequestBanker.launch(getContext(), localBorrowRequest.getId());
                break;
            }
            LendRequestActivity.open(getContext(), localBorrowRequest.getId());
            break;
        }
        case 2:
        case 3:
            // Overdue and ongoing loan rows open the same screen with the loan id and true.
            LoanManagerTimeActivity.launch(getContext(), ((Loan)localObject).getId(), true);
            break;
        default:
            break;
        }
    }

    @Override
    protected MultiDataAdapter getCustomAdatper()
    {
        return new LoanOutRecordAdapter(this, getContext());
    }

    public static void bindBorrowRequest(ViewHolder paramViewHolder, BorrowRequest paramBorrowRequest, Context paramContext)
    {
        // The created-time label is a string resource with the formatted date appended, and the
        // amount uses the short decimal format.
        paramViewHolder.setText(R.id.tv_borrowrequest_time_created, paramContext.getString(2131231924) + DateUtils.formatDate(paramBorrowRequest.getCreatedTime()));
        paramViewHolder.setText(R.id.tv_borrow_amout, NumberFormatter.formatShortDecimal(paramBorrowRequest.getAmount()));
        try
        {
            // The same fixed label is written for every request; an exception from setText is
            // printed and the method returns normally.
            paramViewHolder.setText(R.id.tv_borrow_io, "借给TA ");
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }
}
