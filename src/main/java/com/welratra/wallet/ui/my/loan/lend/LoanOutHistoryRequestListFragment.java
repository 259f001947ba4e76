/*
 * Refreshable list page with two sections. The first holds loans from OthersRepaymentManagerPool
 * passed by SignedDeniedLoanFilter. The second holds borrow requests from the
 * others-borrow-request mixer, passed by NotActiveRequestFilter and sorted by
 * RequestCreatedTimeDescComparator. Updates are requested from three pools, the repayment pool
 * plus the two borrow-request pools, and LoanOutRequestAdapter binds the rows.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.OthersBorrowRequsetPool;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.ndata.model.datapool.OthersBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class LoanOutHistoryRequestListFragment extends RefreshListPage
{
    public LoanOutHistoryRequestListFragment(Context paramContext)
    {
        super(paramContext);
    }

    public LoanOutHistoryRequestListFragment(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public LoanOutHistoryRequestListFragment(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected final void attachHintView(HintViews paramHintViews)
    {
        // Empty-state hint with a single action handled by LoanOutHistoryPublishListener.
        paramHintViews.addSingleAction(this.context, this.containerLayout, this.context.getString(2131231486), this.context.getString(2131231511), new LoanOutHistoryPublishListener(this));
    }

    @Override
    public MDataPooler[] getDataPoolsForUpdate()
    {
        // The repayment pool appears both here and as the source of the first section, and the two
        // request pools sit alongside it.
        return new MDataPooler[] { OthersRepaymentManagerPool.getInstance(), OthersBorrowRequsetPool.getInstance(), OthersBorrowRequestOrderPool.getInstance() };
    }

    @Override
    protected MultiDataAdapter getCustomAdatper()
    {
        return new LoanOutRequestAdapter(this, getContext());
    }

    @Override
    public final void initViews()
    {
        MDataProvider[] arrayOfMDataProvider = new MDataProvider[2];
        // No comparator is set for this section, unlike the request section below.
        arrayOfMDataProvider[0] = MDataProvider.init().setMDataPool(OthersRepaymentManagerPool.getInstance()).setFilter(new SignedDeniedLoanFilter(this));
        arrayOfMDataProvider[1] = MDataProvider.init().setMDataPool(PoolMixerFactory.getOthersBorrowRequsetMixer()).setComparator(new RequestCreatedTimeDescComparator(this)).setFilter(new NotActiveRequestFilter(this));
        // Titles match providers by position: index 0 titles the loan section, index 1 the request
        // section, so both arrays must change together.
        addProviders(arrayOfMDataProvider, new String[] { getContext().getString(2131231393), getContext().getString(2131231396) });
    }
}
