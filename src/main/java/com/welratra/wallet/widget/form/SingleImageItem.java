/*
 * Single-photo form field: a vertical column of a label, a hint line and an ImagePickerView. The
 * picker's changes reach this item's notifyChanged through SingleImageChangeForwarder, and the
 * value is the picker's one image path, if any.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.ArrayList;

/**
 * 图片选择
 */

public final class SingleImageItem extends BaseFieldView {

    private Context context;
    private TextView displayView;
    private TextView hintView;
    private ImagePickerView photoView;

    public SingleImageItem(Context context) {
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

        photoView = new ImagePickerView(this.context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this.context, 200f));
        lp.setMargins(0, margin, 0, margin);
        photoView.setLayoutParams(lp);
        // Without this forwarder, picking an image would not reach this item's notifyChanged.
        photoView.setOnChangeListener(new SingleImageChangeForwarder(this));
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

    public ImagePickerView getPhotoView() {
        return photoView;
    }

    @Override
    public ArrayList<String> getValue() {
        ArrayList<String> value = null;
        String img = photoView.getImagePath();
        // A null or empty path gives null; otherwise a one-element list holding that path.
        if (!TextUtils.isEmpty(img)) {
            value = new ArrayList<>();
            value.add(img);
        }
        return value;
    }

    @Override
    public void setValue(ArrayList<String> list) {

    }

    @Override
    public boolean hasValue() {
        // Same test as getValue, so true exactly when getValue is non-null.
        String img = photoView.getImagePath();
        return !TextUtils.isEmpty(img);
    }
}
