/*
 * Routes clicks on the avatar screen's back, avatar, album and camera views to actions on
 * AvatarEditFragment, which registers this handler in onViewCreated. Back either finishes the host
 * activity or pops the back stack, depending on finishOnSave. Tapping the avatar shows a square
 * preview as wide as the screen. It uses the fragment's loaded bitmap when there is one and
 * otherwise loads the account picture through ImageLoadCallback. The album and camera buttons
 * start image selection, whose result returns through AvatarEditFragment.onActivityResult and goes
 * on to cropping and upload.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.ImagePreviewFragment;
import com.welratra.wallet.ui.common.MessageDialogFragment;

import org.xutils.image.ImageOptions;

/**
 * 处理头像更新界面上的各种点击事件。
 */
final class AvatarClickHandler implements View.OnClickListener {
    /**
     * The fragment whose fields (bitmap, finishOnSave, cameraUri, errorDialog) this handler reads
     * and writes; it is the same instance that creates the handler in its field initializer.
     */
    final AvatarEditFragment fragment;

    AvatarClickHandler(final AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view id; any id not listed reaches default and does nothing.
        switch (view.getId()) {
            case R.id.back:
                // getActivity() is null once the fragment is detached, so a late back click does
                // nothing.
                if (fragment.getActivity() != null) {
                    // With finishOnSave set, the whole host activity closes, which is the same
                    // choice UploadPictureCallback makes after a successful upload; otherwise only
                    // the top back stack entry is popped.
                    if (fragment.finishOnSave) {
                        fragment.getActivity().finish();
                    } else {
                        fragment.getFragmentManager().popBackStack();
                    }
                }
                break;
            case R.id.avatar: {
                ImagePreviewFragment fragment2 = new ImagePreviewFragment();
                DisplayMetrics dimension = fragment.getResources()
                        .getDisplayMetrics();
                // A bitmap is present after a crop (BitmapSelectCallback) or an earlier preview
                // load (ImageLoadCallback), so it can be shown at once without a network load.
                if(null != fragment.bitmap) {
                    // The preview is a square whose side is the screen width in pixels, e.g. 1080
                    // by 1080 on a screen 1080 pixels wide.
                    fragment2.setImageSize(
                            dimension.widthPixels, dimension.widthPixels);
                    fragment2.image = fragment.bitmap;
                    FragmentHelper.getInstance().showFragment(
                            fragment.getFragmentManager(), fragment2, true);
                } else {
                    ImageLoadCallback listener = new ImageLoadCallback(fragment, fragment2, dimension);
                    // 尚无已加载的位图时，异步获取。
                    try {
                        DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                        // This ImageView is not attached to any layout here; it only serves as the
                        // load target, so the listener receives the drawable.
                        ImageView imageView = new ImageView(fragment.getActivity());
                        fragment.getActivity().getApplicationContext();

                        // Requests the current account's picture at width by width pixels,
                        // matching the square preview size.
                        String url = SystemConfig.getInstance()
                                .getImageUrl(AccountSet.getInstance()
                                        .getCurrentAccount().getPicture(), displayMetrics.widthPixels, displayMetrics.widthPixels,
                                        SystemConfig.MeasurementUnit.PIXEL);
                        Drawable drawable = fragment.getResources().getDrawable(R.drawable.rq_default);

                        // The default drawable is shown while loading and the launcher icon on
                        // failure; CENTER_CROP fills the square target.
                        ImageOptions options = new ImageOptions.Builder()
                                .setCircular(false)
                                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                .setLoadingDrawable(drawable)
                                .setFailureDrawableId(R.drawable.ic_launcher)
                                .build();

                        // On success ImageLoadCallback stores the bitmap on the fragment and opens
                        // the preview; on error nothing is shown.
                        ImageLoader.display(imageView, url,  options, listener);

                    } catch (Exception e) {
                        fragment.getClass().getName();
                        e.toString();
                    }

                }
            }
            break;
            // checkLogin runs before picking, and the cast requires the host activity to be a
            // LoginStatusActivity.
            case R.id.pickfromalbums:
                ((LoginStatusActivity) fragment.getActivity()).checkLogin();
                // The chosen image comes back through the fragment's onActivityResult.
                BitmapUtils.pickImageFromFragment(fragment);
                break;

            case R.id.captureimage:
                ((LoginStatusActivity) fragment.getActivity()).checkLogin();
                try {
                    // Opening and immediately releasing the camera probes whether it can be used;
                    // a failure throws an exception, which is caught below.
                    Camera.open().release();
                } catch (Exception e) {
                    fragment.errorDialog = new MessageDialogFragment();
                    // The exception message chooses the text. One containing "permission" gets the
                    // permission message; anything else, including a null message, gets the
                    // generic camera error.
                    if (e.getMessage() != null && e.getMessage().contains("permission")) {
                        fragment.errorDialog.setMessage(fragment.getStringSafely(R.string.notPermissionCamera));
                    } else {
                        fragment.errorDialog.setMessage(fragment.getStringSafely(R.string.unknownCameraErr));
                    }
                    fragment.errorDialog.setTitle(fragment.getStringSafely(R.string.dlg_warning_title));
                    // Only one button is shown. The dialog is kept on the fragment so that
                    // onActivityResult can dismiss it for request code 128.
                    fragment.errorDialog.hideLeftButton = true;
                    fragment.errorDialog.show(fragment.getFragmentManager(), null);
                }
                // The photo target is the fragment's cameraUri, which onActivityResult later
                // passes to handleImagePickResult.
                BitmapUtils.captureImageToUri(fragment, fragment.cameraUri);
                break;
            default:
                break;
        }
    }
}
