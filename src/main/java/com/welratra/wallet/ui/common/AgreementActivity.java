/*
 * Shows one of four bundled HTML agreements from the app's assets in a WebView, with a matching
 * title. start puts the agreement type into the launch intent as a zero-based index. onCreate
 * reads it back, turns it into a type value through AgreementType.values(), and picks the page
 * through AgreementTypeSwitchMap. Any type the map does not mark falls back to the loan agreement.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;

public class AgreementActivity extends BaseActivity {

    private static String EXTRA_TYPE = "type";

    public static void start(Context from, int type) {
        Intent intent = new Intent(from, AgreementActivity.class);
        // Stored as type minus one; onCreate reverses this through AgreementType.values().
        intent.putExtra(EXTRA_TYPE, type - 1);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int DEFAULT = AgreementType.USER;

        int pageType = DEFAULT;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as DEFAULT's index.
            pageType = intent.getIntExtra(EXTRA_TYPE, DEFAULT - 1);
            // 传入的是下标，取回对应的类型值
            pageType = AgreementType.values()[pageType];
        }

        setContentView(R.layout.activity_loan_agreement);
        WebView wvWebView = (WebView) this.findViewById(R.id.webview);

        WebSettings webSettings = wvWebView.getSettings();

        TextView center = (TextView) this.findViewById(R.id.text_common_center);

        webSettings.setUseWideViewPort(true);

        // The pre-decrement turns the type value back into the zero-based slot that
        // AgreementTypeSwitchMap filled, so type t reads switchMap[t-1]; unmarked slots hold 0 and
        // reach default.
        switch (AgreementTypeSwitchMap.switchMap[--pageType]) {
        case 1:

            center.setText(this.getResources().getString(2131231202));
            wvWebView.loadUrl("file:///android_asset/crowd_agreement_cn.html");
            break;

        case 2:

            center.setText(this.getResources().getString(2131232314));
            wvWebView.loadUrl("file:///android_asset/user_agreement_cn.html");
            break;

        case 3:

            center.setText(this.getResources().getString(2131231407));
            wvWebView.loadUrl("file:///android_asset/xjb_agreement_cn.html");
            break;

        default:

            center.setText(this.getString(2131231472));
            wvWebView.loadUrl("file:///android_asset/loan_agreement_cn.html");
            break;
        }
    }
}
