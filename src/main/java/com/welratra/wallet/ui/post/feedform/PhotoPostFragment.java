/*
 * Base for post screens built around a square photo preview. onLayoutReady places a width-square
 * container at the top, fills it with the filter background at filterIndex, and adds a status bar
 * whose left, middle and right buttons take a photo, pick one or cycle filters, plus an optional
 * subclass overlay. A taken or picked image passes through onActivityResult, PhotoTakenCallback,
 * cropping and CropCallback into setPreviewBitmap; choosing a filter then replaces and recycles
 * that photo. Location lookup uses a LocationRetryer started by showProgress, and API tasks run
 * through executeRequest, reaching subclasses via onResult.
 */
package com.welratra.wallet.ui.post.feedform;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.FeedBackgroundPicker;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.task.TaskManager;
import com.welratra.wallet.task.api.CallbackApiTask;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.post.view.DimmedLayout;
import com.welratra.wallet.ui.post.view.PostFrameLayout;
import com.welratra.wallet.widget.SquareImageView;
import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.base.LocationRetryer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * base fragment for posts with a photo preview
 *
 */
abstract public class PhotoPostFragment extends PublishBaseFragment {

    protected PostFrameLayout previewContainer;
    protected SquareImageView previewImage;

    /**
     * Assigned in onLayoutReady; DecodeTask swaps their drawables to contrast with the photo.
     */
    ImageView middleButton;
    ImageView leftButton;
    ImageView rightButton;

    /**
     * Index into FeedBackgroundPicker's image names, picked at random in onCreate and advanced by
     * RightButtonClickListener.
     */
    public int filterIndex;

    /**
     * A 14-digit timestamp set in onViewCreated; it names both photoUri and getFileName() and is
     * null before the view exists.
     */
    private String dateStamp;
    /**
     * Target for camera capture; PhotoTakenCallback replaces it with the Uri of the image that was
     * loaded.
     */
    Uri photoUri;
    /**
     * Cropped photo shown in the preview, held here until FilterApplyCallback or onDestroyView
     * recycles it.
     */
    public Bitmap bitmap = null;

    public double scaleX;
    public double scaleY;
    /**
     * Camera-problem dialog shown by LeftButtonClickListener and dismissed in onActivityResult.
     */
    MessageDialogFragment errorDialog = null;

    TextView statusText;

