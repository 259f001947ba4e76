/*
 * Supplies the search keyword that ContactAdapter highlights in each contact's phone.
 */
package com.welratra.wallet.ui.friend.adapter;

public interface KeywordProvider {

    String getKeyword();
}
