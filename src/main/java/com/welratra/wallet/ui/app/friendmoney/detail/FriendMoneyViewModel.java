/*
 * Mutable holder for everything the friend-money detail screen shows. The load callbacks fill it,
 * and it is passed to the caller's LoadCallback. Only showDetails and authDetails get values at
 * construction; every other field starts null until a binder sets it.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.app.friendmoney.view.CreditInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderRemainInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderSettingsInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderStatusInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderUserData;

import java.util.ArrayList;

public final class FriendMoneyViewModel {
    public String friendsSummary;
    public ArrayList<User> friends;
    public ArrayList<User> repayingUsers;
    public String loanSummary;
    /**
     * FeedLoadCallback fills this only from the repaying result, while repayingLoanAmounts also
     * includes paid-off entries.
     */
    public ArrayList<MaoAPIBeans.UserLoanMini> loanAmounts;
    public ArrayList<MaoAPIBeans.UserLoanMini> repayingLoanAmounts;
    public String loanTitle;
    public String loanDescription;
    /**
     * Starts true, and FriendLoadCallback clears it when the friend link is not 3.
     */
    public boolean showDetails;
    public CreditInfo friendStatus;
    public OrderSettingsInfo creditStatus;
    public OrderStatusInfo contactView;
    public OrderRemainInfo contactInfo;
    public OrderUserData authDetails;
    public BorrowRequest request;
    public User user;

    public FriendMoneyViewModel() {
        this.showDetails = true;
        this.authDetails = new OrderUserData();
    }
}
