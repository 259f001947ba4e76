/*
 * Closes a ChoiceDialogFragment by popping its fragment manager's back stack, but only while the
 * fragment is added and not detached.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class DismissClickListener implements View.OnClickListener
{
    final ChoiceDialogFragment fragment;

    DismissClickListener(ChoiceDialogFragment dialog)
    {
        fragment = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        if (fragment.isAdded() && !fragment.isDetached())
        {
            fragment.getFragmentManager().popBackStack();
        }
    }
}
