/*
 * Empty subclass that gives QzgCreateOrderV2Api's create-order parameter a name in this package.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api;

public final class CreateOrderParam extends QzgCreateOrderV2Api.QzgCreateOrderParam {

}
