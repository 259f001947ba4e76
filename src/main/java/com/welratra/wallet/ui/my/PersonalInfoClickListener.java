/*
 * Click handler that opens PersonalInfoActivity, using the MyInfoView's context both to build the
 * Intent and to start it.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;

final class PersonalInfoClickListener implements View.OnClickListener {
    final MyInfoView view;

    PersonalInfoClickListener(MyInfoView myInfoView) {
        this.view = myInfoView;
    }

    @Override
    public final void onClick(View v) {
        // The Intent carries no extras, so PersonalInfoActivity gets no data from this view.
        this.view.getContext().startActivity(new Intent(this.view.getContext(), PersonalInfoActivity.class));
    }
}
