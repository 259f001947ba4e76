/*
 * Collects a signature for one order, reading the order id from the "_id" argument. The target
 * fragment becomes the upload listener when it implements UploadResultListener. A non-empty
 * signature is compressed asynchronously and handed to SignatureImageCallback, which uploads it
 * and drives uploadLoader.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.SignatureView;

public final class OrderSignatureFragment extends com.welratra.wallet.ui.post.feedform.SignatureFragment {

    long orderId;
    UploadResultListener listener;
    LoadingOverlay uploadLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTargetFragment() != null && getTargetFragment() instanceof UploadResultListener) {
            listener = (UploadResultListener) getTargetFragment();
        }

        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getLong("_id");
        }
    }

    @Override
    protected final void uploadSignature(SignatureView signatureView) {
        // An empty pad uploads nothing and gives no feedback.
        if (!signatureView.empty) {
            BitmapUtils.compressBitmapAsync(signatureView.getSignatureBitmap(), new SignatureImageCallback(this));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // uploadLoader exists only once an upload has started; dismissing it here keeps the
        // overlay from outliving the view.
        if (uploadLoader != null) {
            uploadLoader.dismiss();
        }
    }
}
