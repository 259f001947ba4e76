package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * Lends in the order the server array lists them; the class adds no members.
 */
public class HyqMyLendsApi$SuccessResult extends ArrayList<MaoAPIBeans.Lend> {
}
