/*
 * Settings data passed to FriendMoneyDetailView.setSettings, which hides its section when given
 * null. Most fields are boxed and default to null, so an unset value can be told apart from zero
 * or false.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import java.util.List;

public final class OrderSettingsInfo {
    public String title = null;
    public List<String> tags = null;

    public Double rate = null;
    public Integer minAmount = null;
    public Integer maxAmount = null;
    public Boolean enabled = null;
    /**
     * Unlike the boxed fields, required and type cannot be unset; they default to false and 0.
     */
    public boolean required = false;

    public Double lowerLimit = null;
    public Double upperLimit = null;
    public Boolean flag = null;
    public AuthStatus policy = null;
    public int type;
    public String startDate ;
    public String endDate;
    public Integer period;
    public  Long deadline;
}
