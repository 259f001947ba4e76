/*
 * Builds the login screen and attaches click handlers to three views: the camera icon, the login
 * button and the agreement text. The two input fields are looked up once here and passed to both
 * the camera and login listeners, which act on them when clicked. Each listener also keeps this
 * fragment, so it can reach the host activity.
 */
package com.garvetor.SuperReal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garvetor.SuperReal.R;

public class LoginFragment extends SuperActivityFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.super_fragment_login, container, false);
        bindViews(v);
        return v;
    }

    private void bindViews(View v) {
        EditText nameInput = (EditText) v.findViewById(R.id.et_name);
        EditText idInput = (EditText) v.findViewById(R.id.et_id_no);

        View cameraView = v.findViewById(R.id.iv_camera);
        cameraView.setOnClickListener(new CameraClickListener(this, nameInput, idInput));

        View loginButton = v.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new LoginClickListener(this, nameInput, idInput));

        View agreeView = v.findViewById(R.id.tv_agree);
        agreeView.setOnClickListener(new AgreementClickListener(this));
    }
}
