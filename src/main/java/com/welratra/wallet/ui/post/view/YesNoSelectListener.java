/*
 * Writes a yes/no picker choice back to the host, showing its label and storing its Boolean value
 * in data.canLend. A non-Boolean value makes the cast throw.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class YesNoSelectListener implements OptionSelectListener
{
    final BasePostView host;

    YesNoSelectListener(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem selectedItem)
    {
        host.yesNoText.setText(selectedItem.label);
        host.data.canLend = (Boolean) selectedItem.value;
    }
}
