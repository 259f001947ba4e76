package cn.finalteam.galleryfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import cn.finalteam.galleryfinal.widget.GFImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking several photos from the media store, as the wallet's image grid asks for them; taking one
 * with the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickTest {
    static final List<String> PATHS = new ArrayList<>();

    /** The media store, holding the test's photo files, newest first. */
    public static final class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "_data", "datetaken", "orientation"});
            for (int i = 0; i < PATHS.size(); i++) {
                cursor.addRow(new Object[]{i + 1, 7, "Camera", PATHS.get(i), 1000 - i, 0});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void picksUpToTheMaximumAndHandsThePathsOnInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("photo" + i, ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
            PATHS.add(file.getAbsolutePath());
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        final List<String> loaded = new ArrayList<>();
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(String path, GFImageView imageView, Drawable drawable, int width, int height) {
                loaded.add(path);
            }
        };
        GalleryFinal.coreConfig = new CoreConfig(new CoreConfigBuilder(app, loader, new ThemeConfigBuilder().build()));
        final List<String> picked = new ArrayList<>();
        FunctionConfigBuilder builder = new FunctionConfigBuilder();
        builder.maxSize = 2;
        GalleryFinal.openGalleryMulti(builder.build(), new OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
                for (cn.finalteam.galleryfinal.model.PhotoInfo photo : photoList) {
                    picked.add(photo.photoPath);
                }
            }
        });

        Intent intent = shadowOf(app).getNextStartedActivity();
        PhotoSelectActivity activity = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertTrue(loaded.contains(PATHS.get(0)));

        grid.performItemClick(cell, 2, 0);
        grid.performItemClick(cell, 0, 0);
        // a third pick is over the maximum of two
        grid.performItemClick(cell, 1, 0);
        Button confirm = (Button) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        assertEquals("确定(2/2)", confirm.getText().toString());
        confirm.performClick();

        assertEquals(2, picked.size());
        assertEquals(PATHS.get(2), picked.get(0));
        assertEquals(PATHS.get(0), picked.get(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takesAPhotoWithTheCameraAndHandsItsPathOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // on a device the public folders (DCIM) lie in the external storage's root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        GalleryFinal.coreConfig = new CoreConfig(new CoreConfigBuilder(app, null, new ThemeConfigBuilder().build()));
        final List<String> taken = new ArrayList<>();
        GalleryFinal.openCamera(new FunctionConfigBuilder().build(), new OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList) {
                taken.add(photoList.get(0).photoPath);
            }
        });
        PhotoSelectActivity activity = Robolectric.buildActivity(PhotoSelectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // What the system does with an intent that leaves an app targeting API 24 or higher.
        StrictMode.enableDeathOnFileUriExposure();
        camera.migrateExtraStreamToClipData(activity);
        camera.prepareToLeaveProcess(activity);
        try (OutputStream out = app.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());

        assertEquals(1, taken.size());
        assertEquals(3, new File(taken.get(0)).length());
        assertTrue(activity.isFinishing());
    }
}
