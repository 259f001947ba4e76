/*
 * Callback through which a settings view reports the current amount, term, rate and repayment type
 * after each recalculation.
 */
package com.welratra.wallet.ui.post.view;

public interface DataChangeListener {

    void onDataChanged(double amount, int days, double rate, int repayType);
}
