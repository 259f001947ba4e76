/*
 * Empty subclass that gives MaoAPIBeans.CommonError a distinct failure-result type.
 */
package com.welratra.wallet.net.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class FailureResult extends MaoAPIBeans.CommonError {

}
