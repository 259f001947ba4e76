/*
 * Refreshable page of the user's finished crowdfunding projects. It registers one provider over
 * the shared CFMyProjectsPool, kept by HistoryFilter and ordered newest first by
 * CreatedTimeComparator, under a single tab title. MyCfHistoryAdapter renders the rows, and the
 * empty state offers a compose action.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.CFMyProjectsPool;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class MyCfHistoryFragment extends RefreshListPage {
    public MyCfHistoryFragment(Context context) {
        super(context);
    }

    public MyCfHistoryFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCfHistoryFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initViews() {
        // The provider array and the title array are given in matching order, one entry each.
        addProviders(new MDataProvider[]{
                MDataProvider.init().setMDataPool(CFMyProjectsPool.getInstance())
                        .setComparator(new CreatedTimeComparator(this))
                        .setFilter(new HistoryFilter(this)),
        }, new String[]{getContext().getString(R.string.text_my_cf_history)});
    }

    @Override
    public final void onShow() {
        super.onShow();
    }

    @Override
    protected final void attachHintView(HintViews hintViews) {
        hintViews.addSingleAction(context, containerLayout,
                context.getString(R.string.hint_no_cf_history), context.getString(R.string.hint_compose_start),
                new HistoryComposeClickListener(this));
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new MyCfHistoryAdapter(this, getContext());
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate() {
        // Names the pool this page updates; it is the same pool the projects page uses.
        return new MDataPool[]{CFMyProjectsPool.getInstance()};
    }
}
