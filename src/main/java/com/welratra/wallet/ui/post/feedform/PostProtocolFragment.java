/*
 * Lend variant of the feed form: getFeedType returns LEND, so the base class uses lend labels, the
 * lend task and the video-sign rule. The primary text carries a security icon and opens the
 * security page through ProtocolClickListener. The secondary text opens the lend preview through
 * ConfirmClickListener.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.NextStepTextView;

public final class PostProtocolFragment extends PostFeedBaseFragment {
    @Override
    protected final void onBindViews(TextView txtPrimary, TextView txtSecondary, NextStepTextView btnNext) {
        txtPrimary.setText(getStringSafely(2131231500));

        Drawable nav_up = getResources().getDrawable(R.drawable.lend_security);
        if (nav_up != null) {
            // setCompoundDrawables draws only drawables that have bounds, so the bounds are set to
            // the drawable's minimum size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        }
        txtPrimary.setCompoundDrawablePadding(10);
        txtPrimary.setCompoundDrawables(null, null, nav_up, null);
        txtPrimary.setOnClickListener(new ProtocolClickListener(this));
        txtSecondary.setText(getStringSafely(2131231582));
        txtSecondary.setTextColor(Color.BLACK);
        txtSecondary.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lend fee is refreshed after the base class has finished filling the form.
        refreshLendFee();
    }

    @Override
    protected final String getTitle() {
        return getStringSafely(2131231492);
    }

    @Override
    protected final int getFeedType() {
        return PostType.LEND;
    }
}
