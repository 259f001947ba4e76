/*
 * Shows a loan contract in a web view and lets the user save it as an image. onCreate reads the
 * contract id and the deferred flag from the intent, sets up the title and buttons, and calls
 * loadContract when the network is up. The reply goes to ContractResponseCallback, which fills
 * contractUrl and webView. saveContractImage downloads contractUrl into the public pictures
 * folder, and DownloadCallback then sets downloaded. Package-private fields are shared with these
 * helper classes, and onDestroy cancels the request and releases the web view.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.hyq.HyqContractForDeferredRepaymentApi;
import com.welratra.wallet.net.hyq.HyqLookupContractApi;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.widget.ToastManager;

import java.io.File;

import org.xutils.http.RequestParams;

public class ReceiptActivity extends LoginStatusActivity {
    private static final String TAG = ReceiptActivity.class.getSimpleName();
    // intent
    private long contractId;
    /**
     * Chooses both the title and which contract API loadContract requests; it comes from the
     * "type" extra, which only startDeferred puts.
     */
    boolean deferred = false;
    String contractUrl;

    ViewGroup container;
    private MaoAPIRequest request;
    WebView webView;

    /**
     * Set by DownloadCallback; once true, further saves only show a tip.
     */
    boolean downloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_contract);
        // The id defaults to 0 when the extra is missing.
        contractId = getIntent().getLongExtra("id", 0L);

        deferred = getIntent().getBooleanExtra("type", false);

        TextView title = (TextView) findViewById(R.id.title_tv);
        // The deferred title is formatted with an empty argument.
        title.setText(deferred ? getString(R.string.load_delay_contract, "") : getString(R.string.loan_contract_title));

        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
        TextView save = (TextView) findViewById(R.id.download_btn);
        Drawable selected = getResources().getDrawable(R.drawable.download_jpeg);
        // Bounds must be set for setCompoundDrawables to draw the icon.
        selected.setBounds(0, 0, selected.getMinimumWidth(),
                selected.getMinimumHeight());
        save.setCompoundDrawables(null, null, selected, null);
        save.setOnClickListener(new ReceiptClickListener(this));

        container = (ViewGroup) findViewById(R.id.container);
        // The hint view gets a RetryClickListener, which calls loadContract again.
        HintViews.createHint(self, container, new RetryClickListener(this));
        // When offline, no request is made at start, and the retry action is then the only way to
        // load the contract.
        if (CommonUtils.isNetworkAvailable(this)) {
            loadContract();
        }
    }

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Same as start, but it also puts the "type" flag, which selects the deferred-repayment
     * contract.
     */
    public static void startDeferred(Context context, long id) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", true);
        context.startActivity(intent);
    }

    /**
     * 获取合同图片的url
     */
    final void loadContract() {
        // Each call replaces request, so onDestroy cancels only the latest one.
        request = new MaoAPIRequest();
        if (deferred) {
            HyqContractForDeferredRepaymentApi api = new HyqContractForDeferredRepaymentApi(contractId);
            request.addAPI(api);
        } else {
            HyqLookupContractApi api = new HyqLookupContractApi(contractId);
            request.addAPI(api);
        }
        request.setResponseListener(new ContractResponseCallback(this));
        // Attaches a loading indicator that follows the request's state changes.
        request.StateChanged.add(CommonUtils.newLoadingRequest(self, false));
        request.send();
        addPendingRequest(request);
    }

    /**
     * 下载合同图片并保存到相册
     */
    final void saveContractImage() {
        // contractUrl is empty until the contract reply arrives, and it stays empty if the reply
        // had no URL.
        if (TextUtils.isEmpty(contractUrl)) {
            ToastManager.makeToast(getApplicationContext(), "获取图片地址中...", Toast.LENGTH_SHORT).showNext();
        } else if (downloaded) {
            CommonUtils.showTip(getApplicationContext(), "图片已下载");
        } else {
            LoadingRequest saveDialog = new LoadingRequest(this, true);
            saveDialog.show();
            // Files go into a subfolder of the shared pictures directory, which is created on
            // first use.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + "/examplewallet");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The current time in the name keeps each save distinct, giving names like contrat_
            // followed by the millisecond count and .png.
            String fileName = "contrat_" + System.currentTimeMillis() + ".png";
            RequestParams params = new RequestParams(contractUrl);
            params.setSaveFilePath(new File(dir, fileName).getAbsolutePath());
            // The download runs asynchronously, and the loading dialog stays open until
            // DownloadCallback closes it.
            org.xutils.x.http().get(params, new DownloadCallback(this, saveDialog));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request is null when the network was down at start and no retry has been made.
        if (request != null) {
            request.cancelSync();
        }
        // webView exists only after a successful contract reply.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        // container is set in onCreate, so it is not null here.
        container.removeAllViews();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }
}
