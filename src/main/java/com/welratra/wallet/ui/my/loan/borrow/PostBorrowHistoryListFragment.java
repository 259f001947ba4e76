/*
 * A single-section refresh list built from the borrow-order mixer. Its one provider keeps rows
 * accepted by PostBorrowHistoryFilter and orders them with PostBorrowHistoryTimeComparator under
 * the completed-record heading. Updates go to MyBorrowOrderPool and MyBorrowPool, an empty list
 * shows a hint with a refresh action, and PostBorrowHistoryAdapter renders the rows.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class PostBorrowHistoryListFragment extends RefreshListPage {

    public PostBorrowHistoryListFragment(Context context) {
        super(context);
    }

    public PostBorrowHistoryListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostBorrowHistoryListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initViews() {
        MDataProvider astArrayProvider = MDataProvider.init().
                setMDataPool(PoolMixerFactory.getBorrowOrderMixer()).
                setComparator(new PostBorrowHistoryTimeComparator(this)).
                setFilter(new PostBorrowHistoryFilter(this));

        // The single title pairs by index with the single provider.
        addProviders(new MDataProvider[]{astArrayProvider},
                new String[]{getContext().getString(R.string.hyq_loan_record_completed)}
        );
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate() {
        // Both pools are listed for updating, while the provider reads only the mixer.
        return new MDataPool[]{ MyBorrowOrderPool.getInstance() , MyBorrowPool.getInstance()};
    }



    @Override
    protected final void attachHintView(HintViews hintViews) {
        // Refresh taps from the empty-state hint go to PostBorrowHintClickListener.
        hintViews.addSingleAction(context,
                containerLayout,
                context.getString(2131231092),
                context.getString(R.string.hyq_common_click_refresh),
                new PostBorrowHintClickListener(this)
        );
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new PostBorrowHistoryAdapter(this, getContext());
    }
}
