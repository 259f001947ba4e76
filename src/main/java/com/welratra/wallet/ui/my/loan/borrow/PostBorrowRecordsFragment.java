/*
 * A three-section refresh list of borrow orders. A checking section reads MyBorrowOrderPool, while
 * the rejected and active sections read the borrow-order mixer; each is chosen by its own filter
 * and shown with its heading in array order. Updates go to MyBorrowOrderPool and MyBorrowPool, an
 * empty list shows the no-borrow hint with a refresh action, and PostBorrowRecordsAdapter draws
 * the rows. No section sets a comparator or totalizer.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.adapter.HistoryListener;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class PostBorrowRecordsFragment extends RefreshListPage {

    /**
     * Set in every constructor, so it is non-null once any constructor returns.
     */
    HistoryListener pageListener;

    public PostBorrowRecordsFragment(Context context) {
        super(context);
        pageListener = new PostBorrowRecordsOrderListener(this);
    }

    public PostBorrowRecordsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageListener = new PostBorrowRecordsOrderListener(this);
    }

    public PostBorrowRecordsFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageListener = new PostBorrowRecordsOrderListener(this);
    }

    @Override
    protected final void initViews() {
        // Only the checking section reads MyBorrowOrderPool directly; the other two share the
        // mixer and differ only by filter.
        MDataProvider checkingArrayProvider = MDataProvider.init()
                .setMDataPool(MyBorrowOrderPool.getInstance())
                .setFilter(new PostBorrowRecordsCheckingFilter(this));

        MDataProvider rejectedArrayProvider = MDataProvider.init()
                .setMDataPool(PoolMixerFactory.getBorrowOrderMixer())
                .setFilter(new PostBorrowRecordsRejectedFilter(this));

        MDataProvider borrowProvider = MDataProvider.init().
                setMDataPool(PoolMixerFactory.getBorrowOrderMixer()).
                setFilter(new PostBorrowRecordsActiveFilter(this));

        // Titles follow the provider array by index, so reordering one array means reordering the
        // other.
        addProviders(new MDataProvider[]{checkingArrayProvider, rejectedArrayProvider, borrowProvider},
                new String[]{
                        getContext().getString(2131231663),
                        getContext().getString(2131231665),
                        getContext().getString(2131231664)}
        );
    }

    @Override
    public MDataPooler[] getDataPoolsForUpdate() {
        // These are the same two pools PostBorrowHistoryListFragment lists; the mixer itself is
        // not listed.
        return new MDataPooler[]{MyBorrowOrderPool.getInstance(), MyBorrowPool.getInstance()};
    }


    @Override
    protected final void attachHintView(HintViews hintView) {
        // Empty-state refresh taps go to PostBorrowRecordsFooterClickListener.
        hintView.addSingleAction(context,
                containerLayout,
                context.getString(R.string.hyq_common_nodata_borrow),
                context.getString(R.string.hyq_common_click_refresh),
                new PostBorrowRecordsFooterClickListener(this)
        );
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new PostBorrowRecordsAdapter(this, getContext());
    }
}
