/*
 * Click handler bound to an OrderOperationNewView that reads the clicked view's id only when that
 * view's operateListener is set.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

final class OrderOperationClickListener implements View.OnClickListener {

    OrderOperationClickListener(OrderOperationNewView v) {view=v;}
    private final OrderOperationNewView view;
    @Override
    public void onClick(View v) {
        if(view.operateListener!=null){
            v.getId();
        }
    }
}
