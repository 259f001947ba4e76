/*
 * Receives the result of the contract image download started by saveContractImage. On success it
 * marks the activity as downloaded so a second save is refused, adds the file to the gallery,
 * closes the loading dialog and shows the saved path. On error it closes the dialog and shows the
 * error message.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.widget.Toast;

import java.io.File;

import org.xutils.common.Callback;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.widget.ToastManager;

final class DownloadCallback implements Callback.CommonCallback<File> {
    final ReceiptActivity activity;
    final LoadingRequest saveDialog;

    DownloadCallback(ReceiptActivity activity, LoadingRequest saveDialog) {
        this.activity = activity;
        this.saveDialog = saveDialog;
    }

    @Override
    public final void onSuccess(File result) {
        String path = result.getAbsolutePath();
        // Set before the gallery insert, so the file counts as saved even if that step fails.
        activity.downloaded = true;
        BitmapUtils.insertImageToGallery(activity.self, path);
        saveDialog.dismiss();
        ToastManager.makeToast(activity.getApplicationContext(), "保存图片到：" + path, Toast.LENGTH_LONG).showNext();
    }

    @Override
    public final void onError(Throwable ex, boolean isOnCallback) {
        saveDialog.dismiss();
        CommonUtils.showTip(activity,ex.getMessage());
    }

    @Override
    public final void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public final void onFinished() {

    }
}
