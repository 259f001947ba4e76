/*
 * Declares the "alive" call, which has no parameter and no success body. Only a CommonError is
 * decoded on failure.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AliveApi extends MaoAPI<Void, Void, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "alive";
    }
}
// endof AliveApi
