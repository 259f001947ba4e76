/*
 * Text entry with a checked flag. Equality and hash use only the text, so two items with the same
 * text match whatever their checked state.
 */
package com.welratra.wallet.widget;

public final class ScreenItem {
  public ScreenItem()
  {
  }

  public ScreenItem(String text)
  {
    this.text = text;
    this.checked = false;
  }

  public String text;
  public boolean checked;

  @Override
  public final int hashCode()
  {
    return text.hashCode();
  }

  @Override
  public final boolean equals(Object o)
  {
    return o instanceof ScreenItem && text.equals(((ScreenItem) o).text);
  }
}
