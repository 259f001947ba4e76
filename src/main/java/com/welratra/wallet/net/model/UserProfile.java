/*
 * Plain data holder with four public String fields and no logic; any field not assigned stays
 * null.
 */
package com.welratra.wallet.net.model;

public class UserProfile {

    /**
     * country_code : 86
     * phone
     * school
     * company
     */

    public String country_code;
    public String phone;
    public String school;
    public String company;
}
