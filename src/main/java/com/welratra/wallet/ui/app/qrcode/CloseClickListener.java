/*
 * Handles the button on the scan error panel. It stops the camera first, then pops the fragment
 * back stack to remove the panel. The cast requires the fragment to be hosted by
 * QrcodeScanActivity.
 */
package com.welratra.wallet.ui.app.qrcode;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    CloseClickListener(ScanCloseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((QrcodeScanActivity) this.fragment.getActivity()).stopCapture();
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

    final ScanCloseFragment fragment;
}
