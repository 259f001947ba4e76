/*
 * Lend version of the loan form: it fills postParam and payload, with count forced to LEND, from a
 * BorrowPostView. The amount and message watchers show inline errors and call onParamsChanged,
 * which displays the computed interest as a total or divided by lifetime. The extra button opens a
 * preview, and LoanSettingsCallback writes its result back, including signatureRequired.
 * onNextClicked checks amount, rate and message, then either compresses the photo and submits from
 * ImageGeneratedCallback or submits at once with the filter image.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.AmountLimits;
import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.request.LifeInterestRates;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.ui.post.view.BorrowPostView;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PostTermsFragment extends LoanPostFragment {
    /**
     * Whether the borrower must video-sign; requiresVideoSign returns it, and LoanSettingsCallback
     * updates it from the preview's canLend value.
     */
    boolean signatureRequired = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lend kind and non-anonymous are the defaults until a preview choice changes them.
        payload.count = PostType.LEND;
        payload.requestData.is_anonymous = false;
    }

    @Override
    public final void bindPostView(BorrowPostView postView) {
        OptionItem<Integer> deadlineItem = new OptionItem<>();
        deadlineItem.value = postParam.lifetime;
        deadlineItem.label = postParam.lifetime + getStringSafely(2131231401);
        postView.setDeadline(deadlineItem);
        // The rate is recomputed for the restored term so that the rate and the deadline agree
        // from the start.
        updateInterestRate(postParam.lifetime);

        OptionItem<Integer> typeItem = new OptionItem<>();
        typeItem.value = postParam.repayment_type;
        // Repayment type 0 gets one label, and every other value gets the second.
        if (postParam.repayment_type == 0) {
            typeItem.label = getStringSafely(2131231914);
        } else {
            typeItem.label = getStringSafely(2131231902);
        }
        postView.setRepaymentPattern(typeItem);
        postView.setTxtReasonName(getStringSafely(2131231506));
        if (!TextUtils.isEmpty(payload.requestData.message)) {
            postView.setMessage(postParam.message);
        } else {
            postView.setEdtMessageHint(getStringSafely(2131231505));
        }
        String amountName = getStringSafely(2131231470);
        postView.setTxtBorrowAmountName(amountName);
        postView.setEdtAmountHint(String.format(getStringSafely(2131231775), amountName));
    }

    @Override
    public final void onAmountChanged(Editable s, PostFeedParams payload, PostFeedReqParam postParam) {
        dismissErrorTips();
        // An empty amount disables Next, shows an error and resets the amount to 0, so the
        // displayed interest recalculates from zero.
        if (s == null || s.length() == 0) {
            disableNext();
            showError(getStringSafely(2131231782));
            this.payload.requestData.amount = 0;
            onParamsChanged();
            return;
        }
        double amount;
        try {
            // Text that cannot be parsed, such as a lone ".", is ignored and leaves the previous
            // amount in place.
            amount = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.postParam.amount = amount;
        // Interest is redrawn before the range check, so the display follows even an amount that
        // is then rejected.
        onParamsChanged();
        // Below 1, for example 0.5, only an error is shown; from 1 up, a refresh runs once a
        // message exists.
        if (Double.compare(amount, 1) < 0) {
            showError(getStringSafely(2131231783));
        } else {
            if (this.postParam != null) {
                if (!TextUtils.isEmpty(this.postParam.message))
                    refresh();
            }
        }
    }

    @Override
    public final void onMessageChanged(Editable s, String before) {
        if (s == null || s.length() == 0) {
            disableNext();
            showError(getStringSafely(2131231784));
        } else {
            // From 50 characters on a length tip is shown, but the text is still stored; fewer
            // than 50 clears the tips.
            if (s.length() >= 50) {
                showErrorTip(String.format(getStringSafely(2131231583),
                        getStringSafely(2131231504), "1", "50"));
            } else {
                dismissErrorTips();
            }

            this.postParam.message = s.toString();
            // refresh runs only when the previous text was non-empty, so typing the first
            // character does not trigger it.
            int before_len = before.length();
            if (before_len > 0) {
                refresh();
            }
        }
    }

    @Override
    protected final ArrayList<Integer> getDeadlineOptions() {
        return LifeInterestRates.lendLifeTimes();
    }

    @Override
    public final void onParamsChanged() {
        if (postParam.repayment_type == 0) {
            txtSecondary.setText(getStringSafely(2131231297));
            // Type 0 shows the total interest from calcInterest; other types show that total
            // divided by lifetime, so 120 over 12 shows 10.
            txtPrimary.setText(decimalFormat.format(calcInterest(postParam.amount, postParam.interest_rate, postParam.lifetime, postParam.repayment_type)));
        } else {
            txtSecondary.setText(getStringSafely(2131231298));
            txtPrimary.setText(decimalFormat.format(calcInterest(postParam.amount, postParam.interest_rate, postParam.lifetime, postParam.repayment_type) / postParam.lifetime));
        }
    }

    @Override
    protected final double getMinInterestRate(int lifetime) {
        return SettingsStore.loadSettings().getMinInterestLend();
    }

    @Override
    protected final double getMaxInterestRate() {
        return SettingsStore.loadSettings().getMaxInterestLend();
    }

    @Override
    protected final double getInterestStep() {
        return SettingsStore.loadSettings().getDeltaInterestLend();
    }

    @Override
    public final HashMap<Integer, Double> createRateMap() {
        return LifeInterestRates.lendInterestRates();
    }

    /**
     * Looks up the rate for a term in the lend rate table, loading the table on first use; an
     * unknown term or a missing table yields 0.
     */
    @Override
    public final double calcInterestRate(int lifetime) {
        if (rateMap == null) {
            rateMap = LifeInterestRates.lendInterestRates();
        }
        if (rateMap == null)
            return 0;
        Double rate = rateMap.get(lifetime);
        if (rate == null)
            return 0;
        return rate;
    }

    @Override
    protected final void onBindViews(TextView txtPrimary, TextView txtSecondary, NextStepTextView btnNext) {
        Drawable nav_up = getResources().getDrawable(R.drawable.lend_security);
        // Bounds are set to the minimum size because setCompoundDrawables draws only drawables
        // that have bounds.
        if (nav_up != null) {
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        }

        // If txtSecondary is absent, only the primary text is set.
        if (txtSecondary != null) {
            txtSecondary.setCompoundDrawablePadding(10);
            txtSecondary.setCompoundDrawables(null, null, nav_up, null);
            txtSecondary.setOnClickListener(new SecurityLinkClickListener(this));
        }
        txtPrimary.setText(getStringSafely(2131231502));
    }

    @Override
    protected final void onExtraClick(View view) {
        super.onExtraClick(view);
        // Limits are normalized before copying, so the preview receives the clamped minimum and
        // maximum as whole numbers.
        AmountLimits.normalizeLimits(postParam);
        PostOptionParams param = new PostOptionParams(postParam.valid_time, !postParam.is_anonymous,
                signatureRequired,
                (long) postParam.amount,
                (long) postParam.min_can_lend,
                (long) postParam.max_can_lend);
        PreviewFragment previewFragment = new PreviewFragment();
        previewFragment.data = param;
        previewFragment.viewType = 1;
        // The preview's choices come back through LoanSettingsCallback into postParam and
        // signatureRequired.
        previewFragment.listener = new LoanSettingsCallback(this);

        FragmentHelper.getInstance().showFragment(getFragmentManager(), previewFragment, true);
    }

    @Override
    public final void initViews() {
        refreshLendFee();
        // initViews sets the secondary text to the type-0 label, whatever the current repayment
        // type.
        txtSecondary.setText(getStringSafely(2131231297));
    }

    @Override
    protected final boolean requiresVideoSign() {
        return signatureRequired;
    }

    @Override
    public final void onNextClicked() {
        this.payload.count = PostType.LEND;
        Object amountObj = postView.getBorrowItem().value;
        String amountName = getStringSafely(2131231470);

        // The amount is read from the view's item rather than from the watcher, and each check
        // stops at its first failure with a tip.
        if (amountObj == null || String.valueOf(amountObj).isEmpty()) {
            showErrorTip(String.format(getStringSafely(2131231775), amountName));
            return;
        }

        try {
            // A non-numeric value falls into the catch and shows a parse-error tip; 0.5 parses but
            // is below 1 and is rejected.
            this.postParam.amount = Double.valueOf(String.valueOf(amountObj));
            if (Double.compare(this.postParam.amount, 1) < 0) {
                showErrorTip(getStringSafely(2131231455));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorTip(getStringSafely(2131231459));
            return;
        }

        // A rate of 0 or below, which calcInterestRate returns for unknown terms, blocks
        // submission.
        if (Double.compare(postParam.interest_rate, 0) <= 0) {
            showErrorTip(getString(2131231461));
            return;
        }


        String msg = postView.getMessage();
        if (msg == null || msg.length() <= 0) {
            showError(getString(2131231784));
            return;
        }
        this.postParam.message = msg;

        // With a photo, submitting waits for compression to finish in ImageGeneratedCallback.
        // Without one, the background filter's image is posted at once.
        if (bitmap != null) {
            // The file name is set here and again in ImageGeneratedCallback once the compressed
            // bytes arrive.
            payload.firstName = getFileName();
            postParam.image = getFileName();
            BitmapUtils.compressBitmapToBytesAsync(bitmap, new ImageGeneratedCallback(this));
        } else {
            postParam.image = super.getCurrentFilterName();
            submitPost();
        }
    }
}
