package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.BytesGeneratedCallback;

/**
 * Runs after signature compression. The path and bytes are stored before submitPost, so the post
 * always carries the image.
 */
final class ImageGeneratedCallback implements BytesGeneratedCallback {
    final PostTermsFragment owner;

    ImageGeneratedCallback(PostTermsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGenerated(byte[] imagebytes) {
        owner.payload.imagePath = owner.createImagePath();
        owner.postParam.image = owner.payload.imagePath;
        owner.payload.imageBytes = imagebytes;
        owner.submitPost();
    }
}
