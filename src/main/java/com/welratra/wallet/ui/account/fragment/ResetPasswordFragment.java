/*
 * Screen where the new password is entered. ResetPasswordWatcher enables the confirm button based
 * on the password length, and ResetPasswordClickListener sends the password.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

/**
 * 忘记密码 两步修改密码的第二步
 */
public final class ResetPasswordFragment extends BaseFragment {

    OEdit passwordEdit;
    Button confirmButton;
    /**
     * Set by ResetPasswordClickListener on each confirm tap, and null before the first tap.
     */
    MaoAPIRequest request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        passwordEdit = (OEdit) view.findViewById(R.id.passwordEdit);
        // The confirm button uses the registerButton id from this layout.
        confirmButton = (Button) view.findViewById(R.id.registerButton);
        //密码是否可见
        passwordEdit.setEyeChecked(true);
        //设置监听
        confirmButton.setOnClickListener(new ResetPasswordClickListener(this));
        passwordEdit.addTextChangedListener(new ResetPasswordWatcher(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            // A request started by the click listener is cancelled when the view is destroyed. The
            // null check covers the case where confirm was never tapped.
            request.cancelSync();
        }
        super.onDestroyView();
    }
}
