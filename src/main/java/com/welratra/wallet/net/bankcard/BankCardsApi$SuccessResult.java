package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.ndata.model.BankCard;

import java.util.ArrayList;

/**
 * As a named subclass it keeps BankCard as its generic argument, readable by reflection, which a
 * bare ArrayList<BankCard> would lose to erasure.
 */
public class BankCardsApi$SuccessResult extends ArrayList<BankCard> {

}
