/*
 * A single-section refresh list: one provider reads MyRepaymentManagerPool, keeps rows passing
 * LoanInHistoryPayoffFilter and orders them with LoanInHistoryPayoffTimeComparator. When the list
 * is empty, a hint with a tap-to-refresh action appears, and LoanInHistoryPayoffAdapter renders
 * the rows.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyRepaymentManagerPool;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class LoanInHistoryPayoffListFragment extends RefreshListPage {

    public LoanInHistoryPayoffListFragment(Context context) {
        super(context);
    }

    public LoanInHistoryPayoffListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanInHistoryPayoffListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initViews() {
        MDataProvider astArrayProvider = MDataProvider.init().
                setMDataPool(MyRepaymentManagerPool.getInstance()).
                setComparator(new LoanInHistoryPayoffTimeComparator(this)).
                setFilter(new LoanInHistoryPayoffFilter(this));

        // The single title pairs with the single provider at index 0.
        addProviders(new MDataProvider[]{astArrayProvider},
                new String[]{getContext().getString(2131231394)}
        );
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate() {
        // Only MyRepaymentManagerPool is updated, which is the same pool the provider reads, so
        // list and update source match.
        return new MDataPool[]{MyRepaymentManagerPool.getInstance()};
    }



    @Override
    protected final void attachHintView(HintViews hintViews) {
        // Taps on the empty-state action go to LoanInHistoryPayoffFooterClickListener.
        hintViews.addSingleAction(context,
                containerLayout,
                context.getString(2131231082),
                context.getString(R.string.hyq_common_click_refresh),
                new LoanInHistoryPayoffFooterClickListener(this)
        );
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new LoanInHistoryPayoffAdapter(this, getContext());
    }
}
