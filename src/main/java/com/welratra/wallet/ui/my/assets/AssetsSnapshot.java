/*
 * Carries one load's results from AssetsApiListener to AssetsApiCallback. bankCards stays null
 * when the response had none or when the data came from the local fallback.
 */
package com.welratra.wallet.ui.my.assets;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.model.UserHyq;

import java.util.ArrayList;

public final class AssetsSnapshot {
    public UserAccount userAccount;
    public UserHyq userHyq;
    public ArrayList<BankCard> bankCards;
}
