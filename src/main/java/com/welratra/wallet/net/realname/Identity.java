/*
 * Holds the identity, real name and phone strings that IdentityApi delivers as its success result.
 * load copies another instance into this one.
 */
package com.welratra.wallet.net.realname;

public class Identity {
    public String identity;
    public String real_name;
    public String phone;

    /**
     * Copies all three fields as they are, nulls included. A null info leaves this object
     * untouched instead of clearing it.
     */
    public void load(Identity info) {
        if (info != null) {
            this.identity = info.identity;
            this.real_name = info.real_name;
            this.phone = info.phone;
        }
    }
}
