/*
 * Serializable data holder for a bank card: id, bank name and code, tail number and holder name,
 * plus day, month and per-transaction limit amounts. The six-argument constructor sets only the
 * per-transaction limit; the day and month limits stay 0.
 */
package com.welratra.wallet.ndata.model;

import com.o.android.io.INoProguard;

import java.io.Serializable;

public class BankCard implements INoProguard, Serializable{
    public long id;

    public String bank_name;
    public String bank_code;
    public String tail_number;
    public String holder_name;

    public BankCard() {
    }

    public BankCard(long id, String bank_name, String bank_code, String tail_number, String holder_name) {
        this.id = id;
        this.bank_name = bank_name;
        this.bank_code = bank_code;
        this.tail_number = tail_number;
        this.holder_name = holder_name;
    }

    public BankCard(long id, String bank_name, String bank_code, String tail_number, String holder_name, double perLimitAmount) {
        this(id, bank_name, bank_code, tail_number, holder_name);
        this.perLimitAmount = perLimitAmount;
    }

    public double dayLimitAmount;
    public double monthLimitAmount;
    public double perLimitAmount;
}
