/*
 * Colour span with the same effect as WelcomeHighlightSpan: the given color, no underline,
 * anti-aliasing on and a 20 sp text size converted with DensityUtil for the activity.
 */
package com.welratra.wallet.ui.app.fund;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.welratra.wallet.device.DensityUtil;

final class WelcomeHighlightSpanAlt extends ForegroundColorSpan
{
  final FundWelcomeActivity activity;

  WelcomeHighlightSpanAlt(FundWelcomeActivity activity, int color)
  {
    super(color);
    this.activity = activity;
  }

  public final void updateDrawState(TextPaint paint)
  {
    super.updateDrawState(paint);
    paint.setAntiAlias(true);
    paint.setUnderlineText(false);
    paint.setTextSize(DensityUtil.spToPx(this.activity, 20.0F));
  }
}
