/*
 * Grid of picked image paths backed by ImageGridAdapter, with an "add_icon" placeholder entry that
 * opens the picking dialog. The adapter, context and thumbnailSize are package-visible for the
 * helper classes here; taps go to ImageGridItemClickListener, and notifyChanged relays changes to
 * the one registered ChangeListener. Paths survive recreation through a Bundle that holds them
 * without the placeholder.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多张图片选择
 */

public final class ImageGridView extends LinearLayout {

    private GridView gridView;
    Context context;

    private ChangeListener changeListener;
    ImageGridAdapter adapter;

    int thumbnailSize;

    public void setOnChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Does nothing when no listener is registered.
     */
    public void notifyChanged() {
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new ImageGridItemClickListener(this);

    public ImageGridView(Context context) {
        super(context);

        this.context = context;

        // Two sevenths of the screen width by integer division; a 1080-pixel screen gives 2160 / 7
        // = 308.
        thumbnailSize = (context.getResources().getDisplayMetrics().widthPixels) * 2 / 7;

        // Inflates with this as parent, so the layout's views are attached here.
        View root = inflate(this.context, R.layout.view_photo_picker, this);
        gridView = (GridView) root.findViewById(R.id.gv_images);

        adapter = new ImageGridAdapter(this, this.context);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);
    }

    // 取出所选图片的路径
    static ArrayList<String> getPhotoPaths(List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (cn.finalteam.galleryfinal.model.PhotoInfo photo : photos) {
            paths.add(photo.photoPath);
        }
        return paths;
    }

    /**
     * Copies every adapter entry except the "add_icon" placeholder, which a full grid no longer
     * holds. With no photos this gives an empty list, never null.
     */
    public ArrayList<String> getImagePaths() {
        ArrayList<String> urlList = new ArrayList<>();
        for (int i = 0; i < adapter.images.size(); i++)
            if (!"add_icon".equals(adapter.images.get(i)))
                urlList.add(adapter.images.get(i));
        return urlList;
    }

    public void setImage(ArrayList<String> list) {
        adapter.addImages(list);

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // With no entries the bundle holds neither the super state nor any paths.
        if (adapter.images != null && adapter.images.size() > 0) {
            bundle.putParcelable("super_state", super.onSaveInstanceState());
            ArrayList<String> paths = new ArrayList<>(adapter.images);
            // Removes only the first placeholder occurrence before saving.
            paths.remove("add_icon");
            bundle.putStringArray("image_path", paths.toArray(new String[0]));
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String[] path = bundle.getStringArray("image_path");
            if (adapter != null) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < path.length; i++) {
                    list.add(path[i]);
                }
                adapter.addImages(list);
            }
            // Hands the saved super state, not the bundle, on to the base class.
            state = bundle.getParcelable("super_state");
        }
        super.onRestoreInstanceState(state);
    }

}
