/*
 * Handles taps on the image grid. When the last cell is the add placeholder, it shows a bottom
 * dialog whose three buttons lead to GalleryPickListener, PickerGalleryClickListener and
 * CancelClickListener, each given the dialog so it can dismiss it; any other tap opens
 * MultiPicturePreviewFragment over the grid's own adapter at the tapped position.
 */
package com.welratra.wallet.widget.form;

import android.app.AlertDialog;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.app.qzg.MultiPicturePreviewFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

final class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final ImageGridView owner;

    ImageGridItemClickListener(ImageGridView owner) {
        this.owner = owner;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击加号才能选图片
        if (position == owner.adapter.getCount() - 1 && owner.adapter.images.contains("add_icon")) {
            AlertDialog dialog;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new AlertDialog.Builder(owner.context, R.style.CustomAlertDialog).create();
            } else {
                dialog = new AlertDialog.Builder(owner.context).create();
            }
            // The dialog is shown before its window content is set, because AlertDialog builds its
            // own layout when first shown and would replace one set earlier.
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DlgBottom);
            window.setContentView(R.layout.dlg_upload_id_card);// 设置窗口里的布局
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            dialog.findViewById(R.id.gallery_take).setOnClickListener(new GalleryPickListener(owner, dialog));
            dialog.findViewById(R.id.gallery_album).setOnClickListener(new PickerGalleryClickListener(owner, dialog));
            dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new CancelClickListener(owner, dialog));

        } else {
            MultiPicturePreviewFragment fragment = MultiPicturePreviewFragment.newInstance();
            fragment.photoAdapter = owner.adapter;
            fragment.currentPosition = position;
            FragmentHelper.getInstance().showFragment((FragmentActivity) owner.context, fragment, true);
        }
    }
}
