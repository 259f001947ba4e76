/*
 * Receives the compressed signature bytes and stores them on the fragment as a FileAttachments.
 * Its first entry is named image_sign plus the JPEG extension. That object is then passed to
 * onSignatureReady.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.task.api.FileAttachments;

final class SignatureGeneratedListener implements BytesGeneratedCallback
{
    final SignatureFragment fragment;

    SignatureGeneratedListener(SignatureFragment signatureFragment)
    {
        fragment = signatureFragment;
    }

    @Override
    public final void onGenerated(final byte bytes[])
    {
        new StringBuilder("image sign bytes size:").append(bytes.length);
        // Each call builds a new object, replacing any earlier signature on the fragment.
        fragment.signatureImage = new FileAttachments();
        fragment.signatureImage.firstBytes = bytes;
        fragment.signatureImage.firstName = "image_sign" + BitmapUtils.JPEG_EXTENSION;
        fragment.onSignatureReady(fragment.signatureImage);
    }
}
