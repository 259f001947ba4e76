/*
 * One name entry for a NamesGridTextView, holding either a user or a plain name. At construction
 * it measures a box sized to the display name plus the view's separator width, and it never
 * measures again. The view's text paint must be set up before a tag is built.
 */
package com.welratra.wallet.widget;

import android.graphics.Rect;

import com.welratra.wallet.ndata.model.User;

public final class NameTag {

  public NameTag(NamesGridTextView namesGridTextView, User user) {
    tagName = " ";
    bounds = new Rect();
    view = namesGridTextView;
    this.user = user;
    measureBounds();
  }

  public NameTag(NamesGridTextView namesGridTextView, String name) {
    tagName = " ";
    bounds = new Rect();
    view = namesGridTextView;
    tagName = name;
    measureBounds();
  }

  public final String getDisplayName() {
    if (user == null)
      return tagName;
    return user.getTagName();
  }

  private void measureBounds() {
    Rect tempBounds = bounds;
    int left = 0;
    int top = 0;
    int textWidth = (int) view.textPaint.measureText(getDisplayName());
    int right = left + (textWidth + (int) view.separatorWidth);
    // Font metrics top is negative, so its negation plus bottom gives the full line height.
    int fontHeight = -(int) view.textPaint.getFontMetrics().top;
    int textHeight = fontHeight + (int) view.textPaint.getFontMetrics().bottom;
    tempBounds.set(left, top, right, textHeight);
  }

  final NamesGridTextView view;
  final Rect bounds;
  private String tagName;
  private User user;
}
