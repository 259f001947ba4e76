/*
 * Contact record whose relationship holds RELATIONSHIP_NOT_FRIEND (0) or RELATIONSHIP_FRIEND (1);
 * nickname, picture and tag share one declaration.
 */
package com.welratra.wallet.net.model;

public class UserContact {

    /**
     * 未添加
     */
    public static final int RELATIONSHIP_NOT_FRIEND = 0;

    /**
     * 已是好友
     */
    public static final int RELATIONSHIP_FRIEND = 1;

    public long id;
    public String phone;
    public String nickname, picture, tag;
    public String country_code;
    public int relationship;
}
