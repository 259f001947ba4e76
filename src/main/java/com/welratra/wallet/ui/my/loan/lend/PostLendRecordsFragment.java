/*
 * Refreshable list page with two unsorted sections, both drawn from MyLendPool: one passed by
 * UnapprovedFilter and one by ActiveLendOrderFilter. MyLendPool is also the single pool named for
 * updates. PostLendRecordsAdapter binds the rows, and the empty-state hint offers one action via
 * PublishClickListener. A HistoryListener built with this fragment is held in historyListener.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyLendPool;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.adapter.HistoryListener;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

public class PostLendRecordsFragment extends RefreshListPage {
	/**
	 * Initialized in every constructor right after the super call, so it is set once construction
	 * finishes.
	 */
	HistoryListener historyListener = new LendOrderShareListener(this);

	public PostLendRecordsFragment(Context paramContext) {
		super(paramContext);
	}

	public PostLendRecordsFragment(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public PostLendRecordsFragment(Context paramContext,
			AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	protected final void attachHintView(HintViews paramHintViews) {
		paramHintViews.addSingleAction(this.context, this.containerLayout,
				this.context.getString(2131231497),
				this.context.getString(2131231511),
				new PublishClickListener(this));
	}

	@Override
	public MDataPool[] getDataPoolsForUpdate() {
		return new MDataPool[] { MyLendPool.getInstance() };
	}

	@Override
	protected MultiDataAdapter getCustomAdatper() {
		return new PostLendRecordsAdapter(this, getContext());
	}

	@Override
	public final void initViews() {
		MDataProvider[] arrayOfMDataProvider = new MDataProvider[2];
		arrayOfMDataProvider[0] = MDataProvider.init()
				.setMDataPool(MyLendPool.getInstance())
				.setFilter(new UnapprovedFilter(this));
		arrayOfMDataProvider[1] = MDataProvider.init()
				.setMDataPool(MyLendPool.getInstance())
				.setFilter(new ActiveLendOrderFilter(this));
		// Titles match providers by index: the first titles the UnapprovedFilter section, the
		// second the ActiveLendOrderFilter section.
		addProviders(arrayOfMDataProvider,
				new String[] { getContext().getString(2131231676),
						getContext().getString(2131231675) });
	}
}
