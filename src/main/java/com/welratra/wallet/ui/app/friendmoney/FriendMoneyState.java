/*
 * Process-wide holder created on the first getInstance call. Its public fields hold a refresh
 * flag, which FriendMoneyTips sets, plus a project and an amount that other classes read and
 * write.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.ndata.model.CFProject;

public final class FriendMoneyState {
    
    private static FriendMoneyState instance = null;
    
    private FriendMoneyState() {
    }
    
    public static FriendMoneyState getInstance() {
        if (instance == null) {
            instance = new FriendMoneyState();
        }
        return instance;
    }
    
    public boolean refreshNeeded;
    
    public CFProject project;
    public double amount;
}
