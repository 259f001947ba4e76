/*
 * Hosts a web page inside a GuideFragment and exposes one bridge object to its scripts under the
 * names androidApi and appAgent. Bridge methods run off the main thread, so each checks the
 * fragment through a weak reference and posts its work to a static main-looper Handler;
 * onDestroyView clears those posts, destroys the WebView and dismisses any loading progress.
 * showShareDialog turns a platform-to-Content map into the on/off flags of a ShareDialog.
 */
package com.welratra.wallet.ui.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.app.RefreshState;
import com.o.android.io.INoProguard;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FeedWebFragment extends GuideFragment {
    static final String TAG = FeedWebFragment.class.getSimpleName();
    /**
     * Static and bound to the main looper, so bridge posts run on the UI thread; because it is
     * shared, removeCallbacksAndMessages(null) in onDestroyView clears pending posts of every
     * instance.
     */
    static Handler handler = new Handler(Looper.getMainLooper());
    private LoadingWebViewClient webViewClient;
    ShareCallback shareListener;
    TextView titleView;

    // Asks the loaded page to report its <title> back through the androidApi bridge.
    void requestPageTitle() {
        // The page's answer arrives later through JavascriptObject.setTitle, which posts the title
        // to the main thread.
        webView.loadUrl("javascript:(function(){var titles = document.getElementsByTagName(\"title\"); window.androidApi.setTitle(titles[0].innerHTML); })()");
    }

    void showTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The title, URL and share flag go into the argument Bundle, so they survive the system
     * recreating the fragment.
     */
    public static GuideFragment newInstance(String title, String url, boolean showShare) {
        GuideFragment fragment = new FeedWebFragment();
        Bundle args = new Bundle();
        args.putString("extra_title", title);
        args.putString("extra_url", url);
        args.putBoolean("show_share", showShare);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ViewGroup createWebContainer(final LayoutInflater inflater, final ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_container, container, false);
    }

    /**
     * Registers this fragment's back handler on the host activity, which must be a TeachActivity
     * or the cast fails; onDestroy clears it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TeachActivity) getActivity()).backHandler = teachCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE rather than GONE keeps the hidden share button's space in the navigation bar,
        // and it still gets the click listener below.
        if (showShare) {
            view.findViewById(R.id.btn_nav_share).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.btn_nav_share).setVisibility(View.INVISIBLE);
        }
        view.findViewById(R.id.btn_nav_share).setOnClickListener(new ShareClickListener(this));
        titleView = ((TextView) view.findViewById(R.id.navigation_title));
    }

    @Override
    public void onDestroyView() {
        // Pending bridge posts are cleared first so none runs against a WebView that is about to
        // be destroyed.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (webViewClient != null) {
            LoadingWebViewClient client = webViewClient;
            if (client.progress != null) {
                client.progress.dismiss();
                client.progress = null;
            }
            webViewClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((TeachActivity) getActivity()).backHandler = null;
    }

    /**
     * Built when the instance is created, so it already exists when onCreate hands it to the
     * activity.
     */
    BackHandler teachCallback = new GoBackHandler(this);

    @Override
    public final void initWebSettings() {
        super.initWebSettings();
        webViewClient = new LoadingWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        JavascriptObject javascriptObject = new JavascriptObject(this);
        // One bridge object is registered under two names, so pages calling either androidApi or
        // appAgent reach the same methods.
        webView.addJavascriptInterface(javascriptObject, "androidApi");
        webView.addJavascriptInterface(javascriptObject, "appAgent");
    }

    /**
     * Maps a page's platform name to a SHARE_MEDIA constant; names not listed give null, e.g. "qq"
     * gives QQ but "line" gives null.
     */
    static SHARE_MEDIA toShareMedia(final String platform) {
        switch (platform) {
            case "weixin":
                return SHARE_MEDIA.WEIXIN;
            case "weixin_circle":
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case "qq":
                return SHARE_MEDIA.QQ;
            case "qzone":
                return SHARE_MEDIA.QZONE;
            case "sina":
                return SHARE_MEDIA.SINA;
            case "email":
                return SHARE_MEDIA.EMAIL;
            case "sms":
                return SHARE_MEDIA.SMS;
            default:
                break;
        }
        return null;
    }

    final void showShareDialog(final Content content, final Map<SHARE_MEDIA, Content> map) {
        // One flag per dialog slot in the order WEIXIN, WEIXIN_CIRCLE, QQ, SINA, QZONE, EMAIL,
        // SMS, which differs from toShareMedia's order; a map holding QQ and SMS sets slots 2 and
        // 6 only.
        boolean[] show = new boolean[]{false, false, false, false, false, false, false};
        for (SHARE_MEDIA media : map.keySet()) {
            switch (media) {
                case WEIXIN:
                    show[0] = true;
                    break;
                case WEIXIN_CIRCLE:
                    show[1] = true;
                    break;
                case QQ:
                    show[2] = true;
                    break;
                case SINA:
                    show[3] = true;
                    break;
                case QZONE:
                    show[4] = true;
                    break;
                case EMAIL:
                    show[5] = true;
                    break;
                case SMS:
                    show[6] = true;
                    break;
                default:
                    break;
            }
        }
        ShareDialog dialog = new ShareDialog();
        dialog.setSelectedItems(show);
        dialog.callback = new ShareContentListener(this, map, content);
        dialog.show(getFragmentManager(), "ShareDialogFragment");
    }

    public static class Content implements INoProguard {
        public String title;
        public String img;
        public String desc;
        public String target;
    }

    /**
     * fastjson fills these fields from the page's share JSON by matching names, so renaming a
     * field changes which JSON key it reads.
     */
    public static class ShareObj implements INoProguard {
        public String title;
        public String imgUrl;
        public String content;
        public String targetUrl;
        public String platform;
        public String activeId;
    }

    public class JavascriptObject implements INoProguard {
        /**
         * Each bridge method reads the fragment through this reference and does nothing once it
         * returns null.
         */
        private WeakReference<FeedWebFragment> mFragmentWeakReference;
        final FeedWebFragment fragment;

        public JavascriptObject(FeedWebFragment fragment) {
            this.fragment = fragment;
            mFragmentWeakReference = new WeakReference<>(fragment);
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // Runs on the bridge thread, so the title is handed to the main handler instead of
            // touching the TextView here.
            FeedWebFragment frag = mFragmentWeakReference.get();
            if (frag != null) {
                handler.post(new JsStringRunnable(this, frag, title));
            }
        }

        @JavascriptInterface
        public void start(final int type) {
            final FeedWebFragment frag = mFragmentWeakReference.get();
            if (frag != null && !frag.isDetached()) {
                // Sets the shared refresh flag at once, posts NavigateRunnable immediately and
                // schedules RefreshFeedRunnable two seconds later, so navigation runs before the
                // delayed refresh.
                RefreshState.getInstance().refreshNeeded = true;
                handler.postDelayed(new RefreshFeedRunnable(this), 2000);
                handler.post(new NavigateRunnable(this, frag, type));
            }
        }

        @JavascriptInterface
        public void forward(final String url) {
            final FeedWebFragment frag = mFragmentWeakReference.get();
            // Empty or null URLs are dropped before anything is posted.
            if (frag != null && !frag.isDetached() && !TextUtils.isEmpty(url)) {
                handler.post(new FinishRunnable(this, url, frag, url));
            }
        }

        @JavascriptInterface
        public void share(final String json) {
            final FeedWebFragment frag = mFragmentWeakReference.get();
            if (frag != null && !frag.isDetached() && !frag.isRemoving()) {
                // Parsing happens on the bridge thread; only a non-null result is posted, so JSON
                // that parses to null posts nothing.
                ShareObj share = JSON.parseObject(json, ShareObj.class);
                if (share != null) {
                    handler.post(new ShareCallbackRunnable(this, share));
                }
            }
        }

        @JavascriptInterface
        public void postShare(final String json) {
            if (!TextUtils.isEmpty(json)) {
                FeedWebFragment frag = mFragmentWeakReference.get();
                if (frag != null && !frag.isDetached()) {
                    handler.post(new ParseShareRunnable(this, json));
                }
            }
        }

        @JavascriptInterface
        public void loginSupport() {}
    }
}
