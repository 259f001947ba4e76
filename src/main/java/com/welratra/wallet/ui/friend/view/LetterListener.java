/*
 * Receives the letter the side bar's touch has just moved onto.
 */
package com.welratra.wallet.ui.friend.view;

public abstract interface LetterListener
{
  public abstract void scrollToLetter(String paramString);
}
