/*
 * Plain data holder for a user's credit summary. It holds counts of loans lent, borrowed, paid
 * off, overdue, repaying and of projects, plus amounts and a level.
 */
package com.welratra.wallet.ui.my.credit.model;

import com.o.android.io.INoProguard;

public class CreditReport implements INoProguard {
    public int lent_count;
    public int borrowed_count;

    public int level;
    public int paid_off_count;
    public int overdue_count;
    public long overdue_amount;
    public int cur_amount;
    public int max_amount;
    public int repaying_count;

    public int project_count;
}
