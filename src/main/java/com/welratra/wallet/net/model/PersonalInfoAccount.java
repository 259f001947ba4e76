/*
 * Serializable holder for account balance, total profit and latest profit, filled from a
 * UserAccount by valueOf and read through the getters.
 */
package com.welratra.wallet.net.model;

import java.io.Serializable;

public class PersonalInfoAccount implements Serializable {
    private double balance;        // 账户余额
    private double profit_total;   // 总收益
    private double profit_latest;  // 昨日收益

    /**
     * Returns null for a null account, so callers must null-check the result. Otherwise it copies
     * the three public fields of UserAccount into a new instance.
     */
    public static PersonalInfoAccount valueOf(UserAccount account) {
        PersonalInfoAccount body = null;
        if (account != null) {
            body = new PersonalInfoAccount();
            body.setBalance(account.balance);
            body.setProfit_latest(account.profit_latest);
            body.setProfit_total(account.profit_total);
        }
        return body;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getProfit_total() {
        return profit_total;
    }

    public void setProfit_total(double profit_total) {
        this.profit_total = profit_total;
    }

    public double getProfit_latest() {
        return profit_latest;
    }

    public void setProfit_latest(double profit_latest) {
        this.profit_latest = profit_latest;
    }
}
