/*
 * Carries the caller's choices and the fetched account data into the payment dialog. The dialog
 * may overwrite source and sourceId with the source it picks.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.ndata.model.BankCard;

import java.util.List;

public final class PayConfirmArgs
{
    public boolean paymentPasswordOnly;
    public boolean secretCodeRequired;

    public PaySource[] sources;
    public PaySource source;
    public long sourceId;

    public long targetId;
    public double amount;
    public boolean warn;
    public double balance;
    public double principal;
    public List<BankCard> bankCards;
}
