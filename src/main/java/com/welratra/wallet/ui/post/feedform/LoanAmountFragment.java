/*
 * Amount step of the borrow post flow. It loads the user's credit report when started, checks each
 * typed amount against a minimum of 1 and against the loaded credit limit, and updates the NEXT
 * label and the errors. On NEXT it first loads credit through CreditLoadResultCallback if needed,
 * then rejects an amount above the limit before handing over to LoanPostFormBase.onNextClicked.
 * The extra button opens a settings preview whose BorrowSettingsCallback writes the chosen options
 * back onto postParam.
 */
package com.welratra.wallet.ui.post.feedform;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.AmountLimits;
import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.request.CreditReportLoader;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.widget.NextStepTextView;

/**
 * Set Amount and Free Body of Post
 */
public final class LoanAmountFragment extends LoanPostFormBase {

    // ============================================================================
    // View Components


    TextView creditAmountView;
    TextView creditHintView;

    // ============================================================================
    // User Credit


    protected int creditLevel = 0;
    /**
     * creditLimit starts at 1 but counts in onAmountChanged only once CreditReportResultCallback
     * sets creditLoaded, so amounts typed before the report arrives are never rejected for the
     * limit.
     */
    protected double creditLimit = 1;
    protected boolean creditLoaded = false;

    // ============================================================================
    // Data Access Objects

    private CreditReportLoader interestCalculator;
    
    // ============================================================================
    // Lifecycle
    
    @Override
    public final void onStart() {
        super.onStart();
        // Loads with no follow-up, only to fill the credit fields and hint views;
        // interestCalculator must already have been created in setupHintViews.
        loadCreditReport(null);
    }

    // ============================================================================
    // Layout & UI
    
    @Override
    protected final void setupHintViews(TextView txtPrimaryHint, TextView txtHintTip) {
        super.setupHintViews(txtPrimaryHint, txtHintTip);
        
        creditAmountView = txtPrimaryHint;
        creditHintView = txtHintTip;
        creditHintView.setOnClickListener(new CreditHintClickListener(this));

        // Every loadCreditReport call uses the loader created here.
        interestCalculator = new CreditReportLoader();
    }

    @Override
    protected final void onExtraClick(View moreBtn) {
        super.onExtraClick(moreBtn);
        
        // normalizeLimits runs on postParam before its amount and borrow limits are truncated to
        // long for the preview; BorrowSettingsCallback writes the chosen values back.
        AmountLimits.normalizeLimits(postParam);

        PostOptionParams optionParams = new PostOptionParams(
                postParam.valid_time,
                !postParam.is_anonymous,
                postParam.require_video_sign_from_borrower,
                (long) postParam.amount,
                (long) postParam.min_can_borrow,
                (long) postParam.max_can_borrow);

        PreviewFragment fragment = new PreviewFragment();
        fragment.viewType = 3;
        fragment.data = optionParams;
        fragment.listener = new BorrowSettingsCallback(this);
        FragmentHelper.getInstance().showFragment(getFragmentManager(), fragment, true);
    }

    @Override
    public final void initViews() {
        // NEXT stays disabled until the agreement is accepted.
        if (!agreed) {
            setNextEnabled(false);
        }
        
        refreshBorrowFee();
        
        payload.requestData.visibility = 1;

        nextButton.setText(getStringSafely(R.string.next_step));
        txtSecondary.setText(getStringSafely(R.string.huankuan_everyday));
    }





    // ============================================================================
    // State Changes
    
    @Override
    public final void onAmountChanged(Editable s, PostFeedParams postParam, PostFeedReqParam pram) {
        dismissErrorTips();

        if (s == null || s.length() == 0) {
            disableNext();
            // The postParam parameter shadows the field here; its requestData amount is reset to 0.
            showError(String.format(getStringSafely(R.string.que_midi_jine),
                    getStringSafely(R.string.hint_loan_amount)));
            postParam.requestData.amount = 0;
            onParamsChanged();
            return;
        } else {
            double p;
            try {
                // Text that isn't a number disables NEXT and returns without changing pram.amount.
                p = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                disableNext();
                return;
            }
            pram.amount = p;
            onParamsChanged();

            // Amounts below PostAmounts.signedThreshold keep the next-step label; amounts at or
            // above it switch to the publish label.
            if (Double.compare(p, PostAmounts.signedThreshold) < 0) {
                nextButton.setText(getStringSafely(R.string.next_step));
            } else {
                nextButton.setText(getStringSafely(R.string.post_publish));
            }

            if (Double.compare(p, 1) < 0) {
                showError(getStringSafely(R.string.borrow_amount_too_few));
            } else {
                // The limit check applies only after a credit report has loaded; with creditLimit
                // 500, for example, typing 600 disables NEXT and shows the overpaying error.
                if (p > creditLimit && creditLoaded) {
                    disableNext();
                    showError(getStringSafely(R.string.pocket_overpaying_you));
                } else {
                    dismissErrorTips();
                    // refresh runs only once a message has been entered.
                    if (!TextUtils.isEmpty(pram.message)) {
                        refresh();
                    }
                }
            }
        }
    }

    // ============================================================================
    // User Actions & Callbacks

    @Override
    public final void onNextClicked() {
        // Without a loaded report, NEXT first loads one, and CreditLoadResultCallback continues to
        // submitWithCreditCheck on success.
        if (!creditLoaded) {
            loadCreditReport(new CreditLoadResultCallback(this));
        } else {
            submitWithCreditCheck();
        }
    }
    
    private void loadCreditReport(CreditCheckCallback<Double, String> postBehavior) {
        interestCalculator.loadCreditReport(new CreditReportResultCallback(this, postBehavior));
    }

    final void submitWithCreditCheck() {
        // Compares postParam.amount with creditLimit; within the limit,
        // LoanPostFormBase.onNextClicked validates and submits.
        if (postParam.amount > creditLimit) {
            if (getActivity() != null) {
                showErrorTip(getStringSafely(R.string.pocket_overpaying_you));
            }
        } else {
            super.onNextClicked();
        }
    }

    @Override
    protected final void onBindViews(TextView titleTextView, TextView subtitleTextView, NextStepTextView nextStepTextView) {
        super.onBindViews(titleTextView, subtitleTextView, nextStepTextView);
        titleTextView.setText(getStringSafely(R.string.loan_amount_free_body));
    }
}
