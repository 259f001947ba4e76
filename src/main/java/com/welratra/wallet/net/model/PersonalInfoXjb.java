/*
 * Serializable holder for an Xjb summary: principal, yesterday's profit and total profit. valueOf
 * copies these from a UserXjb.
 */
package com.welratra.wallet.net.model;

import java.io.Serializable;

public class PersonalInfoXjb implements Serializable {
    private double principal;        // 投资总额
    private double yesterday_profit; // 昨日收益
    private double total_profit;     // 累计收益

    /**
     * Returns null for a null xjb. Otherwise it reads the three public fields of UserXjb into a
     * new instance, so the copy does not track later changes to xjb.
     */
    public static PersonalInfoXjb valueOf(UserXjb xjb) {
        PersonalInfoXjb body = null;
        if (xjb != null) {
            body = new PersonalInfoXjb();
            body.setPrincipal(xjb.principal);
            body.setTotal_profit(xjb.total_profit);
            body.setYesterday_profit(xjb.yesterday_profit);
        }
        return body;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getYesterday_profit() {
        return yesterday_profit;
    }

    public void setYesterday_profit(double yesterday_profit) {
        this.yesterday_profit = yesterday_profit;
    }

    public double getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(double total_profit) {
        this.total_profit = total_profit;
    }
}
