package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * List of loans with no members of its own; its class is what the decoder instantiates.
 */
public class HyqLoans1Api$SuccessResult extends ArrayList<MaoAPIBeans.Loan> {
}
