/*
 * Callback with no behaviour; it only keeps a reference to its fragment.
 */
package com.welratra.wallet.ui.my.crowdfunding;

final class CfNoopAdapterCallback implements CfAdapterCallback {
    final CfMyFundedFragment fragment;

    CfNoopAdapterCallback(CfMyFundedFragment fragment) {
        this.fragment = fragment;
    }
}
