/*
 * Handles the camera icon on the login screen by hiding the soft keyboard for both input fields
 * and moving the host activity to the authentication step in the current auth mode.
 */
package com.garvetor.SuperReal.ui;

import android.view.View;
import android.widget.EditText;

import com.garvetor.SuperReal.util.KeyboardUtils;

class CameraClickListener implements View.OnClickListener {

    final LoginFragment owner;
    final EditText nameField;
    final EditText idField;

    CameraClickListener(LoginFragment owner, EditText nameField, EditText idField) {
        this.owner = owner;
        this.nameField = nameField;
        this.idField = idField;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(owner.activity, nameField.getApplicationWindowToken());
        KeyboardUtils.hideKeyboard(owner.activity, idField.getApplicationWindowToken());
        // Unlike the login button, this path neither checks nor stores the typed name and ID
        // number.
        owner.activity.showAuthStep(SuperActivity.authMode);
    }
}
