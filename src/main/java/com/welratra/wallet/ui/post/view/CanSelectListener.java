/*
 * Handles a choice from the can-borrow picker: it shows the item's label in the host's row and
 * stores its Boolean value in data.canBorrow. The cast throws if the item holds another type.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class CanSelectListener implements OptionSelectListener
{
    final BasePostView host;

    CanSelectListener(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem selectedItem)
    {
        host.canText.setText(selectedItem.label);
        host.data.canBorrow = (Boolean) selectedItem.value;

    }
}
