/*
 * Holds up to two named byte payloads for ApiRequestTask; a pair is used only when both name and
 * bytes are set.
 */
package com.welratra.wallet.task.api;

public final class FileAttachments {
  public String firstName = null;
  public byte[] firstBytes = null;
  public String secondName = null;
  public byte[] secondBytes = null;
}
