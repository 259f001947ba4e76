/*
 * Empty interface that CfMyFundedAdapter takes as its callback type; it declares no methods.
 */
package com.welratra.wallet.ui.my.crowdfunding;

public interface CfAdapterCallback {
}
