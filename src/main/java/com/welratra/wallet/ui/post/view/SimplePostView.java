/*
 * Minimal post options panel showing only the yes/no row and the amount fields. setData puts the
 * stored min and max into hints rather than text, so untouched fields stay empty and getData
 * leaves data's amounts as they were.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.ui.post.PostOptionParams;

public final class SimplePostView extends BasePostView
{
    public SimplePostView(Context context)
    {
        super(context);
    }

    @Override
    public final void setData(PostOptionParams params)
    {
        data = params;

        if (params.canLend)
        {
            yesNoText.setText("是");
        } else
        {
            yesNoText.setText("否");
        }

        fromInput.setHint("" + params.minAmount);
        toInput.setHint("" + params.maxLendAmount);

        durationRow.setVisibility(View.GONE);
        periodRow.setVisibility(View.GONE);
        canRow.setVisibility(View.GONE);
        labelText.setVisibility(View.GONE);
        extraRow.setVisibility(View.GONE);
    }
}
