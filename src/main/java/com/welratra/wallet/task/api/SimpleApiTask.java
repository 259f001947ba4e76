/*
 * ApiRequestTask that sends the API it was constructed with, since createApi returns that stored
 * instance; a null api sends nothing.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPI;

public final class SimpleApiTask extends ApiRequestTask {

  public SimpleApiTask(FileAttachments params, MaoAPI api) {
    super(params, api);
  }

  @Override public final MaoAPI createApi() {
    return this.api;
  }
}
