/*
 * Handles the reply to the contract request sent by ReceiptActivity.loadContract. On success it
 * reads the contract URL from the API that the activity's deferred flag selected, stores it in
 * activity.contractUrl for saveContractImage, then builds a ProgressWebView, adds it full-size to
 * the activity's container and loads the URL. On failure it shows the message of each API in the
 * reply that carries a failure result. Exceptions are only printed, and cancellation does nothing.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqContractForDeferredRepaymentApi;
import com.welratra.wallet.net.hyq.HyqLookupContractApi;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.widget.ProgressWebView;
import com.o.android.nnet.ResponseCallback;

final class ContractResponseCallback implements ResponseCallback {
    final ReceiptActivity activity;

    ContractResponseCallback(ReceiptActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(Object r) {
        MaoAPIResponse response = (MaoAPIResponse) r;
        if (response.isSuccess()) {
            // Cleared first so that a lookup reply with no API entry leaves contractUrl null,
            // which saveContractImage treats as not ready yet.
            activity.contractUrl = null;
            if (activity.deferred) {
                // The API name must match the one registered by loadContract for the same deferred
                // flag.
                MaoAPI api = response.getAPI("hyq_contract_for_deferred_repayment");
                // The cast must match the result type of the API that loadContract added for this
                // flag.
                HyqContractForDeferredRepaymentApi.SuccessResult successResult = (HyqContractForDeferredRepaymentApi.SuccessResult) api.getSuccessResult();
                activity.contractUrl = successResult.getUrl();
            } else {
                MaoAPI api = response.getAPI("hyq_lookup_contract");
                if (api != null) {
                    HyqLookupContractApi.SuccessResult successResult = (HyqLookupContractApi.SuccessResult) api
                            .getSuccessResult();
                    activity.contractUrl = successResult.getUrl();
                }
            }

            // 设置webview
            new StringBuilder().append("获取合同的图片url--->").append(activity.contractUrl);
            String url = activity.contractUrl;
            // A new web view is built on each successful reply and replaces the field; onDestroy
            // releases only the one held at that time.
            activity.webView = new ProgressWebView(activity);
            WebView mWebView = activity.webView;
            //启用支持javascript
            mWebView.getSettings().setJavaScriptEnabled(true);
            //设置可以支持缩放
            mWebView.getSettings().setSupportZoom(true);
            //设置出现缩放工具
            mWebView.getSettings().setBuiltInZoomControls(true);
            //扩大比例的缩放
            mWebView.getSettings().setUseWideViewPort(true);
            /**
             * 自适应屏幕
             * NARROW_COLUMNS：可能的话使所有列的宽度不超过屏幕宽度
             * NORMAL：正常显示不做任何渲染
             * SINGLE_COLUMN:把所有内容放大webview等宽的一列中
             */
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // Together with the wide viewport, this starts the page zoomed out so its full width
            // fits the screen.
            mWebView.getSettings().setLoadWithOverviewMode(true);
            //设置缩放按钮
            mWebView.getSettings().setDisplayZoomControls(false);

            //link url
            activity.container.addView(activity.webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The URL is loaded only after the view has been attached to the container.
            activity.webView.loadUrl(url);
        } else {
            // Every API in the reply is checked, so several tips may appear in a row, and APIs
            // with no failure result are skipped.
            for (String name : response.getAPINames()) {
                MaoAPI api = response.getAPI(name);
                Object object = api.getFailureResult();
                if (object != null) {
                    FailureResult failureResult = (FailureResult) object;
                    CommonUtils.showTip(activity,failureResult.message);
                }
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        // The exception is only printed; the user sees no tip.
        e.printStackTrace();
    }

    @Override
    public final void onCancelled() {

    }
}
