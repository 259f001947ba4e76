/*
 * Registration screen where the user picks a password. It inflates the layout, then attaches
 * RegisterClickListener to the register button and PasswordLengthWatcher to the password field.
 * Both read the two package-visible fields below.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

public final class RegisterPasswordFragment extends BaseFragment {

    /**
     * The button keeps the enabled state set in the layout until the first edit, since
     * PasswordLengthWatcher only runs after the text changes.
     */
    Button registerButton;
    OEdit passwordEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_password, container, false);
        passwordEdit = (OEdit) view.findViewById(R.id.passwordEdit);
        registerButton = (Button) view.findViewById(R.id.registerButton);
        registerButton.setOnClickListener(new RegisterClickListener(this));
        passwordEdit.addTextChangedListener(new PasswordLengthWatcher(this));
        return view;
    }

}
