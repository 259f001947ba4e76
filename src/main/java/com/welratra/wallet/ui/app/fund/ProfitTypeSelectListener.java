/*
 * Handles a dropdown choice on the profit screen by hiding the menu, clearing the shown flag and
 * showing the chosen label as the title.
 */
package com.welratra.wallet.ui.app.fund;

import android.view.View;

import com.welratra.wallet.widget.DropdownItem;
import com.welratra.wallet.widget.DropdownSelectListener;

final class ProfitTypeSelectListener implements DropdownSelectListener {

    final FundProfitOrdersActivity activity;

    ProfitTypeSelectListener(FundProfitOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemSelected(int index) {
        //点击事件, 0~4
        activity.optionPopup.setVisibility(View.INVISIBLE);
        activity.popupShown = false;
        // The index must fall within options, which means 0 to 4 for the five labels built in
        // onCreate.
        DropdownItem selected = activity.options.get(index);
        activity.titleView.setText(selected.text);
    }
}
