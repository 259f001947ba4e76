/*
 * Routes taps on the four option rows of a BasePostView to the matching picker by view id; a tap
 * on any other view does nothing.
 */
package com.welratra.wallet.ui.post.view;

import android.view.View;

import com.welratra.wallet.R;

final class PostClickListener implements View.OnClickListener
{
    final BasePostView host;

    PostClickListener(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(View v)
    {
        // Rows that a subclass sets to GONE receive no taps, so their pickers are not reached from
        // here.
        switch (v.getId())
        {
            case R.id.period_row:
                host.showPeriodPicker();
                break;
            case R.id.can_row:
                host.showCanPicker();
                break;
            case R.id.duration_row:
                host.showDurationPicker();
                break;
            case R.id.yes_no_row:
                host.showYesNoPicker();
                break;
        }
    }
}
