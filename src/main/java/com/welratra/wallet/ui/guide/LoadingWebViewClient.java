/*
 * Shows a delayed loading indicator when a page starts. When the page finishes, it dismisses the
 * indicator. For a FeedWebFragment host it also requests the page title and removes the loading
 * mask. Finally it turns automatic image loading back on if it was off.
 */
package com.welratra.wallet.ui.guide;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welratra.wallet.common.loading.LoadingRequest;

import java.lang.ref.WeakReference;

final class LoadingWebViewClient extends WebViewClient {
  /**
   * A weak reference means the client does not keep the fragment reachable, so it may already be
   * gone when a page finishes.
   */
  WeakReference<Fragment> fragmentRef;
  LoadingRequest progress;

  public LoadingWebViewClient(Fragment fragment) {
    this.fragmentRef = new WeakReference<Fragment>(fragment);
    // The indicator is built from the fragment's activity at construction time.
    this.progress = new LoadingRequest(fragment.getActivity(), true);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    String tag = FeedWebFragment.TAG;
    if (progress != null) {
      progress.dismiss();
    }

    view.getSettings().setJavaScriptEnabled(true);
    Fragment fragment = fragmentRef.get();
    // Only FeedWebFragment hosts get the title request and mask removal; for other fragments only
    // the indicator is dismissed.
    if (fragment != null && fragment instanceof FeedWebFragment) {
      ((FeedWebFragment) fragment).requestPageTitle();
      ((FeedWebFragment) fragment).hideLoadingMask();
    }

    // Images may be off on older devices; turn them on once the page is done.
    if (!view.getSettings().getLoadsImagesAutomatically()) {
      view.getSettings().setLoadsImagesAutomatically(true);
    }
    super.onPageFinished(view, url);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    view.getSettings().setJavaScriptEnabled(true);
    String tag = FeedWebFragment.TAG;
    progress.showDelayed();
    super.onPageStarted(view, url, favicon);
  }
}
