/*
 * Applies the batched summary and seven-day rate response to FundActivity. On success each API
 * result is applied on its own: the summary fills the profit fields and the total, and the rates
 * become chart points. On failure, each API that has a failure result gets its own error dialog,
 * so two failures show two dialogs. Cancellation and exceptions are ignored.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbSevenDaysProfitRatesApi;
import com.welratra.wallet.net.fund.XjbSummaryApi;
import com.welratra.wallet.net.fund.model.XjbProfitInfo;
import com.welratra.wallet.net.fund.model.XjbSevenDaysProfitRates;
import com.welratra.wallet.net.fund.model.XjbSummaryRes;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.profitratechart.DataPoint;
import com.welratra.wallet.widget.profitratechart.RateChart;
import com.o.android.nnet.ResponseCallback;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * 包括总额等信息
 */
final class SummaryResponseListener implements ResponseCallback {

    final FundActivity activity;

    final XjbSummaryApi          summaryApi;
    final XjbSevenDaysProfitRatesApi ratesApi;

    SummaryResponseListener(FundActivity activityContext, XjbSummaryApi summary, XjbSevenDaysProfitRatesApi rateApi) {
        activity = activityContext;
        summaryApi = summary;
        ratesApi = rateApi;
    }

    @Override
    public final void onResponse(Object arg) {
        MaoAPIResponse apiResponse = (MaoAPIResponse) arg;
        if (apiResponse.isSuccess()) {
            Object successRestlt = apiResponse.getAPI(summaryApi.getName()).getSuccessResult();
            XjbSummaryRes summaryRes;
            // A null result or one of another type is skipped, and the figures already on screen
            // stay as they are.
            if (successRestlt != null && successRestlt instanceof XjbSummaryRes) {

                summaryRes = (XjbSummaryRes) successRestlt;


                ((TextView) activity.findViewById(R.id.text_accumulate)).setText(activity.decimalFormat.format
                        (summaryRes.accumulate_profit));
                ((TextView) activity.findViewById(R.id.text_daily)).setText(activity.decimalFormat.format(summaryRes
                        .last_day_profit));
                ((TextView) activity.findViewById(R.id.text_profit)).setText(activity.decimalFormat.format(summaryRes
                        .millionRevenue));
                ((TextView) activity.findViewById(R.id.text_monthly)).setText(activity.decimalFormat.format(summaryRes
                        .monthly_profit));
                // The view and the field get the same value, so later deposits and withdrawals
                // adjust exactly the amount shown.
                activity.totalView.setText(activity.decimalFormat.format(summaryRes.total_amount));
                // This also sets the withdraw limit that FundActivity passes to the withdraw
                // fragment.
                activity.totalAmount = summaryRes.total_amount;
                ((TextView) activity.findViewById(R.id.text_weekly)).setText(activity.decimalFormat.format(summaryRes
                        .weekly_profit));
            }

            // The rate result is read even when the summary result was missing, so the chart can
            // update by itself.
            successRestlt = apiResponse.getAPI(ratesApi.getName()).getSuccessResult();
            XjbSevenDaysProfitRates rates;
            if (successRestlt != null && successRestlt instanceof XjbSevenDaysProfitRates) {
                rates = (XjbSevenDaysProfitRates) successRestlt;

                // The capacity of 7 matches a seven-day series; the list grows if more points
                // arrive.
                ArrayList<DataPoint> pointList = new ArrayList<>(7);
                for (XjbProfitInfo rate : rates) {
                    DataPoint p = new DataPoint();
                    // Each point takes the entry's date as its label and the user rate as its
                    // value, in the result's iteration order.
                    p.label = rate.create_date;
                    p.value = rate.user_rate;
                    pointList.add(p);
                }
                RateChart chart = activity.rateChart;
                chart.data.setData(pointList);
                // postInvalidate asks for a redraw and can be called from a thread other than the
                // UI thread.
                chart.postInvalidate();
            }
        } else {
            Object failureResult1 = apiResponse.getAPI(summaryApi.getName()).getFailureResult();
            if (failureResult1 != null && failureResult1 instanceof FailureResult) {
                FailureResult failure = (FailureResult) failureResult1;
                ResultDialogFragment dialog = new ResultDialogFragment();
                dialog.setMessage(failure.message);
                dialog.success = false;
                dialog.show(activity.getSupportFragmentManager(), null);
            }


            // The second check runs whether or not the summary check found a failure result.
            failureResult1 = apiResponse.getAPI(ratesApi.getName()).getFailureResult();
            if (failureResult1 != null && failureResult1 instanceof FailureResult) {
                FailureResult failure = (FailureResult) failureResult1;
                ResultDialogFragment dialog = new ResultDialogFragment();
                dialog.setMessage(failure.message);
                dialog.success = false;
                dialog.show(activity.getSupportFragmentManager(), null);
            }

        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception arg) {
    }
}
