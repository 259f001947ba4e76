/*
 * Carries the request payload for a CallbackApiTask plus up to three named byte arrays, which
 * subclasses pair up into attachments.
 */
package com.welratra.wallet.task.api;

public class CallbackApiParams<ReqType> {
  public String firstName = null;
  public byte[] firstBytes = null;
  public String secondName = null;
  public byte[] secondBytes = null;
  public String thirdName = null;
  public byte[] thirdBytes = null;
  public ReqType requestData;
}
