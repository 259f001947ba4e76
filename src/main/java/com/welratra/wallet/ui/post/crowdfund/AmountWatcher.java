/*
 * Parses the amount field into the shared request after each edit and decides whether the form is
 * checked again. Empty or unparsable text shows the invalid-amount error, disables the next button
 * and resets the amount to 0. Parsed text is stored and handed to
 * CrowdfundPostFragment.validateForm, which checks the range and the other fields.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welratra.wallet.R;

/**
 * 表单金额变化监听器
 */
final class AmountWatcher implements TextWatcher {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     *
     * @param owner 所属界面
     */
    AmountWatcher(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final String amount = s.toString();
        if (TextUtils.isEmpty(amount)) {
            owner.showError(owner.getStringSafely(R.string.error_invalid_amount));
            owner.disableNext();
            owner.request.requestData.amount = 0;
        } else {
            try {
                // For example, "12.5" stores 12.5, while "." throws and falls into the reset
                // branch below.
                owner.request.requestData.amount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                owner.showError(owner.getStringSafely(R.string.error_invalid_amount));
                owner.disableNext();
                owner.request.requestData.amount = 0;
                // Returning here keeps the invalid-amount error visible, because validateForm
                // would clear it and show its own message instead.
                return;
            }
            owner.validateForm();
        }
    }
}
