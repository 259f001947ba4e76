/*
 * Serializable holder for a user's lending totals: principal, yesterday's interest, total
 * interest, overdue principal and total lent. Unlike PersonalInfoBorrowed it has no valueOf, so
 * each field stays 0.0 until its setter runs.
 */
package com.welratra.wallet.net.model;

import java.io.Serializable;

public class PersonalInfoLent implements Serializable {
    private double principal;          // 本金
    private double yesterday_interest; // 昨日利息
    private double total_interest;     // 累计利息
    private double overdue;            // 逾期本金
    /**
     * Cumulative amount lent; it is stored separately from principal and never derived from it.
     */
    private double total_lent;         // 累计投资

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getYesterday_interest() {
        return yesterday_interest;
    }

    public void setYesterday_interest(double yesterday_interest) {
        this.yesterday_interest = yesterday_interest;
    }

    public double getTotal_interest() {
        return total_interest;
    }

    public void setTotal_interest(double total_interest) {
        this.total_interest = total_interest;
    }

    public double getOverdue() {
        return overdue;
    }

    public void setOverdue(double overdue) {
        this.overdue = overdue;
    }

    public double getTotal_lent() {
        return total_lent;
    }

    public void setTotal_lent(double total_lent) {
        this.total_lent = total_lent;
    }
}
