/*
 * Mutable int holder; the no-argument constructor leaves it at 0.
 */
package com.welratra.wallet.ui.guide;

public final class Position {
  int value;

  public Position() {}

  public Position(int value) {
    this.value = value;
  }
}
