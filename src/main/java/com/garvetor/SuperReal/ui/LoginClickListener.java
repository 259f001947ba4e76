/*
 * Checks the login form and, if it passes, records the identity and moves on to authentication.
 * The checks run in a fixed order and stop at the first failure, each with its own toast: first
 * that both fields are non-empty, then the ID number's format, then the name.
 */
package com.garvetor.SuperReal.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.util.InputUtils;
import com.garvetor.SuperReal.util.KeyboardUtils;

class LoginClickListener implements View.OnClickListener {

    final LoginFragment owner;
    final EditText nameField;
    final EditText idField;

    LoginClickListener(LoginFragment owner, EditText nameField, EditText idField) {
        this.owner = owner;
        this.nameField = nameField;
        this.idField = idField;
    }

    @Override
    public void onClick(View view) {
        String name = nameField.getText().toString().trim();
        String idNo = idField.getText().toString().trim();

        // Both values are trimmed first, so a field holding only spaces, such as "  ", counts as
        // empty and gets the generic invalid-input message, not a format message.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNo)) {
            Toast.makeText(owner.getActivity(), R.string.super_invalid_input, Toast.LENGTH_LONG).show();
            return;
        } else if (!InputUtils.isValidIdNo(idNo)) {
            Toast.makeText(owner.getActivity(), R.string.super_invalid_id_no_input, Toast.LENGTH_LONG).show();
            return;
        } else if (!InputUtils.isValidName(name)) {
            Toast.makeText(owner.getActivity(), R.string.super_invalid_id_name_input, Toast.LENGTH_LONG).show();
            return;
        }

        // SuperAgent's static fields are set only after every check passes, so a rejected click
        // leaves the earlier values unchanged.
        SuperAgent.ID_NAME = name;
        SuperAgent.ID_NO = idNo;
        KeyboardUtils.hideKeyboard(owner.activity, nameField.getApplicationWindowToken());
        KeyboardUtils.hideKeyboard(owner.activity, idField.getApplicationWindowToken());
        owner.activity.showAuthStep(SuperActivity.authMode);
    }
}
