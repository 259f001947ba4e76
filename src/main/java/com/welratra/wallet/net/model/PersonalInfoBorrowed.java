/*
 * Serializable snapshot of a user's borrowing totals: principal, yesterday's interest, total
 * interest, overdue principal and total borrowed. valueOf builds it from a UserHyq.Borrowed
 * through that object's getters; the other methods are plain accessors.
 */
package com.welratra.wallet.net.model;

import java.io.Serializable;

public class PersonalInfoBorrowed implements Serializable {
    private double principal;            // 本金
    private double yesterday_interest;   // 昨日利息
    private double total_interest;       // 累计利息
    /**
     * Overdue principal is kept as a separate figure; nothing in this class relates it to
     * principal.
     */
    private double overdue;              // 逾期本金
    private double total_borrowed;       // 累计借款

    /**
     * A null borrow gives null rather than an empty instance. Otherwise each of the five values is
     * copied once as a double, so later changes to borrow do not show up here.
     */
    public static PersonalInfoBorrowed valueOf(UserHyq.Borrowed borrow) {
        PersonalInfoBorrowed body = null;
        if (borrow != null) {
            body = new PersonalInfoBorrowed();
            body.setPrincipal(borrow.getPrincipal());
            body.setTotal_interest(borrow.getTotalInterest());
            body.setYesterday_interest(borrow.getYesterdayInterest());
            body.setOverdue(borrow.getOverdue());
            body.setTotal_borrowed(borrow.getTotalBorrowed());
        }
        return body;
    }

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

    public double getTotal_borrowed() {
        return total_borrowed;
    }

    public void setTotal_borrowed(double total_borrowed) {
        this.total_borrowed = total_borrowed;
    }
}
