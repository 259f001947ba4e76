/*
 * Opens the agreement page: a click builds a WebActivity intent from the owning fragment's
 * activity, with a fixed address and title, and starts it through the fragment.
 */
package com.garvetor.SuperReal.ui;

import android.content.Intent;
import android.view.View;

class AgreementClickListener implements View.OnClickListener {

    final LoginFragment owner;

    AgreementClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent browserIntent = WebActivity.createIntent(
                owner.getActivity(),
                "http://www.vendor.example/protocol.html",
                "查看示例");
        owner.startActivity(browserIntent);
    }
}
