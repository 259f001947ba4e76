/*
 * Serializable pair of preview and original image URLs, passed to PhotosViewActivity through an
 * Intent extra.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import java.io.Serializable;

public final class PhotoItem implements Serializable {
    String previewUrl;
    String originalUrl;

    public PhotoItem(String small, String large) {
        this.previewUrl = small;
        this.originalUrl = large;
    }
}
