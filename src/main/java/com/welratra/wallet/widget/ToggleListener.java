/*
 * Callback told the new on or off state after a toggle.
 */
package com.welratra.wallet.widget;

public abstract interface ToggleListener {

  public abstract void onToggle(boolean toggled);
}
