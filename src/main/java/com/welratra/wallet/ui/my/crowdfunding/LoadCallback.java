/*
 * Reports a funded-projects page load: raw beans on success, otherwise a bare failure.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.net.common.MaoAPIBeans.CFMyFundedProject;

import java.util.ArrayList;

public interface LoadCallback {
    void onFailure();

    void onSuccess(ArrayList<CFMyFundedProject> arrayList);
}
