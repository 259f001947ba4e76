/*
 * Lend variant of the post options panel. It relabels the amount row and, unlike the base setData,
 * hides the yes/no row as well as the duration row. Its initViews runs from BasePostView's
 * constructor after super has bound labelText.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.ui.post.PostOptionParams;

public final class LendPostView extends BasePostView
{
    public LendPostView(Context context)
    {
        super(context);

    }

    @Override
    protected final void initViews(Context context)
    {
        super.initViews(context);
        labelText.setText("放贷方单笔贷出金额");
    }


    @Override
    public final void setData(PostOptionParams params)
    {
        data = params;

        durationRow.setVisibility(View.GONE);
        yesNoRow.setVisibility(View.GONE);

        String periodLabel = periodLabels.get(params.lendDays);
        periodText.setText(periodLabel);

        if (params.canBorrow)
        {
            canText.setText("能");
        } else
        {
            canText.setText("不能");
        }

        // Same maxBorrowAmount test as the base class; only the to-field hint text differs.
        if (params.maxBorrowAmount == 0)
        {
            toInput.setHint("不设置时默认为借入金额");
            fromInput.setHint("不设置时默认为"+'"'+"1"+'"');
        } else
        {
            toInput.setText("" + params.maxLendAmount);
            fromInput.setText("" + params.minAmount);
        }
    }
}
