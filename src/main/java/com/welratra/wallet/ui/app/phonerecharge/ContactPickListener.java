/*
 * Opens the system contact picker for the phone recharge fragment, with the result coming back to
 * that fragment's onActivityResult.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.welratra.wallet.common.LoginStatusActivity;

final class ContactPickListener implements View.OnClickListener {

    final PhoneRechargeFragment fragment;

    ContactPickListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((LoginStatusActivity) fragment.getActivity()).beforeStartActivity();
        //跳出现有ACTIVITY访问联系人
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 1000 must match the check in PhoneRechargeFragment.onActivityResult, which
        // ignores other codes.
        fragment.startActivityForResult(intent, 1000);
    }
}
