/*
 * Click handler that passes every click to the static MyInfoView.openAssets, along with the
 * MyInfoView it was built with.
 */
package com.welratra.wallet.ui.my;

import android.view.View;

final class MyInfoRefreshClickListener implements View.OnClickListener {
    final MyInfoView view;

    MyInfoRefreshClickListener(MyInfoView myInfoView) {
        this.view = myInfoView;
    }

    @Override
    public final void onClick(View v) {
        MyInfoView.openAssets(this.view);
    }
}
