package com.welratra.wallet.ui.guide;

/**
 * One page of the first-run guide: the picture it shows.
 */
final class GuidePage {
    final int imageRes;

    GuidePage(int imageRes) {
        this.imageRes = imageRes;
    }
}
