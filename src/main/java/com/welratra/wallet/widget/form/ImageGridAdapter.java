/*
 * Adapter for ImageGridView that holds image paths plus a trailing "add_icon" placeholder entry.
 * getView draws the placeholder as an add button and every other entry as a cropped square
 * thumbnail loaded through xUtils. addImages grows the list and notifies both the grid and its
 * host.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welratra.wallet.R;

import java.util.ArrayList;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImageGridAdapter extends BaseAdapter {

    private Context		context;

    public ArrayList<String>	images;

    public final ImageGridView	host;

    /**
     * Inserts just before the last entry, which starts as the placeholder. For example, 3 images
     * plus the placeholder (size 4) plus 6 new images gives size 10, so the placeholder is removed
     * and 9 images remain. Removal happens only when the size is exactly 10.
     */
    public final void addImages(ArrayList<String> photoList) {
	// new images go before the trailing "add" placeholder
	images.addAll(images.size() - 1, photoList);
	if (images.size() == 10) {
	    images.remove("add_icon");
	}
	notifyDataSetChanged();
	// Reports the new value to the host's ChangeListener after the grid has been told to redraw.
	host.notifyChanged();
    }

    public ImageGridAdapter(ImageGridView host, Context context) {
	this.host = host;
	this.context = context;
	images = new ArrayList<String>();
	images.add("add_icon");
    }

    @Override
    public final int getCount() {
	return images.size();
    }

    @Override
    public final Object getItem(int position) {
	return images.get(position);
    }

    @Override
    public final long getItemId(int position) {
	return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
	// A new ImageView is built on every call; convertView is not reused.
	ImageView imageView = new ImageView(context);
	// Each cell is a host.thumbnailSize square, and loaded images are requested at that same size.
	imageView.setLayoutParams(new AbsListView.LayoutParams(host.thumbnailSize, host.thumbnailSize));
	imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	String imagePath = images.get(position);
	if ("add_icon".equals(imagePath)) {
	    imageView.setBackgroundResource(R.drawable.icon_add_image);
	} else {
	    ImageOptions imageOptions = new ImageOptions.Builder().setSize(host.thumbnailSize, host.thumbnailSize).setCrop(true).build();
	    x.image().bind(imageView, imagePath, imageOptions);
	}

	return imageView;
    }
}
