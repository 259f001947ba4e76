/*
 * Web page fragment. onCreate reads its title, url and share flag from the arguments. onCreateView
 * builds a WebView, and a subclass may wrap it in its own container with a white mask on top until
 * hideLoadingMask runs. onViewCreated configures the WebView and shows an overlay hint; the url is
 * loaded only once that hint is dismissed. Each onStart copies store cookies whose domain matches
 * the url's host into WebKit. The url must be set before onStart and the WebView created before
 * onViewCreated, since later steps read both.
 */
package com.welratra.wallet.ui.guide;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.o.android.nnet.HttpCookieStore;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.hint.OverlayHintManager;

import java.net.HttpCookie;
import java.util.List;

public class GuideFragment extends BaseFragment {
  static final String TAG = GuideFragment.class.getSimpleName();
  /**
   * Public so GoBackHandler and LoadUrlListener can drive it directly.
   */
  public WebView webView;

  protected String title;
  protected boolean showShare;
  public String url;
  /**
   * White mask over the WebView; it exists only when a subclass supplies a container, so it stays
   * null otherwise.
   */
  private View overlay;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Without arguments the fields keep null, null and false, and cookie sync is then skipped
    // because no host can be parsed.
    if (args != null) {
      title = args.getString("extra_title");
      url = args.getString("extra_url");
      showShare = args.getBoolean("show_share", false);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup.LayoutParams lp =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
            .MATCH_PARENT);

    webView = new WebView(getActivity());
    webView.setLayoutParams(lp);

    // Subclass hook; the base returns null, which makes the bare WebView the returned view, with
    // no mask.
    ViewGroup webBgLayer = createWebContainer(inflater, container);

    FrameLayout root = new FrameLayout(getActivity());
    root.addView(webView, lp);
    ViewGroup result = webBgLayer;

    if (result != null) {
      overlay = new View(getActivity());
      overlay.setBackgroundColor(Color.WHITE);
      // Added after the WebView so the FrameLayout draws the mask on top of it.
      root.addView(overlay,lp);
      result.addView(root, lp);
    } else {
      result = webView;
    }

    return result;
  }

  public final void hideLoadingMask() {
    if (overlay != null) {
      // The fade runs only while attached, but the mask is hidden either way, so it is always
      // removed.
      if (getActivity() != null && !isDetached()) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        overlay.startAnimation(anim);
      }
      overlay.setVisibility(View.GONE);
    }
  }

  public ViewGroup createWebContainer(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initWebSettings();
    // Loading waits for the hint's dismiss callback, so the page does not start while the hint is
    // showing.
    OverlayHintManager.create(getActivity()).show(new LoadUrlListener(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so cookies the store gained while the fragment was stopped reach WebKit
    // again.
    syncCookies();
  }

  /** 将HttpCookieStore中的Cookie同步到WebKit中 */
  public void syncCookies() {
    HttpCookieStore store = HttpCookieStore.getInstance();
    // Example: for a url whose host is a.example.com, a cookie with domain .example.com passes
    // domainMatches and is set.
    String host = url != null ? Uri.parse(url).getHost() : null;
    if (store != null && host != null) {
      List<HttpCookie> httpCookies = store.getCookies();
      // createInstance must run before the getInstance call below, which otherwise throws.
      CookieSyncManager.createInstance(getActivity());
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      for (HttpCookie cookie : httpCookies) {
        String domain = cookie.getDomain();
        if (domain != null && HttpCookie.domainMatches(domain, host)) {
          // Each match is written against the page url rather than the cookie's own domain, in the
          // form given by toString().
          cookieManager.setCookie(url, cookie.toString());
        }
      }
      CookieSyncManager.getInstance().sync();
    }
  }

  public void initWebSettings() {
    // Below API 19 images are turned on only after the page has finished loading
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.getSettings().setLoadsImagesAutomatically(true);
    } else {
      webView.getSettings().setLoadsImagesAutomatically(false);
    }
    webView.getSettings().setJavaScriptEnabled(true);
    // An alpha of 1 makes the background almost fully transparent, so the white mask or container
    // behind it shows through.
    webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Application cache lives under the app's private files directory.
    String dir = getActivity().getFilesDir().getAbsolutePath() + "/webcache";
    webView.getSettings().setAppCachePath(dir);
    webView.getSettings().setAppCacheEnabled(true);
  }
}
