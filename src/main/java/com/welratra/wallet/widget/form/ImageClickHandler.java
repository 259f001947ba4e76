/*
 * Shared click handler for ImagePickerView's button and image. A tap on the button opens a bottom
 * dialog with gallery, camera and cancel options. A tap on the image opens a preview fragment of
 * the current path, when one is set.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.app.qzg.ImagePreviewFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

final class ImageClickHandler implements View.OnClickListener {

    final ImagePickerView	owner;

    ImageClickHandler(ImagePickerView ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onClick(View v) {
	if (v == owner.imageButton) {

	    AlertDialog dialog = null;

	    // From Lollipop on, the dialog is built with the CustomAlertDialog theme.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		dialog = new AlertDialog.Builder(owner.context, R.style.CustomAlertDialog).create();
	    } else {
		dialog = new AlertDialog.Builder(owner.context).create();
	    }

	    // show() runs first so that AlertDialog installs its own content before setContentView
	    // replaces it with the upload layout. The option views are then looked up in that layout.
	    dialog.show();
	    Window window = dialog.getWindow();
	    window.setGravity(Gravity.BOTTOM);
	    window.setWindowAnimations(R.style.DlgBottom);
	    window.setContentView(R.layout.dlg_upload_id_card);
	    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    // Each option handler receives the dialog so it can dismiss it after acting.
	    dialog.findViewById(R.id.dialog_select_avatar_photo).setOnClickListener(new GalleryPickClickListener(owner, dialog));
	    dialog.findViewById(R.id.dialog_select_avatar_camera).setOnClickListener(new CameraPickClickListener(owner, dialog));
	    dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DismissClickListener(owner, dialog));
	} else if (v == owner.imageView) {
	    // A null or empty path does nothing. The cast requires the picker's context to be a
	    // FragmentActivity.
	    if (!TextUtils.isEmpty(owner.imagePath)) {
		ImagePreviewFragment imagePreviewFragment = ImagePreviewFragment.newInstance();
		imagePreviewFragment.imageUrl = owner.imagePath;
		FragmentHelper.getInstance().showFragment((FragmentActivity) owner.context, imagePreviewFragment, true);
	    }
	}
    }
}
