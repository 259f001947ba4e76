/*
 * Result of an ApiRequestTask: onSuccess after a successful response, or onFailure with the server
 * or exception message.
 */
package com.welratra.wallet.task.api;

public interface SimpleCallback {
  public void onSuccess();

  public void onFailure(String msg);
}
