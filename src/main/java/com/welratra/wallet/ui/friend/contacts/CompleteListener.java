/*
 * Single-method listener told that an operation has finished, with no result.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface CompleteListener {
    void onComplete();
}
