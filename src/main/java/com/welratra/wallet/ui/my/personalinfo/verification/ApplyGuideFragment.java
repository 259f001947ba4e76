package com.welratra.wallet.ui.my.personalinfo.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * Lists the materials an application needs, over the apply screen. The back key closes it.
 */
public final class ApplyGuideFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_materials, container, false);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Keeps touches from reaching the apply screen underneath.
        rootView.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
    }
}
