package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * Borrows in the order the server array lists them; the class adds no members.
 */
public class HyqMyBorrowsApi$SuccessResult extends ArrayList<MaoAPIBeans.Borrow> {
}
