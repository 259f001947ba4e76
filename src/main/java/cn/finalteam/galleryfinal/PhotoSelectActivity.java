package cn.finalteam.galleryfinal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.Album;
import cn.finalteam.galleryfinal.model.Photo;
import cn.finalteam.galleryfinal.permission.DenyClickListener;
import cn.finalteam.galleryfinal.permission.PermissionHelper;
import cn.finalteam.galleryfinal.permission.PermissionListener;
import cn.finalteam.galleryfinal.permission.PermissionRequestClickListener;
import cn.finalteam.galleryfinal.utils.AlbumLoader;
import cn.finalteam.galleryfinal.utils.MediaScanner;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker screen opened by GalleryFinal: a grid of all photos for one or several picks, or the
 * camera for one new photo. The chosen paths go to GalleryFinal.callback, then the screen closes.
 */
public class PhotoSelectActivity extends Activity implements PermissionListener {
    static final String EXTRA_MODE = "mode";
    static final int MODE_SINGLE = 0;
    static final int MODE_MULTI = 1;
    static final int MODE_CAMERA = 2;
    private static final int REQUEST_PERMISSION = 2001;
    private static final int REQUEST_CAMERA = 1001;
    private static final String STATE_PHOTO_PATH = "photo_path";

    private int mode;
    private String photoPath;
    private final List<Photo> photos = new ArrayList<>();
    private final Map<String, Photo> selected = new LinkedHashMap<>();
    private Button confirmButton;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_SINGLE);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
        }
        if (mode == MODE_CAMERA) {
            if (savedInstanceState == null) {
                takePhoto();
            }
            return;
        }
        buildViews();
        String[] permissions = {readPermission()};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, permissions, REQUEST_PERMISSION);
        } else {
            loadPhotos();
        }
    }

    private static String readPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PHOTO_PATH, photoPath);
    }

    /**
     * The camera writes to a new file under DCIM/GalleryFinal.
     */
    private void takePhoto() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GalleryFinal");
        folder.mkdirs();
        File file = new File(folder, "IMG" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7 a file Uri may not leave the app: the camera gets a content Uri of the app's FileProvider.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".galleryfinal.fileprovider", file) : Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * A taken photo is added to the media store and handed on; a cancelled one closes the screen
     * with no result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        File file = photoPath == null ? null : new File(photoPath);
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            MediaScanner scanner = new MediaScanner(this);
            scanner.path = photoPath;
            scanner.mimeType = "image/jpeg";
            scanner.connection.connect();
            List<String> paths = new ArrayList<>();
            paths.add(photoPath);
            deliver(paths);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("需要读取相册的权限才能选择图片")
                    .setPositiveButton("重试", new PermissionRequestClickListener(this, permissions))
                    .setNegativeButton("取消", new DenyClickListener(this))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        finish();
    }

    private void buildViews() {
        ThemeConfig theme = GalleryFinal.themeConfig != null ? GalleryFinal.themeConfig : new ThemeConfigBuilder().build();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setBackgroundColor(theme.titleBarBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(mode == MODE_MULTI ? "选择图片" : "选择一张图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mode == MODE_MULTI) {
            confirmButton = new Button(this);
            confirmButton.setBackgroundColor(theme.confirmBgColor);
            confirmButton.setTextColor(Color.WHITE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selected.isEmpty()) {
                        deliver(new ArrayList<>(selected.keySet()));
                    }
                }
            });
            titleBar.addView(confirmButton);
            updateConfirm();
        }
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new PhotoAdapter(getResources().getDisplayMetrics().widthPixels / 3, theme.checkSelectedColor);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPhotoClick(photos.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Reads the all-photos album off the UI thread; paths preset in the settings start selected.
     */
    private void loadPhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, Photo> preset = new LinkedHashMap<>();
                final List<Album> albums = AlbumLoader.loadAlbums(PhotoSelectActivity.this, preset);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photos.clear();
                        photos.addAll(albums.get(0).photos);
                        if (mode == MODE_MULTI) {
                            selected.putAll(preset);
                            updateConfirm();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * One pick returns at once; several picks toggle, up to the settings' maximum.
     */
    private void onPhotoClick(Photo photo) {
        if (mode != MODE_MULTI) {
            List<String> paths = new ArrayList<>();
            paths.add(photo.path);
            deliver(paths);
            return;
        }
        int max = ((FunctionConfig) GalleryConfig.config).maxSize;
        if (selected.containsKey(photo.path)) {
            selected.remove(photo.path);
        } else if (selected.size() >= max) {
            Toast.makeText(this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.put(photo.path, photo);
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        confirmButton.setText("确定(" + selected.size() + "/" + ((FunctionConfig) GalleryConfig.config).maxSize + ")");
    }

    private void deliver(List<String> paths) {
        List<cn.finalteam.galleryfinal.model.PhotoInfo> result = new ArrayList<>();
        for (String path : paths) {
            result.add(new cn.finalteam.galleryfinal.model.PhotoInfo(path));
        }
        OnHandlerResultCallback resultCallback = GalleryFinal.callback;
        GalleryFinal.callback = null;
        if (resultCallback != null) {
            resultCallback.onHandlerSuccess(result);
        }
        finish();
    }

    private final class PhotoAdapter extends BaseAdapter {
        private final int cellSize;
        private final int selectedColor;
        private final ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);

        PhotoAdapter(int cellSize, int selectedColor) {
            this.cellSize = cellSize;
            this.selectedColor = selectedColor;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return photos.get(position).id;
        }

        /**
         * Selected photos are tinted with the theme's selection colour.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GFImageView imageView = (GFImageView) convertView;
            if (imageView == null) {
                imageView = new GFImageView(PhotoSelectActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            }
            String path = photos.get(position).path;
            if (selected.containsKey(path)) {
                imageView.setColorFilter((selectedColor & 0x00FFFFFF) | 0x80000000, PorterDuff.Mode.SRC_ATOP);
            } else {
                imageView.clearColorFilter();
            }
            GalleryFinal.coreConfig.imageLoader.displayImage(path, imageView, placeholder, cellSize, cellSize);
            return imageView;
        }
    }
}
