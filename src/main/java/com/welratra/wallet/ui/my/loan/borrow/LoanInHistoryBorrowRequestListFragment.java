/*
 * A single-section refresh list built from the borrow-request mixer. initViews builds one provider
 * that keeps rows accepted by LoanInHistoryBorrowRequestFilter and orders them with
 * LoanInHistoryBorrowRequestTimeComparator, under the booked-record heading. Updates go to the two
 * pools returned by getDataPoolsForUpdate, the empty state offers a tap-to-refresh action, and
 * LoanInHistoryBorrowRequestAdapter draws the rows.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyBorrowRequsetPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class LoanInHistoryBorrowRequestListFragment extends RefreshListPage {

    public LoanInHistoryBorrowRequestListFragment(Context context) {
        super(context);
    }

    public LoanInHistoryBorrowRequestListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanInHistoryBorrowRequestListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initViews() {
        MDataProvider astArrayProvider = MDataProvider.init().
                setMDataPool(PoolMixerFactory.getMyBorrowRequsetMixer()).
                setComparator(new LoanInHistoryBorrowRequestTimeComparator(this)).
                setFilter(new LoanInHistoryBorrowRequestFilter(this));

        // Providers and titles are parallel arrays: the title at each index heads the provider at
        // the same index.
        addProviders(new MDataProvider[]{astArrayProvider},
                new String[]{getContext().getString(R.string.hyq_loan_record_booked)}
        );
    }

    @Override
    public MDataPooler[] getDataPoolsForUpdate() {
        // Both pools are listed for updating, while the provider itself reads from the mixer
        // rather than from either pool.
        return new MDataPooler[]{ MyBorrowRequsetPool.getInstance(), MyBorrowRequestOrderPool.getInstance() };
    }


    @Override
    protected final void attachHintView(HintViews hintViews) {
        // The empty-state hint pairs a message with the click-refresh label and hands taps to
        // HistoryBorrowRequestPostClickListener.
        hintViews.addSingleAction(context,
                containerLayout,
                context.getString(2131231082),
                context.getString(R.string.hyq_common_click_refresh),
                new HistoryBorrowRequestPostClickListener(this)
        );
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new LoanInHistoryBorrowRequestAdapter(this, getContext());
    }
}
