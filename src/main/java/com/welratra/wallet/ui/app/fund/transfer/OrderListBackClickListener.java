/*
 * Handles the back button: it finishes the whole activity when finishOnBack is set and otherwise
 * pops the fragment back stack. Nothing happens while the fragment has no activity.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

final class OrderListBackClickListener implements View.OnClickListener {
    final  OrderListFragment fragment;
    OrderListBackClickListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void onClick(View paramView) {
        if ( fragment.finishOnBack) {
            if ( fragment.getActivity() != null) {
                 fragment.getActivity().finish();
                return;
            }
        } else if ( fragment.getActivity() != null) {
             fragment.getFragmentManager().popBackStack();
        }
    }
}
