package com.welratra.wallet.ui.my.loan.subpage;

/**
 * Interface definition for a callback to be invoked when a option is
 * set.
 * 选项射中的监听
 */
public interface OnOptionSelectedListener {

    /**
     * Called when a option is selected.
     *
     * @param item the option selected.
     */
    void onOptionSelected(OptionItem item);

}
