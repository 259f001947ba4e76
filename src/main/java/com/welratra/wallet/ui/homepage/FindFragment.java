/*
 * Hosts a page with tabs and a fragment frame, plus a filter button that onCreateView makes
 * visible only if the filter groups are already ready. A FilterLoadingPoller is posted on each
 * resume and removed in onDestroyView. onStart and onResume move the host activity's slide toast
 * hint by 0 and 40, and onVisible is passed on to the frame's first child.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ndata.manager.FilterGroupManager;
import com.welratra.wallet.ui.common.hint.SlideToast;
import com.o.android.ui.OFragment;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;

public class FindFragment extends OFragment {

	protected ImageView filterButton;
	
	protected OTab tabs;
	protected OFragmentFrame fragmentFrame;

	private FilterLoadingPoller refreshTask;

	/**
	 * A static check that reads the shared filter manager, so no fragment instance is needed to
	 * call it.
	 */
	static boolean isFilterReady() {
		return FilterGroupManager.getInstance().isFilterReady();
	}

	public FindFragment(Context context) {
		super(context);
	}
	
	public FindFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public FindFragment(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onCreateView() {
		super.onCreateView();
		
		setContentView(R.layout.find_page);
		
		filterButton = (ImageView) findView(R.id.filter_btn);
		filterButton.setOnClickListener(clickListener);
		// When filters are not ready yet, the button keeps the visibility it has in the layout.
		if (FilterGroupManager.getInstance().isFilterReady()) {
			filterButton.setVisibility(View.VISIBLE);
		}
				
		tabs = (OTab) findView(R.id.find_page_tabs);
		tabs.setOnSelectedIndexChangedListener(new FindTabListener(this));
		// The tabs and the frame both start at index 0, each with its own listener built from this
		// fragment.
		tabs.setSelectedIndex(0);
		
		fragmentFrame = (OFragmentFrame) findView(R.id.find_page_frames);
		fragmentFrame.setOnSelectedIndexChangedListener(new FindIndexListener(this));
		fragmentFrame.setSelectedIndex(0);
		
		refreshTask = new FilterLoadingPoller(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		
		// The host activity must be a BaseActivity or the cast throws. A null toast hint is
		// skipped.
		SlideToast tth = ((BaseActivity)hostActivity).getToastHint();
		if (tth != null){
			tth.updateLayout(40);
		}
		// Posted on every resume and removed in onDestroyView, so it cannot run against a
		// destroyed view. Each resume gives it its 10 tries again.
		refreshTask.retryCount = 0;
		post(refreshTask);
	}

	@Override
	public final void onStart() {
		super.onStart();
		SlideToast tth = ((BaseActivity)hostActivity).getToastHint();
		if (tth != null){
			tth.updateLayout(0);
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		removeCallbacks(refreshTask);
	}

	@Override
	public final void onVisible() {
		super.onVisible();
		// The first child of the frame must be a NearbyFragment, otherwise the cast throws
		// ClassCastException.
		if (fragmentFrame != null && fragmentFrame.getChildAt(0) != null) {
			((NearbyFragment)fragmentFrame.getChildAt(0)).onVisible();
		}
	}
	
	int currentIndex;
	/**
	 * Field initialisers run before onCreateView, so this listener already exists when the filter
	 * button is wired to it.
	 */
	View.OnClickListener clickListener = new FilterDialogClickListener(this);
}
