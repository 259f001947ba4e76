package com.welratra.wallet.ui.app.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.ui.common.BaseFragment;

public final class ScanCloseFragment extends BaseFragment {
    public static ScanCloseFragment newInstance() {
        return new ScanCloseFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968746, null);
        view.findViewById(2131427947).setOnClickListener(this.closeListener);
        return view;
    }

    View.OnClickListener closeListener;

    public ScanCloseFragment() {
        super();
        this.closeListener = new CloseClickListener(this);
    }
}
