/*
 * Events a CallbackApiTask sends to each registered listener: onStart after send, then per
 * response at most one of success, empty or error.
 */
package com.welratra.wallet.task.api;

public interface RequestCallback <T>{
    public void onStart();
    public void onSuccess(T u);
    public void onEmpty();
    public void onError(int errCode, String message);
}
