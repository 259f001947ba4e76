/*
 * Colour span for the fund welcome screen: it paints the given color and, when drawn, turns off
 * underline, turns on anti-aliasing and sets a 20 sp text size converted with DensityUtil for the
 * activity.
 */
package com.welratra.wallet.ui.app.fund;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.welratra.wallet.device.DensityUtil;

final class WelcomeHighlightSpan extends ForegroundColorSpan
{
  final FundWelcomeActivity activity;

  WelcomeHighlightSpan(FundWelcomeActivity activity, int color)
  {
    super(color);
    this.activity = activity;
  }

  public final void updateDrawState(TextPaint paint)
  {
    super.updateDrawState(paint);
    paint.setUnderlineText(false);
    paint.setAntiAlias(true);
    paint.setTextSize(DensityUtil.spToPx(this.activity, 20.0F));
  }
}
