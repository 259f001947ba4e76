package com.welratra.wallet.ui.my.credit.model;

import com.o.android.io.INoProguard;

/**
 * One entry of the site-wide credit ranking (credit_ranking): the user's id, name and credit
 * score. The list shows a friend's tag in place of the name.
 */
public class CreditOrder implements INoProguard {
    public long id;
    public String name;
    public int credit;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCredit() {
        return credit;
    }
}
