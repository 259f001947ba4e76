/*
 * Writes a duration picker choice back to the host: the label goes into durationText and the
 * Integer day count into data.borrowDays, so data must already be set.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class DurationSelectListener implements OptionSelectListener<Integer>
{
    final BasePostView host;

    DurationSelectListener(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem<Integer> selectedItem)
    {
        host.durationText.setText(selectedItem.label);
        host.data.borrowDays = selectedItem.value;
    }
}
