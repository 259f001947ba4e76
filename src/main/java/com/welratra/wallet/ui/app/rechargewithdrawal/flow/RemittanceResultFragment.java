/*
 * Shows the outcome of a remittance: the sender's bank and card tail, the receiving card number,
 * bank and holder, the postscript, a prompt built from that postscript, and the amount. The result
 * object arrives through the package-private field set by RemittanceResponseListener. It is
 * written to the saved state so a recreated fragment can rebind its views. The title home control
 * and the main button share one onClick, which goes to the main screen and then opens the assets
 * and deal-record screens.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.app.rechargewithdrawal.RechargeRemittanceApi;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.my.assets.AssetsActivity;
import com.welratra.wallet.ui.my.record.MyDealRecordActivity;

public final class RemittanceResultFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Must be non-null by onViewCreated, because each view set there reads from it.
     */
    RechargeRemittanceApi.RechargeRemittanceResult result;

    public RemittanceResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rechargewithdrawal_remittance_result, container, false);
    }

    @Override
    public void onViewCreated(final View root, Bundle savedInstanceState) {
        // A fragment that the system makes again gets its result back from its saved state.
        if (savedInstanceState != null) {
            result = (RechargeRemittanceApi.RechargeRemittanceResult) savedInstanceState.getSerializable("result");
        }
        // Both controls register this fragment, so either one runs the same onClick.
        root.findViewById(R.id.rl_title_home).setOnClickListener(this);
        root.findViewById(R.id.btn1).setOnClickListener(this);
        ((TextView)root.findViewById(R.id.account_prompt_textview)).setText(getFormattedStringSafely(R.string.my_account_prompt_title_format
                , result.sender.bank_name, result.sender.card_tail_number));
        ((TextView)root.findViewById(R.id.card_number)).setText(result.receiver.card_number);
        ((TextView)root.findViewById(R.id.bank_name)).setText(result.receiver.bank_name);
        ((TextView)root.findViewById(R.id.account_name)).setText(result.receiver.holder_name);
        ((TextView)root.findViewById(R.id.card_postscript)).setText(result.postscript);
        ((TextView)root.findViewById(R.id.prompt)).setText(getFormattedStringSafely(R.string.remittance_result_prompt_format
                , result.postscript));
        ((TextView)root.findViewById(R.id.money)).setText(NumberFormatter.formatPlain(result.amount));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onViewCreated, so the key must match the one read there.
        outState.putSerializable("result", result);
    }

    @Override
    public void onClick(View v) {
        // Passes 3 to MainActivity.start and then starts the two activities in that order, so the
        // deal-record screen ends up above the assets screen.
        MainActivity.start(this.getContext(), 3);
        Intent intent = new Intent(getContext(), AssetsActivity.class);
        startActivity(intent);
        intent = new Intent(getContext(), MyDealRecordActivity.class);
        startActivity(intent);
    }
}
