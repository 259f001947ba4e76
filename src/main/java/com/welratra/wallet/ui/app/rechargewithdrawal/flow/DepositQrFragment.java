/*
 * Shows the deposit amount passed in the arguments and lets the user start a QR scan for it.
 * ScanClickListener reads depositMoney from this fragment to build the scan payload.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ui.common.BaseFragment;

public final class DepositQrFragment extends BaseFragment {
    /**
     * Package-private so ScanClickListener can read it. It is set only in onViewCreated.
     */
    double depositMoney;

    public DepositQrFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rechargewithdrawal_qrdeposit, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Gives 0.0 when the key is absent. getArguments itself must not be null.
        depositMoney = getArguments().getDouble("app.rechargewithdrawal.DEPOSIT_MONEY");
        ((TextView) root.findViewById(R.id.money)).setText(NumberFormatter.formatPlain(depositMoney));
        root.findViewById(R.id.btn1).setOnClickListener(new ScanClickListener(this));
    }
}
