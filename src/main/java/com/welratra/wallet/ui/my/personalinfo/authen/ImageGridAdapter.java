/*
 * Supplies square image cells for a grid of picture URLs. Each cell is an ImageView sized to the
 * shared default image width. It loads a resized URL built by SystemConfig through the xUtils
 * image loader, and a tap opens the photo viewer through PhotoClickListener at that position.
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.SystemConfig;

import java.util.List;

import org.xutils.x;

public final class ImageGridAdapter extends BaseAdapter {

    /**
     * The same list reference is passed to every PhotoClickListener made in getView, so the grid
     * and the viewer read one list.
     */
    List<String> urls;

    Context context;

    public ImageGridAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return urls.size();
    }

    private String urlAt(int position) {
        return urls.get(position);
    }

    @Override
    public final Object getItem(int position) {
        return urlAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final View view;
        // The width is recomputed from the screen on every call and is used for both the cell size
        // and the requested image size; a 1080-pixel-wide screen gives 302x302 cells and 302x302
        // image requests.
        final int width = UserProofView.getDefaultImageWidth();
        // Only a new view gets its background, layout params and scale type, because a recycled
        // convertView already has them; the image and the click listener are rebound on every call
        // because the position changes.
        if (convertView == null) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.color.bg_gray_1);
            imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            view = imageView;
        } else {
            view = convertView;
        }
        final String url =
                SystemConfig.getInstance().getImageUrl(urlAt(position), width, width, SystemConfig.MeasurementUnit.PIXEL);
        x.image().bind((ImageView) view, url);

        view.setOnClickListener(new PhotoClickListener(urls, UserProofView.getDefaultImageWidth(), position));
        return view;
    }
}
