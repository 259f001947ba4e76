/*
 * Notice screen shown while an application is under review. It fills the header title and two
 * message lines from string resources and hides the confirm back image. The header back control is
 * wired to the activity's back handling.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

public final class VerifyTipFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.confirm_account_info_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rootView.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        ((TextView) rootView.findViewById(R.id.ctl_header_title)).setText(getStringSafely(R.string.mao_s7_apply_record));
        ((TextView) rootView.findViewById(R.id.confirm_info_account_type_txt)).setText(getStringSafely(R.string.mao_s7_info_confirming_message_1));
        ((TextView) rootView.findViewById(R.id.confirm_info_hint_txt)).setText(getStringSafely(R.string.mao_s7_info_confirming_message_2));
        // Only the header back control stays, and it is wired below.
        rootView.findViewById(R.id.confirm_back_img).setVisibility(View.GONE);

        // Goes through BackClickListener, which does nothing once this fragment has left its
        // activity.
        rootView.findViewById(R.id.ctl_back).setOnClickListener(new BackClickListener(this));
    }

}
