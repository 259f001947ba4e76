package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.hyq.reqparam.Status;

/**
 * Adds nothing to Status; the type ties the result to this API.
 */
public class HyqRefuseDeferRepaymentRequestApi$SuccessResult extends Status {
}
