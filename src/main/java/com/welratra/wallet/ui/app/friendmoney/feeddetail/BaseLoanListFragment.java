/*
 * Hosts a loan list screen: onViewCreated wires the inflated layout, installs an empty placeholder
 * adapter and hands the header, list and head views to the onViewsReady hook. A failed load goes
 * through showErrorDialog, whose dismissal builds a FailedView over the activity content; tapping
 * that view resets the flags and calls onFailedViewRetry. The needRefresh, loadingInProgress and
 * scrollPending flags are package fields that the helper listeners in this package also write.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.app.friendmoney.adapter.EmptyPlaceholderAdapter;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.StretchHeadListView;

/**
 * Base for loan list screens. Subclasses fill in onViewsReady, onActionClick and onFailedViewRetry;
 * needRefresh starts true so the first visit loads.
 */
public class BaseLoanListFragment extends BaseFragment {
    View contentView;
    /**
     * Holds the failure view while it sits in the activity's content frame; it is null when none
     * is shown, and removeFailedView sets it back to null.
     */
    FailedView failedView2 = null;
    boolean loadingInProgress = false;
    boolean needRefresh = true;
    boolean scrollPending = false;
    StretchHeadListView listView;
    TextView titleView;

    protected void onViewsReady(View rootView, TextView headerText, StretchHeadListView listView, LinearLayout headView) {
    }

    /**
     * titleView is only assigned in onViewCreated, so a call made before that is silently dropped.
     */
    protected void setTitleText(String titleString) {
        if (this.titleView != null) {
            this.titleView.setText(titleString);
        }
    }

    protected void onActionClick() {
    }

    @Override
    public final void removeFailedView() {
        // Needs both a stored view and an attached activity; without an activity the field keeps
        // its reference. The view is only detached when its parent is the content frame, but the
        // reference is cleared either way.
        if (this.failedView2 != null && getActivity() != null) {
            FrameLayout decorView = (FrameLayout) getActivity().getWindow().findViewById(android.R.id.content);
            if (this.failedView2.getParent() != null && this.failedView2.getParent() == decorView) {
                decorView.removeView(this.failedView2);
            }
            this.failedView2 = null;
        }
    }

    /**
     * Clears any earlier failure view first so one is not left behind; dismissing the dialog then
     * builds a fresh one through FailedViewCallback. Nothing is shown when the fragment has no
     * activity.
     */
    protected final void showErrorDialog(String msg) {
        removeFailedView();
        if (getActivity() != null) {
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(msg);
            dialog.dismissCallback = new FailedViewCallback(this);
            dialog.show(getFragmentManager(), null);
        }
    }

    protected void onFailedViewRetry() {
    }

    /**
     * Shows the loading indicator unless loadingInProgress is set; this method reads the flag but
     * leaves it unchanged.
     */
    protected final void loadIfNotLoading() {
        if (!this.loadingInProgress) {
            showLoading();
        }
    }

    /**
     * The scroll is posted to the list's queue so it runs after pending layout, while
     * scrollPending is cleared at once, before the task runs. listView must already be set by
     * onViewCreated.
     */
    protected final void scrollToBottom() {
        this.listView.post(new ScrollToBottomTask(this));
        this.scrollPending = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result marks a refresh, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            this.needRefresh = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_detail_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentView = view.findViewById(R.id.layoutContent);
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.listView = (StretchHeadListView) view.findViewById(R.id.listView);
        // The placeholder adapter is installed before onViewsReady, so the list already has an
        // adapter before any data arrives.
        EmptyPlaceholderAdapter emptyPlaceholderAdapter = new EmptyPlaceholderAdapter();
        this.listView.setAdapter(emptyPlaceholderAdapter);
        view.findViewById(R.id.btnAction).setOnClickListener(new ActionClickListener(this));
        LinearLayout headView = (LinearLayout) view.findViewById(R.id.layoutHead);
        // Runs last, after every field is assigned, so the hook can rely on titleView, listView
        // and contentView.
        onViewsReady(view, this.titleView, this.listView, headView);
    }
}
