/*
 * Screen for viewing and replacing the current account's avatar. onCreate formats the current time
 * as a timestamp and derives two external file URIs from it. onViewCreated wires every clickable
 * view to one AvatarClickHandler and shows the current picture. onActivityResult passes picked or
 * captured images to CropResultCallback. From there the chain runs through CropImageFragment,
 * BitmapSelectCallback, ImageBytesCallback and UploadPictureCallback, each reading or writing this
 * fragment's package-private fields, so those fields are state shared across the classes.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.CircleImageTransformer;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BitmapCallback;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.MessageDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 此Fragment专门用来上传和修改个人头像用，它通过系统拍照，系统选取，裁切
 * 并返回新头像的URI和bitmap
 */

public class AvatarEditFragment extends BaseFragment {
    public static String TAG = AvatarEditFragment.class.getName();
    /**
     * Latest avatar bitmap, set after cropping or after a preview load; while it is null, an
     * avatar click loads the picture before previewing.
     */
    Bitmap bitmap = null;
    /**
     * 用于获取生成的拍照文件。
     */
    Uri cameraUri;
    /**
     * Set in onCreate and used only as the data of the result intent given to the host activity
     * after a successful upload.
     */
    Uri portraitUri;
    /**
     * Fourteen-digit yyyyMMddHHmmss string from onCreate; it names both files and, with the JPEG
     * extension appended, the uploaded picture.
     */
    String timestamp;

    private ImageView avatarView = null;
    /**
     * Set only when the target fragment implements ValueSavedListener; it receives the new picture
     * name after an upload.
     */
    ValueSavedListener targetListener = null;
    /**
     * Public so a caller can set it; it is handed the cropped bitmap after a successful upload.
     */
    public BitmapCallback bitmapListener;
    /**
     * When true, both the back button and a successful upload finish the whole activity instead of
     * just leaving this screen.
     */
    boolean finishOnSave = false;
    /**
     * Camera error dialog created by AvatarClickHandler, kept here so onActivityResult can dismiss
     * it.
     */
    MessageDialogFragment errorDialog = null;

    /**
     * One handler instance serves all four clickable views.
     */
    private View.OnClickListener clickListener = new AvatarClickHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTargetFragment can return null, in which case the listener stays null; the cast
        // expects any target to be a BaseFragment.
        BaseFragment target = (BaseFragment) getTargetFragment();
        if (target != null && target instanceof ValueSavedListener) {
            targetListener = (ValueSavedListener) target;
        }

        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault());
        // The format has second precision, so two instances created in the same second derive the
        // same file names.
        timestamp = formatter.format(now);
        // Both URIs share the timestamp and differ only by the "image" and "portrait" suffix.
        cameraUri = BitmapUtils.getExternalFileUri(timestamp + "image");

        portraitUri = BitmapUtils.getExternalFileUri(timestamp + "portrait");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_avatarupdate, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(FragmentHelper.getInstance()
                .createTouchListener());
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(R.string.title_personinfo_picture);

        view.findViewById(R.id.pickfromalbums).setOnClickListener(clickListener);
        view.findViewById(R.id.captureimage).setOnClickListener(clickListener);

        view.findViewById(R.id.back).setOnClickListener(clickListener);

        avatarView = (ImageView) view.findViewById(R.id.avatar);
        // Runs before layout, when getMeasuredWidth and getMeasuredHeight may still be 0; the
        // circular transform fixes the output at 480 by 480 pixels.
        loadAvatar();
        avatarView.setOnClickListener(clickListener);
    }

    /**
     * Shows the current account picture in circular form. UploadPictureCallback also calls it
     * after a successful upload to refresh the view, and any exception is caught and ignored.
     */
    void loadAvatar() {
        try {
            ImageLoader.displayWithPlaceholderAndListener(getActivity(),
                    avatarView,
                    SystemConfig.getInstance()
                    .getImageUrl(AccountSet.getInstance().getCurrentAccount()
                            .getPicture(), avatarView.getMeasuredWidth(), avatarView.getMeasuredHeight(),
                            SystemConfig.MeasurementUnit.PIXEL),
                    new CircleImageTransformer(480, 480, SystemConfig.MeasurementUnit.PIXEL));
        } catch (Exception e) {
            getClass().getName();
            e.toString();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 128, any camera error dialog still showing is dismissed, allowing state
        // loss because this can run before the fragment resumes.
        if (requestCode == 128) {
            if (errorDialog != null) {
                try {
                    errorDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Results are ignored once the fragment is detached. Otherwise handleImagePickResult
        // resolves the picked or captured image, with cameraUri as the capture location, and
        // reports the bitmap to CropResultCallback.
        if(null != getActivity()) {
            BitmapUtils.handleImagePickResult(
                    getActivity(), requestCode, resultCode, data, cameraUri,
                    new CropResultCallback(this));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any loading indicator left by an upload so that it does not outlive the view.
        hideLoading();
    }

}
