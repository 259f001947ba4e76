package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.BytesGeneratedCallback;

/**
 * Runs after photo compression. The name and bytes are stored before submitPost, so the post
 * always carries the image.
 */
final class ImageGeneratedCallback implements BytesGeneratedCallback {
    final PostTermsFragment owner;

    ImageGeneratedCallback(PostTermsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGenerated(byte[] imagebytes) {
        owner.payload.firstName = owner.getFileName();
        owner.postParam.image = owner.payload.firstName;
        owner.payload.firstBytes = imagebytes;
        owner.submitPost();
    }
}