    private LocationRetryer loader;
    /**
     * Location from the lookup or from ItemSelectCallback; null until one arrives.
     */
    GeoLocation selectedItem;
    private ResultCallback<GeoLocation> loadCallback;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] imageNames = FeedBackgroundPicker.getInstance().getImageNames();
        int length = imageNames == null ? 0 : imageNames.length;

        // Random starting filter, so six names give an index from 0 to 5; with no names the index
        // is 0.
        filterIndex = (length > 0) ? new Random().nextInt(length) : 0;

        // prepare location loader
        loader = new LocationRetryer(getActivity());
        loadCallback = new LoadCallbackAdapter(this);
        // Results of the loader's lookups arrive in LoadCallbackAdapter, which updates
        // selectedItem and the status bar.
        loader.callback = loadCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The guard covers a loader never created in onCreate; updates stop and this fragment's
        // callback is detached before the loader is destroyed.
        if (loader != null) {
            loader.stop();
            loader.callback = null;
            loader.destroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Date now = new Date();
        // A fresh stamp for each view gives each view its own photo file, at one-second
        // resolution.
        dateStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(now);
        photoUri = BitmapUtils.getExternalFileUri(dateStamp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Recycles a cropped photo still held here because no filter replaced it.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * @return filter name in use by this fragment
     */
    public final String getCurrentFilterName() {
        // Requires non-null names, an in-range filterIndex and a "/" in each name: "a/b.jpg"
        // yields "b.jpg", while a name without "/" throws.
        String imageName = FeedBackgroundPicker.getInstance().getImageNames()[filterIndex];
        String[] tokens = imageName.split("/");

        return tokens[1];
    }

    /**
     * @return photo file name
     */
    public final String getFileName() {
        // Uses the same stamp as photoUri; before onViewCreated, string concatenation turns the
        // null stamp into "null" plus the extension.
        return dateStamp + BitmapUtils.JPEG_EXTENSION;
    }

    /**
     * Sets the bitmap as this fragment's preview
     *
     * @param bitmap bitmap to preview
     */
    public final void setPreviewBitmap(Bitmap bitmap) {
        // Null bitmaps are ignored. A bitmap given before the preview exists is only stored, and
        // this class does not display it later.
        if (bitmap != null) {
            this.bitmap = bitmap;

            if (previewImage != null) {
                previewImage.setImageBitmap(this.bitmap);
                // The cover stays until FilterApplyCallback or FilterBitmapCallback shows a filter
                // background and hides it.
                previewImage.showCover();
            }
        }
    }

    /**
     * Hook that RightButtonClickListener calls after each cycle with the new filter name, not the
     * full path; it does nothing by default.
     */
    protected void onPathChanged(String path) {
    }

    @Override
    protected final void onLayoutReady(LinearLayout contentView, DisplayMetrics metrics) {
        super.onLayoutReady(contentView, metrics);

        previewContainer = new PostFrameLayout(getActivity());

        // add preview frame layout
        FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(metrics.widthPixels,
                metrics.widthPixels);

        // Index 0 puts the preview above everything already in contentView; its size is
        // widthPixels square, e.g. 1080 × 1080.
        contentView.addView(previewContainer, 0, thumbnailParams);

        // add content image
        previewImage = new SquareImageView(getActivity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
        previewContainer.addView(previewImage, layoutParams);

        // load the current background image
        String[] imageNames = FeedBackgroundPicker.getInstance().getImageNames();
        // With no names or an out-of-range index, the preview stays empty until a photo or filter
        // is chosen.
        if (imageNames != null && filterIndex < imageNames.length) {
            FeedBackgroundPicker.getInstance().pickImageAsync(
                    imageNames[filterIndex], new FilterBitmapCallback(this));
        }

        // This runs before the status bar is built, so statusText and the three buttons are still
        // null inside setupViews.
        setupViews();

        int widthPixel = metrics.widthPixels;
        // The bar height comes from the width: 1080 px gives bottom = 154 and a bar of 152 px.
        int bottom = widthPixel / 7;

        // 12 dp, e.g. 36 px at density 3, is inset on both sides of the bar and the overlay.
        int sideMargin = DensityUtil.dpToPx(getActivity(), 12.0F);

        PostFrameLayout frameLayout = previewContainer;

        RelativeLayout statusLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.post_layout_status_view,
                null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bottom - 2,
                Gravity.BOTTOM);

        lp.setMargins(sideMargin, 0, sideMargin, 0);

        frameLayout.addView(statusLayout, lp);

        statusText = (TextView) statusLayout.findViewById(R.id.status_text);

        leftButton = (ImageView) statusLayout.findViewById(R.id.left_button);
        middleButton = (ImageView) statusLayout.findViewById(R.id.middle_button);
        rightButton = (ImageView) statusLayout.findViewById(R.id.right_button);

        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        middleButton.setOnClickListener(new MiddleButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));

        // add overlay
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(widthPixel - (2 * sideMargin),
                widthPixel - (bottom * 2));
        // The overlay takes the width minus both side margins and the height minus two bar
        // heights, centred: at 1080 px and density 3 that is 1008 × 772.
        overlayParams.gravity = Gravity.CENTER;

        DimmedLayout overlay = createOverlayView();

        // A subclass may return null for no overlay, and then onOverlayAdded is not called.
        if (overlay != null) {
            previewContainer.addView(overlay, overlayParams);
            onOverlayAdded();
        }
    }

    protected final void showProgress() {
        // Needs the loader from onCreate; the loading text stays until LoadCallbackAdapter
        // replaces it with an address or an error.
        setStatusText(getStringSafely(R.string.post_location_loading_text));
        loader.locator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returning request 128 dismisses the camera dialog if one was shown.
        if (requestCode == 128 && errorDialog != null) {
            errorDialog.dismissAllowingStateLoss();
        }

        // Every result, whatever its request code, goes to handleImagePickResult with photoUri and
        // a PhotoTakenCallback.
        BitmapUtils.handleImagePickResult(getActivity(), requestCode, resultCode, data, photoUri,
                new PhotoTakenCallback(this));
    }

    /**
     * Called when this fragment is ready to load the overlay view
     */
    public abstract DimmedLayout createOverlayView();

    /**
     * Called when the overlay view is added to the preview area
     */
    public abstract void onOverlayAdded();

    /**
     * Called when this fragment is ready to setup its views and listeners
     */
    public abstract void setupViews();

    @Override
    public abstract void onNextClicked();

    /**
     * Loads the given image url to preview view
     *
     * @param url image url
     */
    public final void loadImageUrl(String url) {
        // Does nothing when detached or when given a null or empty url.
        if (getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        getActivity().getApplicationContext();
        // Requests the image at screen width in both dimensions, matching the square preview.
        ImageLoader.display(previewImage,
                SystemConfig.getInstance()
                        .getImageUrl(url, metrics.widthPixels, metrics.widthPixels, SystemConfig.MeasurementUnit.PIXEL)
                , null, null);
    }

    protected final void setStatusText(CharSequence msg) {
        // Callable before onLayoutReady; the text is then simply dropped.
        if (statusText != null) {
            statusText.setText(msg);
        }
    }

    /**
     * Executes the given request, showing the loading state while it runs
     *
     * @param task CallbackApiTask to execute
     */
    public final void executeRequest(final CallbackApiTask task) {
        // The callback drives showLoading and hideLoading and passes a successful result to
        // onResult.
        task.addCallback(new RequestCallbackImpl(this));

        TaskManager.getInstance().submit(task);
    }

    /**
     * Hook for subclasses, called by RequestCallbackImpl only while the fragment still has an
     * activity.
     */
    protected <T> void onResult(T result) {
    }
}
