/*
 * Generic one-method callback through which a fragment hands back data it produced.
 */
package com.welratra.wallet.ui.post.feedform;

public interface DataCallback<T> {

    void onDataReceived(T data);
}
