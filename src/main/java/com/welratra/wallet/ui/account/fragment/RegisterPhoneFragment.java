/*
 * Phone registration form with shortcuts to WeChat and QQ login and to the login screen, plus an
 * agreement link. onCreateView inflates the layout, gives each control its own listener that
 * receives this fragment, and attaches the keyboard padding helper to the form and submit button.
 * The listeners share state through package-private fields, notably request, which onDestroy
 * cancels if it is set.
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
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.ui.account.share.SoftInputPaddingHelper;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

public class RegisterPhoneFragment extends BaseFragment {
    TextView regionSelector;
    TextView regionCodeView;
    OEdit phoneEdit;
    EditText codeEdit;
    SecretCodeView secretCodeView;
    Button submitButton;

    MaoAPIRequest request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_register_phone, container, false);

        v.findViewById(R.id.wechat_login_btn).setOnClickListener(new WeChatLoginClickListener(this));
        v.findViewById(R.id.qq_login_btn).setOnClickListener(new QqLoginClickListener(this));

        regionSelector = (TextView) v.findViewById(R.id.region_btn);
        regionCodeView = (TextView) v.findViewById(R.id.country_code);
        phoneEdit = (OEdit) v.findViewById(R.id.phone_edit);
        codeEdit = (EditText) v.findViewById(R.id.code_edit);
        secretCodeView = (SecretCodeView) v.findViewById(R.id.send_secret_code);

        submitButton = (Button) v.findViewById(R.id.next_btn);
        ViewGroup contentView = (ViewGroup) v.findViewById(R.id.basic_form);
        final SoftInputPaddingHelper helper = SoftInputPaddingHelper.create(getActivity());
        helper.attach(contentView, submitButton);

        //region
        regionSelector.setOnClickListener(new RegionPickerClickListener(this));

        //code
        secretCodeView.setOnClickListener(new SendSecretCodeClickListener(this));

        submitButton.setOnClickListener(new RegisterSubmitClickListener(this));

        v.findViewById(R.id.agreement).setOnClickListener(new AgreementClickListener(this));

        phoneEdit.addTextWatcher(new RegisterPhoneWatcher(this));
        // One watcher per input. The phone field uses OEdit's addTextWatcher, and the code field
        // uses the standard EditText method.
        codeEdit.addTextChangedListener(new RegisterCodeWatcher(this));

        v.findViewById(R.id.login_btn).setOnClickListener(new LoginRedirectClickListener(this));
        return v;
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            // Cancels synchronously before the superclass teardown. Only the most recently stored
            // request is held here.
            request.cancelSync();
        }
        super.onDestroy();
    }

    final void updateSubmitState() {
        // Enabled for an 11-character phone with any non-empty code. A phone of 11 characters and
        // a code of 1 enables it; a 12-character phone disables it.
        if (phoneEdit.getText().length() == 11 && codeEdit.getText().length() > 0) {
            submitButton.setEnabled(true);
        }
        else {
            submitButton.setEnabled(false);
        }
    }

}
