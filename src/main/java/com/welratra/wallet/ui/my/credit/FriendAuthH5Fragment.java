/*
 * Hosts the friend-authentication web page in a GuideFragment. newInstance stores the page address
 * under extra_url, and onViewCreated wires the close button and title, hides the share button and
 * asks SidLoader for a sid with H5AuthCallback as the receiver. syncCookies copies the native
 * HttpCookieStore cookies for url into the WebView CookieManager, so requests made by the WebView
 * carry the same cookies. initWebSettings installs FriendAuthWebViewClient and exposes
 * JavascriptObject to page scripts as androidApi. Its start method opens a ShareDialog, and the
 * static share helper sends shareUrl and shareTitle to ShareUtils.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.guide.GuideFragment;
import com.welratra.wallet.ui.my.credit.common.SidLoader;
import com.welratra.wallet.device.ShareUtils;
import com.o.android.io.INoProguard;
import com.o.android.nnet.HttpCookieStore;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.HttpCookie;
import java.net.URI;

/**
 * h5加载界面
 */
public class FriendAuthH5Fragment extends GuideFragment {

    static final String tag = FriendAuthH5Fragment.class.getSimpleName();
    /**
     * Title and link that share passes to ShareUtils.shareLink along with the chosen media.
     */
    String shareTitle;
    String shareUrl;
    private String serverUrl = "http://192.168.0.144/";

    /**
     * Needs the fragment to be attached, since getActivity supplies the context handed to
     * ShareUtils.
     */
    static void share(FriendAuthH5Fragment fragment, SHARE_MEDIA media) {
        ShareUtils.shareLink(media, fragment.getActivity(), fragment.shareUrl, fragment.shareTitle);
    }

    public static GuideFragment newInstance() {
        GuideFragment f = new FriendAuthH5Fragment();
        Bundle bundle = new Bundle();
        // 装配额度流程url
        String url = "localtest".equals("release") ? "http://localtest.example/" :
                MaoApiConstants.SHARE_SERVER;
        // The ternary compares two different literals, so the base is always
        // MaoApiConstants.SHARE_SERVER. The address becomes SHARE_SERVER + mobile.do?appTag=true,
        // with the route #/user/credit/friendAuthen and its query after the hash.
        bundle.putString("extra_url", url + "mobile.do?appTag=true"
                + "#/user/credit/friendAuthen?showHeader=false&fromAndroid=1");
        f.setArguments(bundle);
        return f;
    }

    @Override
    public final ViewGroup createWebContainer(LayoutInflater inflater, ViewGroup container) {
        // The false flag means the inflated fragment_guide is not added to container; container
        // only supplies layout parameters, and the caller adds the view.
        return (ViewGroup) inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //关闭按钮
        view.findViewById(R.id.back_mycredit).setOnClickListener(new H5CloseClickListener(this));

        //标题文本
        TextView title = ((TextView) getView().findViewById(R.id.title_sync_txt));
        title.setText(getActivity().getResources().getText(R.string.sync_auth_title_text));
        // 分享按钮
        final View shareButton = getView().findViewById(R.id.share_mycredit);
        // The share button stays hidden on this page; sharing goes through the ShareDialog opened
        // by JavascriptObject.start.
        shareButton.setVisibility(View.GONE);

        // H5加载
        new SidLoader().requestSid(new H5AuthCallback(this));
    }

    /**
     * 同步cookies
     */
    @Override
    public final void syncCookies() {
        // createInstance has to precede CookieSyncManager.getInstance below, which requires an
        // existing instance.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        HttpCookieStore.getInstance().getCookies();
        // Only cookies that HttpCookieStore matches to url are copied. Each is written as
        // name=value; domain=d; path=p under its own domain, e.g. a cookie a=1 with domain d and
        // path / becomes a=1; domain=d; path=/.
        for (HttpCookie cookie : HttpCookieStore.getInstance().get(URI.create(url))) {
            cookie.toString();
            new StringBuilder().append(cookie.getName()).append("=").append(cookie.getValue())
                    .append(",path=")
                    .append(cookie.getPath())
                    .append(",domain=").append(cookie.getDomain());
            String cookieValue = cookie.getName() + "=" + cookie.getValue() + "; domain=" +
                    cookie.getDomain() + "; path=" + cookie.getPath();
            cookieManager.setCookie(cookie.getDomain(), cookieValue);
        }
        // Requests that CookieManager's in-memory cookies be synced to storage.
        CookieSyncManager.getInstance().sync();
        return;
    }

    @Override
    public final void initWebSettings() {
        // After the base settings, this installs FriendAuthWebViewClient and registers
        // JavascriptObject, so page scripts reach it as window.androidApi; only its
        // @JavascriptInterface methods are callable from JavaScript.
        super.initWebSettings();
        // 定义WebViewClient
        webView.setWebViewClient(new FriendAuthWebViewClient(this, (byte) 0));
        // 开启js支持
        webView.addJavascriptInterface(new FriendAuthH5Fragment.JavascriptObject(this, getActivity()), "androidApi");
    }

    /**
     * JavascriptObject，方法加@JavascriptInterface注解
     */

    public static class JavascriptObject implements INoProguard {
        /**
         * Fragment whose FragmentManager start uses to show the ShareDialog.
         */
        final FriendAuthH5Fragment fragment;
        private Context context;

        public JavascriptObject(FriendAuthH5Fragment friendAuthH5Fragment, Context
                mContext) {
            this.fragment = friendAuthH5Fragment;
            this.context = mContext;
        }

        @JavascriptInterface
        public void click(String value) {
            String tag = FriendAuthH5Fragment.tag;
        }

        /**
         * Js设置获取标题
         *
         * @param title 当前标题
         */
        @JavascriptInterface
        public void setTitle(String title) {
        }


        @JavascriptInterface
        public void log(String key, String value) {
            String tag = FriendAuthH5Fragment.tag;
            new StringBuilder().append("#").append(key).append("--->").append(value);
        }

        /**
         * Whatever stat is, each call shows a new ShareDialog tagged ShareDialogFragment, with
         * H5ShareListener as its callback.
         */
        @JavascriptInterface
        public void start(int stat) {
            String tag = FriendAuthH5Fragment.tag;
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.callback = new H5ShareListener(this);
            shareDialog.show(fragment.getFragmentManager(), "ShareDialogFragment");
        }
    }
}
