/*
 * Multi-photo form field: a vertical column of a label, a hint line and an ImageGridView. The
 * grid's changes reach this item's notifyChanged through PhotoChangeForwarder, and the value is
 * the grid's photo paths with the add placeholder left out.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */

public final class PhotoFormItem extends BaseFieldView {

    private Context context;
    private TextView displayView;
    private TextView hintView;
    private ImageGridView photoView;

    public PhotoFormItem(Context context) {
        super(context);

        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);

        // Converts 12 dp side padding and 16 dp vertical spacing to pixels for this device.
        int pad = DensityUtil.dpToPx(this.context, 12f);
        int margin = DensityUtil.dpToPx(this.context, 16f);
        setPadding(pad, 0, pad, 0);

        displayView = new TextView(this.context);
        displayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        displayView.setTextColor(getResources().getColor(R.color.txt_gray_dark));
        LinearLayout.LayoutParams displayLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        displayLp.setMargins(0, margin, 0, 0);
        displayView.setLayoutParams(displayLp);

        hintView = new TextView(this.context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hintView.setTextColor(getResources().getColor(R.color.txt_gray_light));
        LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintLp.setMargins(0, margin, 0, 0);
        hintView.setLayoutParams(hintLp);

        photoView = new ImageGridView(this.context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Spacing above separates the grid from the hint; spacing below closes the item.
        lp.setMargins(0, margin, 0, margin);
        photoView.setLayoutParams(lp);
        photoView.setOnChangeListener(new PhotoChangeForwarder(this));
        // Child order sets the on-screen order: label, hint, grid.
        addView(displayView);
        addView(hintView);
        addView(photoView);
    }

    public TextView getDisplayView() {
        return displayView;
    }

    public TextView getHintView() {
        return hintView;
    }

    public ImageGridView getPhotoView() {
        return photoView;
    }

    @Override
    public ArrayList<String> getValue() {
        ArrayList<String> results = photoView.getImagePaths();
        // Maps an empty path list to null, so a field without photos reports no value, as the
        // other fields do when empty.
        return results == null || results.size() == 0 ? null : results;
    }

    @Override
    public void setValue(ArrayList<String> list) {

    }

    @Override
    public boolean hasValue() {
        // True exactly when getValue would be non-null.
        List<String> imageList = photoView.getImagePaths();
        if (imageList == null || imageList.size() == 0)
            return false;
        else
            return true;
    }
}
