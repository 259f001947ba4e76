/*
 * Shows a crowdfunding support confirmation: the amount just supported, the contributor count and
 * funded total including that support, and a circular progress view against the project's target.
 * A button opens a share dialog. On first creation the project and amount come from the
 * FriendMoneyState singleton. After recreation they come from the bundle that onSaveInstanceState
 * fills under the same keys.
 */
package com.welratra.wallet.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.CircleView;

public final class CrowdfundingSupportFragment extends BaseFragment {
    private CFProject project;
    private double supportAmount;

    private TextView amountText;
    private TextView progressText;
    private CircleView progressView;
    private Button supportButton;

    /**
     * The arguments bundle stays empty because every input is read from FriendMoneyState or saved
     * state.
     */
    public static CrowdfundingSupportFragment newInstance() {
        Bundle args = new Bundle();
        CrowdfundingSupportFragment fragment = new CrowdfundingSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CrowdfundingSupportFragment() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onCreateView; the project is stored as a
        // Serializable.
        outState.putSerializable("mCFProject", this.project);
        outState.putDouble("mSupportAmount", supportAmount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_crowdfund_support, null);
        root.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        amountText = (TextView) root.findViewById(R.id.success_support);
        progressText = (TextView) root.findViewById(R.id.progress_state);
        progressView = (CircleView) root.findViewById(R.id.progress_view);

        supportButton = (Button) root.findViewById(R.id.action_share);

        // Saved state wins, so a recreated fragment keeps its own copy even if the singleton has
        // changed since.
        if (savedInstanceState != null) {
            project = (CFProject) savedInstanceState.getSerializable("mCFProject");
            supportAmount = savedInstanceState.getDouble("mSupportAmount");
        } else {
            project = FriendMoneyState.getInstance().project;
            supportAmount = FriendMoneyState.getInstance().amount;
        }

        amountText.setText(getString(R.string.support_amount, NumberFormatter.formatShortDecimal(supportAmount)));
        // Both values add this support on top of the project's figures. For example, 9
        // contributors and 800 funded with a 200 support show 10 and 1000.
        progressText.setText(getString(R.string.support_progress
                , project.getContributorCount() + 1
                , NumberFormatter.formatShortDecimal(project.getAmountFunded() + supportAmount)));

        progressView.setNumber(NumberFormatter.formatShortDecimal(project.getAmount()));
        // Progress is a fraction of the target: (800 + 200) / 2000 gives 0.5.
        progressView.setProgress((float) ((project.getAmountFunded() + supportAmount) / project.getAmount()));

        supportButton.setOnClickListener(supportClickListener);

        return root;
    }

    void showShareDialog() {
        ShareDialog dialog = new ShareDialog();
        dialog.show(getFragmentManager(), "SupportSuccessFragment");
        // The callback is attached after show(); the listener reads FriendMoneyState, not this
        // fragment's fields.
        dialog.callback = new SupportShareListener(this);
    }

    View.OnClickListener supportClickListener = new SupportClickListener(this);
}
