package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.BytesGeneratedCallback;

/**
 * Receives the compressed image bytes, stores them with the image name
 * on the post payload and submits the post.
 */
final class ImageUploadStep implements BytesGeneratedCallback {
    
    final LoanPostFormBase form;
    
    ImageUploadStep(LoanPostFormBase form) {
        this.form = form;
    }
    
    @Override
    public final void onGenerated(byte[] imageBytes) {
        // The image name and bytes are stored on the payload before submitPost, so the request
        // carries them.
        form.payload.firstName = form.getFileName();
        form.postParam.image = form.payload.firstName;
        
        form.payload.firstBytes = imageBytes;
        form.submitPost();
    }
}
