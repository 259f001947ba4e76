/*
 * Hosts the camera scanner for QR codes. onCreate stores the "params" extra written by start and
 * registers a ScanResultHandler on the CaptureView. That handler calls back into the static
 * helpers here, either to open a web page or to show the ScanCloseFragment panel. stopCapture is
 * shared by the back key and by the panel's button.
 */
package com.welratra.wallet.ui.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.android.qrcode.CaptureView;
import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.guide.TeachActivity;

import java.util.Map;

public class QrcodeScanActivity extends LoginStatusActivity {
    public QrcodeScanActivity() {
        super();
    }

    static void showCloseFragment(QrcodeScanActivity activity) {
        ScanCloseFragment fragment = ScanCloseFragment.newInstance();
        FragmentHelper.getInstance().addFragment(activity, fragment, true);
    }

    // Opens the page without header, merging the launch params into its query
    static void openWebPage(QrcodeScanActivity activity, String url) {
        Map query = UrlJumpHelper.parseQuery(activity.params);
        // The text before the first '?' becomes the base, and the text after it is the URL's own
        // query. Keys from that query replace launch-param keys of the same name because they are
        // put into the map afterward. For a url of just "?", split returns an empty array, so base
        // falls back to an empty string.
        String[] parts = url.split("\\?");
        String base = parts.length > 0 ? parts[0] : "";
        for (Object item : UrlJumpHelper.parseQuery(parts.length > 1 ? url.split("\\?")[1] : "").entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            query.put(entry.getKey(), entry.getValue());
        }
        StringBuilder builder = new StringBuilder();
        builder.append(base);
        // The two fixed flags come first, and the merged query is appended only when it has
        // entries.
        builder.append("?showHeader=false&fromAndroid=1");
        if (!query.isEmpty()) {
            builder.append("&");
            builder.append(UrlJumpHelper.buildQuery(query));
        }
        TeachActivity.start(activity, builder.toString(), false);
    }

    public static void start(Context context) {
        QrcodeScanActivity.start(context, "");
    }

    public static void start(Context context, String str) {
        Intent localIntent = new Intent(context, QrcodeScanActivity.class);
        localIntent.putExtra("params", str);
        context.startActivity(localIntent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qrcode_scan);
        this.params = this.getIntent().getStringExtra("params");
        this.captureView = (CaptureView) this.findViewById(R.id.view_capture);
        this.captureView.setListener(new ScanResultHandler(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.stopCapture();
    }

    public final void stopCapture() {
        if (this.captureView != null) {
            this.captureView.stopCamera();
        }
    }

    int scanMode;
    String params;
    CaptureView captureView;
}
