/*
 * Success result of XjbSevenDaysProfitRatesApi, an ArrayList of XjbProfitInfo with no added
 * members.
 */
package com.welratra.wallet.net.fund.model;

import java.util.ArrayList;

public class XjbSevenDaysProfitRates extends ArrayList<XjbProfitInfo> {
}
