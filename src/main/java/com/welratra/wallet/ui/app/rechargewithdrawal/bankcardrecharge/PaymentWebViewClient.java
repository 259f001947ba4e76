/*
 * Watches page loads in the payment WebView. Every navigation goes through
 * shouldOverrideUrlLoading. A link to the return page ends the flow with a successful charge
 * result and dismisses the dialog. Any other address is loaded in the same view.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaymentWebViewClient extends WebViewClient
{
    private final PaymentResultDialog dialog;

    PaymentWebViewClient(PaymentResultDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // reaching the return page ends the payment flow
        if (isReturnPage(url))
        {
            try {
                dialog.callback.onChargeResult(true);
                dialog.getDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            view.loadUrl(url);
        }
        // Returning true means the WebView does not handle the address by itself. Pages only load
        // through the loadUrl call above.
        return true;
    }

    private static boolean isReturnPage(String url)
    {
        if (url == null)
        {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && "www.walletsite.example".equalsIgnoreCase(uri.getHost())
                && "/mobile.do".equals(uri.getPath());
    }
}
