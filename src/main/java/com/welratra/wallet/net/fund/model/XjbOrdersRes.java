/*
 * Success result of XjbOrdersApi, a plain ArrayList of Order entries with no added members.
 */
package com.welratra.wallet.net.fund.model;

import com.welratra.wallet.net.model.Order;

import java.util.ArrayList;

public class XjbOrdersRes extends ArrayList<Order> {
}
