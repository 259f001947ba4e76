/*
 * Reports the result of a business licence upload back to the upload activity. Any response closes
 * the loading overlay with complete(); on success a success dialog appears and the shared licence
 * status becomes AUDITING, and on failure the server's error message is shown. An exception
 * dismisses the overlay and shows its message; cancellation only dismisses it.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UploadBusinessLicenseApi;
import com.welratra.wallet.widget.LoadingOverlay;
import com.o.android.nnet.ResponseCallback;

/**
 * 营业执照上传返回监听器
 *
 */
final class BusinessLicenseUploadResponseListener implements ResponseCallback {

    final BusinessLicenseUploadActivity activity;
    final LoadingOverlay progressDialog;
    final UploadBusinessLicenseApi api;

    BusinessLicenseUploadResponseListener(BusinessLicenseUploadActivity activity, LoadingOverlay progressBar, UploadBusinessLicenseApi uploadBusinessLicenseApi) {
        this.activity = activity;
        progressDialog = progressBar;
        api = uploadBusinessLicenseApi;
    }

    @Override
    public void onResponse(Object object) {
        MaoAPIResponse response = (MaoAPIResponse)object;
        progressDialog.complete();
        try {
            if (response.isSuccess()) {
                String successMessage = activity.getString(R.string.text_upload_success);
                activity.showSuccessDialog(successMessage);
                // Lets other pages see the licence as under review without fetching again; skipped
                // when showSuccessDialog throws, since that happens first.
                AuthStateHolder.getInstance().businessLicenseStatus = ApplyStatus.AUDITING;
            } else {
                // The failure body is found by this api's name and read as a CommonError, whose
                // message is shown.
                MaoAPIBeans.CommonError response2 = (MaoAPIBeans.CommonError)response.getAPI(api.getName()).getFailureResult();
                activity.showFailureDialog(response2.message);
            }
        } catch (Exception e) {
            // Also catches exceptions thrown by showSuccessDialog.
            e.printStackTrace();
            activity.showFailureDialog(e.getMessage());
        }
    }

    @Override
    public void onException(Exception exception) {
        progressDialog.dismiss();
        exception.printStackTrace();
        activity.showFailureDialog(exception.getMessage());
    }

    @Override
    public void onCancelled() {
        // No dialog on cancellation.
        progressDialog.dismiss();
    }
}
