/*
 * Single-image form widget made of a full-size ImageView with a camera button pinned to the
 * bottom-right, both sharing one ImageClickHandler. The handler's dialog leads to GalleryFinal
 * callbacks that call setImageView. That stores the first photo's path, loads it through xUtils
 * and notifies the ChangeListener. The path is also saved with the instance state and restored
 * from it.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImagePickerView extends FrameLayout {

    private ChangeListener	changeListener;

    public final void setOnChangeListener(ChangeListener listener) {
	this.changeListener = listener;
    }

    /**
     * Package-private so that ImageClickHandler and the option listeners can read them directly.
     */
    Context			context;
    ImageView			imageView;
    ImageButton			imageButton;
    String				imagePath;

    public ImagePickerView(Context context) {
	super(context);
	this.context = context;
	imageView = new ImageView(this.context);
	LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	imageView.setLayoutParams(layoutParams);
	imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

	imageButton = new ImageButton(this.context);
	LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	buttonParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
	// 10dp converted to pixels; for example, density 2.0 gives 20px margins on every side.
	int p = (int) (10.0f * getResources().getDisplayMetrics().density);
	buttonParams.setMargins(p, p, p, p);
	imageButton.setLayoutParams(buttonParams);
	imageButton.setImageResource(R.drawable.icon_xiangji);
	imageButton.setBackgroundResource(R.drawable.btn_id_card_upload);
	// clickListener is already set here, because field initializers run before the constructor
	// body even though it is declared further down.
	imageButton.setOnClickListener(clickListener);
	imageView.setOnClickListener(clickListener);
	addView(imageView);
	addView(imageButton);
    }

    public final ImageView getImageView() {
	return imageView;
    }

    public final ImageButton getImageButton() {
	return imageButton;
    }

    final void setImageView(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
	// Only the first photo in the list is used.
	imagePath = photoList.get(0).photoPath;
	setImage(imagePath);
	if (changeListener != null) {
	    changeListener.onChange();
	}
    }

    public final String getImagePath() {
	return imagePath;
    }

    public final void setImage(String path) {
	// Loads the image at a 200dp square, cropped to fit.
	ImageOptions imageOptions = new ImageOptions.Builder().setSize(DensityUtil.dip2px(context, 200.0F), DensityUtil.dip2px(context, 200.0F)).setCrop(true).build();
	x.image().bind(imageView, path, imageOptions);
    }

    OnClickListener	clickListener	= new ImageClickHandler(this);

    @Override
    protected final Parcelable onSaveInstanceState() {
	Bundle b = new Bundle();
	// The super state and path are stored only when a path exists. Otherwise an empty Bundle is
	// returned.
	if (!TextUtils.isEmpty(imagePath)) {
	    b.putParcelable("super_state", super.onSaveInstanceState());
	    b.putString("image_path", imagePath);
	}

	return b;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
	if (state instanceof Bundle) {

	    Bundle bundle = (Bundle) state;
	    // A missing key leaves imagePath null, and the image is then not reloaded.
	    imagePath = bundle.getString("image_path");
	    if (!TextUtils.isEmpty(imagePath)) {
		setImage(imagePath);
	    }
	    // Unwraps the saved super state before handing it to the parent. For a Bundle saved
	    // without a path, this is null.
	    state = bundle.getParcelable("super_state");
	}
	super.onRestoreInstanceState(state);

    }
}
