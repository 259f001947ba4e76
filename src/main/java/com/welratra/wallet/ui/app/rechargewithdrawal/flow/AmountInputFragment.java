/*
 * Lets the user enter a deposit amount and enables the next button only when the amount is valid
 * and a bank card has come back from the server. When a session is active, onStart sends a
 * card-list request, and BankCardsResponseListener stores the card and calls updateNextState.
 * AmountTextWatcher also calls updateNextState on each edit. NextClickListener then reads the
 * parsed amount and the bankCard field to start the real-name check. A positive amount in the
 * launching activity's intent prefills the field and locks it.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.BaseFragment;

public final class AmountInputFragment extends BaseFragment {
    /**
     * Stays null until the card-list response arrives, and while it is null the next button stays
     * disabled. It is package-private so the listeners in this package can set and read it.
     */
    BankCard bankCard;
    /**
     * amount holds the last value parsed from the field and is what NextClickListener sends.
     * minAmount is the lowest value that enables the next button.
     */
    double minAmount, maxAmount, amount;
    EditText amountEdit;
    Button nextButton;

    public AmountInputFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rechargewithdrawal_amountinput, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        amountEdit = (EditText) root.findViewById(R.id.et_fri_assist_data);
        nextButton = (Button) root.findViewById(R.id.btn1);
        minAmount = 0.01;
        maxAmount = 10000.00;
        // Defaults to 0 when the extra is absent, which leaves the field empty and editable.
        amount = getActivity().getIntent().getDoubleExtra("app.rechargewithdrawal.MONEY", 0);
        if (amount > 0) {
            amountEdit.setText(NumberFormatter.formatTwoDecimals(amount));
            amountEdit.setEnabled(false);
        }
        // The filter is set after the prefill above, so it applies only to text entered from here
        // on.
        amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        // Added after the prefill, so setting the prefilled text does not run updateNextState. The
        // button state is first computed when the card response arrives.
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
        nextButton.setOnClickListener(new NextClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no active session no request is sent, bankCard stays null, and updateNextState
        // keeps next disabled.
        if (SessionController.getInstance().isSessionActive()) {
            final BankCardsApi api = new BankCardsApi();
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.setResponseListener(new BankCardsResponseListener(this, api));
            LoadingRequest loading = new LoadingRequest(getContext(), true);
            request.StateChanged.addListener(new LoadingStateListener(this, loading));
            request.send();
            addSyncTask(request);
        }
    }

    /**
     * Re-parses amount from the field and enables next only when a card is known and the value is
     * at least minAmount. For example, "5" parses to 5.0, which is at least 0.01, so next is
     * enabled. A lone "." throws NumberFormatException, amount becomes 0, and next is disabled.
     */
    void updateNextState() {
        if (bankCard == null) {
            nextButton.setEnabled(false);
        } else if (amountEdit.getText().length() == 0) {
            // Reset so that a cleared field does not leave an old amount behind for
            // NextClickListener.
            amount = 0;
            nextButton.setEnabled(false);
        } else {
            try {
                amount = Double.parseDouble(amountEdit.getText().toString());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount < minAmount) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
        }
    }
}
