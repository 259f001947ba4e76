/*
 * Click listener attached to TestAcitivity's login view; it holds a reference to that activity.
 */
package com.welratra.wallet.ui;

import android.view.View;

final class TestClickListener
        implements View.OnClickListener
{
    final TestAcitivity activity;

    TestClickListener(TestAcitivity acitivity)
    {
        this.activity = acitivity;
    }

    public final void onClick(View v) {
    }
}
