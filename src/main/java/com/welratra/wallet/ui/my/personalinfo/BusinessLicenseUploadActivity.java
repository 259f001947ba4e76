/*
 * Lets the user take or choose one business-license photo, preview it and upload it. A result with
 * request code 10001 reads the camera file at photoUri, and code 10002 reads the uri the gallery
 * returns. The image is loaded scaled, rotated to its recorded orientation and shown, which
 * enables submit. compressAndUpload starts background compression, and uploadLicense sends the
 * compressed bytes in one request while a progress overlay is shown. TipDialog reports results,
 * and onDestroy frees the bitmap and deletes the camera file.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.personalinfo.UploadBusinessLicenseApi;
import com.welratra.wallet.widget.TipDialog;
import com.welratra.wallet.widget.LoadingOverlay;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class BusinessLicenseUploadActivity extends LoginStatusActivity {
    private static final String TAG = BusinessLicenseUploadActivity.class.getSimpleName();
    protected ImageView previewImage;
    protected ImageButton pickButton;
    /**
     * Becomes true once a picked image loads; it starts out false.
     */
    protected boolean hasImage;
    protected Button submitButton;
    protected LoadingRequest uploadHelper;
    protected Bitmap bitmap;
    /**
     * Fixed file license.jpg in the external storage root. It holds the camera result, and
     * onDestroy deletes it.
     */
    protected Uri photoUri;
    /**
     * Taken from the launching intent's "withdraw" extra, false when absent.
     */
    protected boolean withdraw;

    /**
     * One listener handles the submit, pick and preview clicks and receives this activity.
     */
    private View.OnClickListener clickListener = new BusinessLicenseClickListener(this);

    /**
     * The single bitmap goes in a list; BusinessLicenseImageListener receives the result.
     */
    void compressAndUpload() {
        ArrayList<Bitmap> list = new ArrayList<>();
        list.add(bitmap);
        BitmapUtils.compressBitmapListAsync(list, 80, new BusinessLicenseImageListener(this));
    }

    void showSuccessDialog(String message) {
        if (getSupportFragmentManager() != null) {
            TipDialog dialog = new TipDialog();
            dialog.success = true;
            dialog.setMessage(message);
            dialog.show(getSupportFragmentManager(), null);
            // Only the success dialog gets a listener; the failure dialog has none.
            dialog.listener = new BusinessLicenseBackListener(this);
        }
    }

    void uploadLicense(ArrayList list) {
        LoadingOverlay progressDialog = new LoadingOverlay(this);
        UploadBusinessLicenseApi api = new UploadBusinessLicenseApi();
        // The file name sets params.picture, which is then the key the bytes are attached under.
        UploadBusinessLicenseApi.RequestParams params = new UploadBusinessLicenseApi.RequestParams("license.jpg");
        api.setParameter(params);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new BusinessLicenseUploadResponseListener(this, progressDialog, api));
        request.addAPI(api);
        // The list's first element must be a byte array, otherwise the cast throws
        // ClassCastException.
        request.attachFile(params.picture, (byte[]) list.get(0));
        // The progress listener and the response listener share the same overlay.
        request.setProgressListener(new UploadProgressListener(this, progressDialog));
        request.send();
        addPendingRequest(request);
        progressDialog.show();
    }

    void showFailureDialog(String message) {
        if (getSupportFragmentManager() != null) {
            TipDialog dialog = new TipDialog();
            dialog.success = false;
            dialog.setMessage(message);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BusinessLicenseUploadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license_upload);

        uploadHelper = new LoadingRequest(self, true);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        submitButton = (Button) findViewById(R.id.button_main_submit);
        pickButton = (ImageButton) findViewById(R.id.button_pick);

        submitButton.setOnClickListener(clickListener);

        pickButton.setOnClickListener(clickListener);
        previewImage.setOnClickListener(clickListener);

        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "license.jpg"));

        hasImage = false;
        withdraw = getIntent().getBooleanExtra("withdraw", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result goes only to the base class, so the current bitmap, preview and
        // button stay as they were.
        if (resultCode == RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // 10001: camera, 10002: gallery
        if (requestCode == 10001
                || requestCode == 10002) {
            Uri uri = this.photoUri;
            // For gallery results without data, and for every camera result, the image is read
            // from photoUri.
            if (requestCode == 10002 && data != null) {
                uri = data.getData();
            }
            // A null result means loading failed, and then the preview and submit button are left
            // unchanged.
            this.bitmap = BitmapUtils.loadScaledBitmap(this, uri, 800, 600);
            if (this.bitmap != null) {
                // File uris read their EXIF tag; other schemes, such as content uris, use the
                // MediaStore orientation column.
                final int rotation = "file".equals(uri.getScheme())
                        ? readOrientation(uri.getPath()) : readMediaStoreOrientation(uri);
                // rotateBitmap may recycle its argument and return a new bitmap, so the field must
                // take the return value.
                this.bitmap = rotateBitmap(this.bitmap, rotation);

                this.previewImage.setImageBitmap(this.bitmap);
                hasImage = true;

                if(hasImage) {
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                    this.submitButton.setTextColor(getResources().getColor(R.color.txt_black));
                } else {
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.submitButton.setTextColor(getResources().getColor(R.color.gray_9));
                }
            }
            new StringBuilder("|").append(this.bitmap == null);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the EXIF 90, 180 and 270 rotations to those degrees. Every other value, including the
     * flipped ones, and any read error give 0.
     */
    private static int readOrientation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Reads the orientation column of a content uri; 0 when it is missing or unreadable.
     */
    private int readMediaStoreOrientation(Uri uri) {
        // Only RuntimeException is caught, and the finally block closes the cursor on every path,
        // including the early return.
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Rotates the bitmap through a matrix. If creating the copy runs out of memory or yields null,
     * the input comes back unchanged. The input is recycled only when a different object is
     * returned, so callers must use the return value and never the argument.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated;
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            rotated = null;
            e.printStackTrace();
        }
        if (rotated == null) {
            rotated = bitmap;
        }
        if (bitmap != rotated) {
            bitmap.recycle();
        }
        return rotated;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The bitmap is recycled and the field cleared so the destroyed activity holds no freed
        // bitmap.
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        if (this.photoUri != null) {
            // photoUri is set in onCreate, so the camera file is deleted whether or not a photo
            // was taken.
            BitmapUtils.deleteFileAtUri(this.photoUri);
        }
        System.gc();
    }
}
