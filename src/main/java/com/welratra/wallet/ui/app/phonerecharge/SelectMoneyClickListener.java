/*
 * Opens AmountSelectFragment over the recharge screen with the loaded options and the current
 * choice. The pick comes back through MoneySelectListener.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welratra.wallet.R;

final class SelectMoneyClickListener implements View.OnClickListener {

    final PhoneRechargeFragment fragment;

    SelectMoneyClickListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing until the amounts request has succeeded.
        if (this.fragment.amounts != null) {
            AmountSelectFragment af = new AmountSelectFragment();
            af.amounts = this.fragment.amounts;
            af.selectedAmount = this.fragment.selectedAmount;
            af.listener = new MoneySelectListener(this.fragment);

            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            // Hiding rather than replacing keeps this fragment and its field values. The
            // back-stack entry lets back remove the picker and show this fragment again.
            transaction.hide(this.fragment);
            transaction.add(R.id.container, af);
            transaction.addToBackStack("jumpToPhoneRechargeSelectMoney");
            transaction.commit();
        }
    }
}
