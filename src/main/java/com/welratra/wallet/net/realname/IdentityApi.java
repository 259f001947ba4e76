/*
 * Declares the identity call, which takes no parameter (Void) and yields an Identity on success or
 * a FailureResult on failure.
 */
package com.welratra.wallet.net.realname;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

public class IdentityApi extends MaoAPI<Void, Identity, FailureResult> {
    @Override
    public String getName() {
        return "identity";
    }

}
