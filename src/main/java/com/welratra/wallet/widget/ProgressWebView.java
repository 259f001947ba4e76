/*
 * WebView with a horizontal progress bar added as a child and driven by ProgressChromeClient. The
 * bar uses absolute layout params, so each scroll change moves it to the new scroll offset,
 * keeping it at the top-left of the visible area.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.welratra.wallet.R;

public final class ProgressWebView extends WebView {
  ProgressBar progressBar;

  public ProgressWebView(Context context) {
    super(context, null);
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1,
        (int) getResources().getDimension(R.dimen.webview_progress_height), 0, 0));
    addView(progressBar);
    setWebChromeClient(new ProgressChromeClient(this));
  }

  @Override
  protected final void onScrollChanged(int l, int t, int oldl, int oldt) {
    AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
    lp.x = l;
    lp.y = t;
    progressBar.setLayoutParams(lp);
    super.onScrollChanged(l, t, oldl, oldt);
  }
}
