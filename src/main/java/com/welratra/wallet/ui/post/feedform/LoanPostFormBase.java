/*
 * Shared borrow-form logic. It marks the payload as a borrow post with a fixed loan type and
 * visibility, fills the post view from postParam, supplies borrow deadlines and interest rates
 * from LifeInterestRates and the settings store, and validates the message and amount.
 * onNextClicked runs the final checks in order, then either submits directly or first compresses
 * the chosen bitmap, in which case ImageUploadStep stores the bytes and submits when compression
 * finishes.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.ui.post.request.LifeInterestRates;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.ui.post.view.BorrowPostView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class for loan post form fragments
 * Handles common functionality like interest rates and message validation
 */
public abstract class LoanPostFormBase extends LoanPostFragment {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload.count = PostType.BORROW;
        // Loan type is written to both postParam and requestData. onNextClicked writes requestData
        // again before submitting.
        postParam.loan_type = 0;
        payload.requestData.loan_type = 0;
        
        payload.requestData.is_anonymous = false;
        // New borrow posts start non-anonymous with visibility 1; LoanAmountFragment.initViews
        // sets visibility to 1 again.
        payload.requestData.visibility = 1;
    }

    @Override
    public final void bindPostView(BorrowPostView postView) {
        OptionItem<Integer> deadline = new OptionItem<>();
        // The deadline option carries the lifetime as its value; a lifetime of 3, for example,
        // gets the label 3 followed by the qzg_month string.
        deadline.value = postParam.lifetime;
        // The label is the lifetime in months, with the unit the deadline picker shows.
        deadline.label = String.valueOf(postParam.lifetime) + getStringSafely(R.string.qzg_month);
        postView.setDeadline(deadline);
        
        updateInterestRate(postParam.lifetime);
        OptionItem<Integer> repayment = new OptionItem<>();
        repayment.value = postParam.repayment_type;

        // Repayment type 0 gets one label and every other type gets the second label.
        if (postParam.repayment_type == 0) {
            repayment.label = getStringSafely(R.string.wallet_settings_addcard_title);
        } else {
            repayment.label = getStringSafely(R.string.wallet_settings_rebuy_title);
        }

        postView.setRepaymentPattern(repayment);
        
        // An existing message is shown as text; otherwise only a hint is set.
        if (!TextUtils.isEmpty(postParam.message)) {
            postView.setMessage(postParam.message);
        } else {
            postView.setEdtMessageHint(getStringSafely(R.string.post_borrow_message_hint));
        }

        String borrowMoneyLabel = getStringSafely(R.string.hint_loan_amount);
        postView.setTxtBorrowAmountName(borrowMoneyLabel);
        postView.setEdtAmountHint(getFormattedStringSafely(R.string.que_midi_jine, borrowMoneyLabel));
    }

    @Override
    protected final ArrayList<Integer> getDeadlineOptions() {
        return LifeInterestRates.borrowLifeTimes();
    }

    @Override
    protected final double getMinInterestRate(int lifeTime) {
        // The map value is unboxed, so a lifetime missing from the borrow rate map throws
        // NullPointerException here, whereas calcInterestRate falls back to 0.
        return LifeInterestRates
                .borrowInterestRates()
                .get(lifeTime);
    }

    @Override
    protected final double getMaxInterestRate() {
        return SettingsStore.loadSettings().getMaxInterestBorrow();
    }

    @Override
    protected final double getInterestStep() {
        return SettingsStore.loadSettings().getDeltaInterestBorrow();
    }

    @Override
    protected final HashMap<Integer, Double> createRateMap() {
        return LifeInterestRates.borrowInterestRates();
    }

    @Override
    public final double calcInterestRate(int lifetime) {
        // rateMap is filled lazily on first use and then stays cached; a null map or a missing
        // lifetime gives a rate of 0 instead of throwing.
        if (rateMap == null) {
            rateMap = LifeInterestRates.borrowInterestRates();
        }

        if (rateMap == null) {
            return 0;
        } else {
            Double value = rateMap.get(lifetime);
            return value == null ? 0 : value;
        }
    }

    @Override
    public final void onMessageChanged(Editable s, String pre) {
        if (s == null || s.length() == 0) {
            disableNext();
            showError(getStringSafely(R.string.borrow_money_hint));
        } else {
            // At 50 characters or more a length tip appears, but the text is still stored in
            // postParam.message; only onNextClicked rejects messages longer than 50.
            int borrowLimitCharCount = 50;
            
            if (s.length() >= borrowLimitCharCount) {
                showErrorTip(String.format(getStringSafely(R.string.get_verify_code_err_limit),
                        getStringSafely(R.string.borrow_purpose), "1", "50"));
            } else {
                dismissErrorTips();
            }

            postParam.message = s.toString();
            // A refresh runs only when pre has text.
            if (pre.length() > 0) {
                refresh();
            }
        }
    }

    @Override
    public final void onParamsChanged() {
        // Type 0 shows the whole interest under the huankuan_everyday string; other types divide
        // it by lifetime, so an interest of 300 over a lifetime of 3 shows 100.
        if (postParam.repayment_type == 0) {
            txtSecondary.setText(getStringSafely(R.string.huankuan_everyday));
            txtPrimary.setText(
                    decimalFormat.format(calcInterest(
                            postParam.amount,
                            postParam.interest_rate,
                            postParam.lifetime,
                            postParam.repayment_type)));
        } else {
            txtSecondary.setText(getStringSafely(R.string.day));
            txtPrimary.setText(
                    decimalFormat.format(calcInterest(
                            postParam.amount,
                            postParam.interest_rate,
                            postParam.lifetime,
                            postParam.repayment_type) / postParam.lifetime));
        }
    }
    
    /**
     * The checks run in a fixed order, and each failure shows one tip and returns: the amount must
     * be present, non-empty, numeric and at least 1; the interest rate must be above 0; the
     * message must have 1 to 50 characters.
     */
    @Override
    public void onNextClicked() {
        OptionItem<String> amount = postView.getBorrowItem();
        Object obj = amount.value;
        String borrowMoneyLabel = getStringSafely(R.string.hint_loan_amount);

        if (obj == null) {
            showErrorTip(getFormattedStringSafely(R.string.que_midi_jine, borrowMoneyLabel));
            return;
        } else {
            String str = String.valueOf(obj);
            if (str.isEmpty()) {
                showErrorTip(getFormattedStringSafely(R.string.que_midi_jine, borrowMoneyLabel));
                return;
            }

            try {
                // For example, "0.5" parses but fails the at-least-1 check, while "abc" throws and
                // shows amount_error; a parsed amount stays in postParam even when it is rejected.
                postParam.amount = Double.valueOf(str);
                if (Double.compare(postParam.amount, 1) < 0) {
                    showErrorTip(getStringSafely(R.string.amount_too_few));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showErrorTip(getStringSafely(R.string.amount_error));
                return;
            }
        }

        if (Double.compare(postParam.interest_rate, 0) <= 0) {
            showErrorTip(getStringSafely(R.string.put_interest_high));
            return;
        }

        String message = postView.getMessage();
        if (message == null || message.length() <= 0) {
            showError(String.format(
                    getStringSafely(R.string.get_verify_code_err_limit),
                    getStringSafely(R.string.borrow_purpose), "1", "50"));
            return;
        }

        if (message.length() > 50) {
            showError(String.format(
                    getStringSafely(R.string.get_verify_code_err_limit),
                    getStringSafely(R.string.borrow_purpose), "1", "50"));
            return;
        }

        postParam.message = message;
        
        payload.requestData.loan_type = 0;
        
        // With a bitmap, submission waits for the asynchronous compression and ImageUploadStep
        // calls submitPost; without one, the current filter name is used as the image and the post
        // goes out immediately.
        if (bitmap != null) {
            payload.firstName = getFileName();
            postParam.image = getFileName();
            
            // Compress the bitmap; the callback stores the bytes and submits the post
            BytesGeneratedCallback imageUploadCallback = new ImageUploadStep(this);
            BitmapUtils.compressBitmapToBytesAsync(bitmap, imageUploadCallback);
        } else {
            postParam.image = super.getCurrentFilterName();
            submitPost();
        }
    }
}
