/*
 * Refreshable list page with one section: lend orders from MyLendPool passed by
 * HistoryLendOrderFilter and sorted newest first by CreatedTimeComparator. MyLendPool is also the
 * only pool named for updates. PostLendRecordHistoryAdapter binds the rows, and an empty list
 * shows a one-action hint handled by PostHistoryClickListener.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyLendPool;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class PostLendRecordHistoryListFragment extends RefreshListPage
{
    public PostLendRecordHistoryListFragment(Context paramContext)
    {
        super(paramContext);
    }

    public PostLendRecordHistoryListFragment(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public PostLendRecordHistoryListFragment(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected final void attachHintView(HintViews paramHintViews)
    {
        paramHintViews.addSingleAction(this.context, this.containerLayout, this.context.getString(2131231498), this.context.getString(2131231511), new PostHistoryClickListener(this));
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate()
    {
        // Returns the same pool that initViews gives its single provider.
        return new MDataPool[] { MyLendPool.getInstance() };
    }

    @Override
    protected MultiDataAdapter getCustomAdatper()
    {
        return new PostLendRecordHistoryAdapter(this, getContext());
    }

    @Override
    public final void initViews()
    {
        MDataProvider[] arrayOfMDataProvider = new MDataProvider[1];
        // The comparator sorts by created time descending, e.g. an order created at 200 appears
        // above one created at 100.
        arrayOfMDataProvider[0] = MDataProvider.init().setMDataPool(MyLendPool.getInstance()).setComparator(new CreatedTimeComparator(this)).setFilter(new HistoryLendOrderFilter(this));
        addProviders(arrayOfMDataProvider, new String[] { getContext().getString(2131231395) });
    }
}
