/*
 * First step of password recovery: the user picks a region, enters a phone number and an SMS code,
 * and then continues. onCreateView inflates the layout and wires up the region, send-code, next
 * and text-watcher listeners, each of which receives this fragment and uses its package-private
 * views and request field. onViewCreated prefills the phone field from the current account when
 * one exists.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

public class ForgetPwdPhoneFragment extends BaseFragment {
    TextView regionSelector;
    TextView regionCodeView;
    OEdit phoneEdit;
    EditText codeEdit;
    SecretCodeView secretCodeView;
    Button submitButton;

    MaoAPIRequest request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forget_pwd_phone, container, false);
        regionSelector = (TextView) v.findViewById(R.id.region_btn);
        regionCodeView = (TextView) v.findViewById(R.id.country_code);
        phoneEdit = (OEdit) v.findViewById(R.id.phone_edit);
        codeEdit = (EditText) v.findViewById(R.id.code_edit);
        secretCodeView = (SecretCodeView) v.findViewById(R.id.send_secret_code);

        submitButton = (Button) v.findViewById(R.id.next_btn);

        //region
        regionSelector.setOnClickListener(new ForgetPwdRegionListener(this));

        //code
        secretCodeView.setOnClickListener(new ForgetPwdSendCodeClickListener(this));

        submitButton.setOnClickListener(new ForgetPwdNextClickListener(this));

        phoneEdit.addTextWatcher(new ForgetPwdCountryWatcher(this));
        codeEdit.addTextChangedListener(new ForgetPwdPhoneWatcher(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has assigned phoneEdit. With no current account, the field is
        // left empty.
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            phoneEdit.setText(account.getPhone());
        }
    }

    final void updateSubmitState() {
        // Enabled only for exactly 11 phone characters plus at least one code character; an
        // 11-character phone with an empty code stays disabled.
        if (phoneEdit.getText().length() == 11 && codeEdit.getText().length() > 0) {
            submitButton.setEnabled(true);
        }
        else {
            submitButton.setEnabled(false);
        }
    }

}
