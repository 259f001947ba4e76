/*
 * Account figures held as public fields, with two overloaded static valueOf methods that convert
 * to and from RawAssetsAccount.
 */
package com.welratra.wallet.net.model;

import com.welratra.wallet.ndata.model.raw.RawAssetsAccount;

public class UserAccount {
    public double balance;        // 账户余额
    public double profit_total;   // 总收益
    public double profit_latest;  // 昨日收益

    /**
     * Both conversions map null to null. Otherwise they copy balance, profit_total and
     * profit_latest field by field, so a round trip keeps all three values.
     */
    public static RawAssetsAccount valueOf(UserAccount account) {
        RawAssetsAccount model = null;
        if (account != null) {
            model = new RawAssetsAccount();
            model.setBalance(account.balance);
            model.setProfitTotal(account.profit_total);
            model.setProfitLatest(account.profit_latest);
        }
        return model;
    }

    public static UserAccount valueOf(RawAssetsAccount model) {
        UserAccount account = null;
        if (model != null) {
            account = new UserAccount();
            account.balance = model.getBalance();
            account.profit_total = model.getProfitTotal();
            account.profit_latest = model.getProfitLatest();
        }
        return account;
    }
}
