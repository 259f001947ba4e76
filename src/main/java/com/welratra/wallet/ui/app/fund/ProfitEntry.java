/*
 * Row data for the profit list: a date string, a profit and a rate, plus the activity that created
 * it.
 */
package com.welratra.wallet.ui.app.fund;

final class ProfitEntry {

    String date;
    double profit;
    float  rate;
    final FundProfitOrdersActivity owner;

    ProfitEntry(FundProfitOrdersActivity arg) {
        owner = arg;
    }
}
