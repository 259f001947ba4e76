/*
 * Shows the security-system page, loaded from MaoApiConstants.H5_URL followed by FRAGMENT_NAME, in
 * a WebView with JavaScript and app cache on. The page sits under a titled header whose left
 * button goes Back. The WebView client shows a loading indicator while pages load and blocks
 * in-page navigation, and the download listener ignores downloads.
 */
package com.welratra.wallet.ui.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.net.common.MaoApiConstants;

/**
 * 类描述：维护一个H5页面，用于现实安全体系说明
 */
public class SecuritySystemH5Activity extends BaseActivity {
    /**
     * Appended to MaoApiConstants.H5_URL to form the page address.
     */
    public static String FRAGMENT_NAME = "securitySystem";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getString(R.string.menu_my_securitySystem);
        String url = MaoApiConstants.H5_URL + FRAGMENT_NAME;

        setContentView(R.layout.activity_security_system_h5);
        WebView wvWebView = (WebView) this.findViewById(R.id.webview);

        // 头部
        TextView center = (TextView) this.findViewById(R.id.text_common_center);
        center.setText(title);

        // 左部按钮
        View left = this.findViewById(R.id.btn_common_left);
        left.setOnClickListener(new SecuritySystemBackClickListener(this));

        WebSettings webSettings = wvWebView.getSettings();

        // 构建支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        // Listeners are attached before loadUrl, so the first load already shows the loading
        // indicator.
        wvWebView.setDownloadListener(new SecuritySystemDownloadListener(this));
        wvWebView.setWebViewClient(new SecuritySystemWebViewClient(this));
        wvWebView.setWebChromeClient(new SecuritySystemChromeClient(this));

        // 加载页面;
        webSettings.setAppCacheEnabled(true);
        wvWebView.loadUrl(url);
    }
}
