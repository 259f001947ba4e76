/*
 * Runs when the error dialog from showErrorDialog is dismissed and lays a FailedView over the
 * activity's content frame. Its top margin is the content view's height less 17 dp, and tapping it
 * starts a retry through RetryClickListener. Any exception, such as no activity being attached, is
 * printed and the rest of the setup is skipped.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.widget.DismissCallback;
import com.welratra.wallet.widget.FailedView;

final class FailedViewCallback implements DismissCallback {
    final BaseLoanListFragment fragment;

    FailedViewCallback(BaseLoanListFragment baseLoanListFragment) {
        this.fragment = baseLoanListFragment;
    }

    @Override
    public final void onDismissed() {
        try {
            // Removes any view left from an earlier failure before a new one is stored in
            // failedView2.
            this.fragment.removeFailedView();
            BaseLoanListFragment baseLoanListFragment = this.fragment;
            FrameLayout decorView = (FrameLayout) baseLoanListFragment.getActivity().getWindow().findViewById(android.R.id.content);
            baseLoanListFragment.failedView2 = new FailedView(baseLoanListFragment.getActivity());
            Rect titleVisibleRect = new Rect();
            DensityUtil.dpToPx(baseLoanListFragment.getActivity(), 48.0f);
            baseLoanListFragment.titleView.getLocalVisibleRect(titleVisibleRect);
            // Example: a content view 1200 px tall on a screen where 17 dp is 34 px gives a 1166
            // px top margin.
            int topMargin = (baseLoanListFragment.contentView.getHeight() - DensityUtil.dpToPx(baseLoanListFragment.getActivity(), 17.0f));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(0, topMargin, 0, 0);
            baseLoanListFragment.failedView2.setLayoutParams(layoutParams);
            // Added to the same content frame that removeFailedView looks in, so a later removal
            // finds this frame as its parent.
            decorView.addView(baseLoanListFragment.failedView2);
            baseLoanListFragment.failedView2.setImageResource(R.drawable.bg_icon_item_failed);
            baseLoanListFragment.failedView2.setContent(baseLoanListFragment.getStringSafely(R.string.hyerror_206));
            baseLoanListFragment.failedView2.setOnClickListener(new RetryClickListener(baseLoanListFragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
