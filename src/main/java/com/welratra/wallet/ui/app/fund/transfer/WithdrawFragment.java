/*
 * Withdraw screen with an amount field, a submit button and a header that pops back. The fields
 * amount, maxAmount, submittable, formatter and submitButton are shared with the helper listeners
 * in this package, which read and write them directly. Edits go through WithdrawAmountTextWatcher
 * and taps through WithdrawSubmitClickListener. submitWithdraw sends the withdraw request and
 * passes its progress and result to the listeners it attaches. showMessage gives all of these a
 * short-lived message line.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.fund.XjbDepositApi;
import com.welratra.wallet.net.fund.XjbWithdrawApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

import java.text.DecimalFormat;

public final class WithdrawFragment extends BaseFragment {

    public static String TAG = "FundWithdraw";

    /**
     * Upper bound on one withdrawal, used by the field hint, the watcher's check and the submit
     * check. It defaults to 5000.
     */
    public double maxAmount = 5000;
    TextView submitButton;
    /**
     * Starts true, matching the gold style that enableSubmit sets. WithdrawSubmitClickListener
     * returns early while it is true.
     */
    boolean submittable = true;
    /**
     * Last parsed value of the amount field. It is 0 when the field is empty or holds only a dot.
     */
    double amount;
    /**
     * Prints at most two fraction digits and no trailing zeros, so 5000 prints as 5000 and 12.5 as
     * 12.5.
     */
    DecimalFormat formatter = new DecimalFormat("#.##");
    public AmountCallback status = null;
    private TextView messageView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fund_withdraw, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        messageView = (TextView) view.findViewById(R.id.messageview);
        TextView headerTitle = (TextView) view.findViewById(R.id.header_back_title);
        headerTitle.setText(this.getString(R.string.titlebar_fund_withdraw));

        submitButton = (TextView) view.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
        view.findViewById(R.id.header_back_title).setOnClickListener(new WithdrawBackClickListener(this));

        // Must come after submitButton is looked up, because enableSubmit styles that view.
        enableSubmit();

        EditText inputView = (EditText) view.findViewById(R.id.fund_input);
        // The hint shows the limit through formatter, for example 5000 rather than 5000.0.
        inputView.setHint(String.format(getString(R.string.accounts_balance_withdraw_hint),
                formatter.format(maxAmount)));

        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new DecimalInputFilter(10, 2);
        inputView.setFilters(inputFilters);
        // Each edit that passes DecimalInputFilter reaches this watcher, which updates amount and
        // submittable.
        inputView.addTextChangedListener(new WithdrawAmountTextWatcher(this));
    }

    /**
     * Keeps the gold style paired with submittable = true. WithdrawAmountTextWatcher pairs the cherry
     * style with submittable = false.
     */
    void enableSubmit() {
        submittable = true;
        submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.goldview));
        submitButton.setTextColor(getResources().getColor(R.color.whitetwo));
    }

    void showMessage(String msg) {
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);

        // hide after 2 secs
        Handler handler = new Handler();
        // A Handler created here binds to the calling thread's looper. Each call to showMessage
        // schedules its own runnable.
        handler.postAtTime(new WithdrawHideMessageRunnable(this), SystemClock.uptimeMillis() + 2000);
    }

    final synchronized void hideMessage() {
        messageView.setVisibility(View.GONE);
    }

    /**
     * Opens payment confirmation for an order, with WithdrawPaymentCallback receiving the outcome.
     */
    void showPayConfirm(PaySource[] sources, long orderId, double payAmount) {
        PayConfirmLauncher.show(getActivity(), sources, orderId, payAmount, new WithdrawPaymentCallback(this));
    }

    /**
     * Sends the current amount as the withdraw parameter. RequestStateListener is given the
     * loading indicator, WithdrawResponseListener gets the result, and addSyncTask hands the
     * request to BaseFragment.
     */
    void submitWithdraw() {
        XjbWithdrawApi api = new XjbWithdrawApi();
        XjbDepositApi.DepositParam param = new XjbDepositApi.DepositParam();
        param.amount = amount;
        api.setParameter(param);
        LoadingRequest loadingRequest = new LoadingRequest(getActivity(), true);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.StateChanged.add(new RequestStateListener(this, loadingRequest));
        request.setResponseListener(new WithdrawResponseListener(this, api));
        request.send();
        addSyncTask(request);
    }
}
