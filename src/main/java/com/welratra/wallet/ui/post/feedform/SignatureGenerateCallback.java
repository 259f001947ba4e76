/*
 * Receives the compressed signature bytes from BitmapUtils.compressBitmapAsync on behalf of the
 * signature fragment.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.BytesGeneratedCallback;

final class SignatureGenerateCallback implements BytesGeneratedCallback {
    final SignatureFragment fragment;

    SignatureGenerateCallback(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onGenerated(byte[] data) {
    }
}
