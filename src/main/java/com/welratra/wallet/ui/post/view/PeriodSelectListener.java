/*
 * Writes a period picker choice back to the host, showing its label and storing its Long day count
 * in data.lendDays. A non-Long value makes the cast throw.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class PeriodSelectListener implements OptionSelectListener
{
    final BasePostView host;

    PeriodSelectListener(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem selectedItem)
    {
        host.periodText.setText(selectedItem.label);
        host.data.lendDays = (Long) selectedItem.value;
    }
}
