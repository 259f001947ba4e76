/*
 * Shows the scan error layout and wires its rescan button to a close listener that the constructor
 * builds around this fragment, so the listener exists before any view is created.
 */
package com.welratra.wallet.ui.app.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;

public final class ScanCloseFragment extends BaseFragment {
    public static ScanCloseFragment newInstance() {
        return new ScanCloseFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_error, null);
        view.findViewById(R.id.rescan).setOnClickListener(this.closeListener);
        return view;
    }

    /**
     * Set in the constructor, before onCreateView can read it when attaching the listener to the
     * rescan button.
     */
    View.OnClickListener closeListener;

    public ScanCloseFragment() {
        super();
        this.closeListener = new CloseClickListener(this);
    }
}
