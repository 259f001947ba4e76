/*
 * Plain string holder passed to FriendMoneyDetailView.setRemain, which hides that section when
 * given null.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

public final class OrderRemainInfo {
    public String label;
    public String value;
    public String hint;
    public String extra;
}
