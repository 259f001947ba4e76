package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;

/**
 * Full-screen payment page for channel 2: posts the server's form data to its url in a WebView.
 * Reaching the return page reports success to callback, the close button reports failure.
 */
public final class PaymentResultDialog extends StyledDialogFragment
{
    ChargeResultCallback callback;
    private String url;
    private String formData;

    /**
     * Must be called before the dialog is shown; the values are not kept in a Bundle.
     */
    public final void setPaymentData(String url, String formData, ChargeResultCallback callback)
    {
        this.url = url;
        this.formData = formData;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.dialog_recharge_result, container);
        view.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient(this));
        webView.postUrl(url, formData == null ? new byte[0] : formData.getBytes());
        return view;
    }
}
