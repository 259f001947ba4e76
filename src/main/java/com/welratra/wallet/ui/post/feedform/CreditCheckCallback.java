package com.welratra.wallet.ui.post.feedform;

/**
 * Callback for async operations with success/failure paths
 */
interface CreditCheckCallback<T, E> {
    /**
     * Neither method carries data; callers read results from the fragment's fields.
     */
    void onFailure();
    void onSuccess();
}
