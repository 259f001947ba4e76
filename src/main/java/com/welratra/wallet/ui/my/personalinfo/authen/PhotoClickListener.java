/*
 * Opens the full-screen photo viewer for a list of image URLs: on click it pairs each URL with a
 * resized URL of the given width and launches PhotosViewActivity at the stored starting position.
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

import android.view.View;

import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ui.common.ImagesViewPager.PhotoItem;
import com.welratra.wallet.ui.common.ImagesViewPager.PhotosViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoClickListener implements View.OnClickListener {
    List<String> urls;
    int position;
    private final int imageWidth;

    public PhotoClickListener(List<String> urls, int width, int position) {
        this.urls = urls;
        this.position = position;
        imageWidth = width;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<PhotoItem> photos = new ArrayList<>();

        // Photo items are built at click time in list order, so the stored position indexes
        // straight into the launched list.
        for (String url : urls) {
            photos.add(new PhotoItem(
                    SystemConfig.getInstance().getImageUrl(url,
                            imageWidth, imageWidth, SystemConfig.MeasurementUnit.PIXEL), url));
        }

        PhotosViewActivity.launch(view.getContext(), photos, position);
    }
}
