/*
 * Page showing one photo, created with an original URL, an optional preview URL and a save flag
 * packed into its arguments. If a preview exists and the original is not marked as loaded before,
 * the preview is shown first. The original is then loaded through xUtils with ImageLoadCallback,
 * which supplies the bitmap, the zoom attacher and the save button. Loading also starts when the
 * page becomes visible, unless the URL is marked cached in preferences. saveImage writes the held
 * bitmap as PNG under the public pictures directory and adds it to the gallery.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.device.PrefsHelper;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.widget.ToastManager;

import java.io.File;

import org.xutils.x;

public final class PhotoFragment extends BaseFragment {
  String originalUrl;
  Bitmap bitmap;
  ImageView imageView;
  ProgressBar progressBar;
  PhotoViewAttacher photoAttacher;
  boolean canSave;
  View saveButton;
  private boolean isCached;
  private String previewUrl;
  private boolean loading;

  public static PhotoFragment newInstance(String originalUrl, String previewUrl) {
    return newInstance(originalUrl, previewUrl, false);
  }

  public static PhotoFragment newInstance(String originalUrl, String previewUrl, boolean canSave) {
    Bundle bundle = new Bundle();
    bundle.putString("raw", originalUrl);
    bundle.putString("pre", previewUrl);
    bundle.putBoolean("down", canSave);
    PhotoFragment photoFragment = new PhotoFragment();
    photoFragment.setArguments(bundle);
    return photoFragment;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      previewUrl = getArguments().getString("pre");
      originalUrl = getArguments().getString("raw");
      canSave = getArguments().getBoolean("down");
    }
    // ImageLoadCallback sets this flag after a successful load. When it is true, onCreateView
    // skips the preview and setUserVisibleHint starts no extra load.
    isCached = PrefsHelper.getBoolean(getContext(),originalUrl);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photo, container, false);
    imageView = (ImageView) view.findViewById(R.id.img_photo);
    progressBar = (ProgressBar) view.findViewById(R.id.progress_photo);
    if (canSave) {
      saveButton = view.findViewById(R.id.btn_photo_download);
      saveButton.setOnClickListener(new SaveClickListener(this));
    }
    if (getArguments() != null) {
      previewUrl = getArguments().getString("pre");
      originalUrl = getArguments().getString("raw");
      // Without a preview URL there is nothing to show first, so the original is loaded straight
      // away.
      if (isCached || previewUrl == null) {
        loadImage();
      } else {
        x.image().bind(imageView, previewUrl, ImageLoader.getDefaultOptions());
        if (!loading) {
          loadImage();
        }
      }
    }
    return view;
  }

  @Override public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This may run before onCreateView. In that case loadImage returns without work, because
    // imageView is still null.
    if (isVisibleToUser && !isCached) {
      loadImage();
    }
  }

  public final void saveImage() {
    String url = originalUrl;
    // The file name is the last path segment of the URL: for example, ".../a/b.jpg" gives "b.jpg".
    String fileName = url.substring(url.lastIndexOf("/") + 1);
    File dir = new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/mywallet");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File file = new File(dir, fileName);

    BitmapUtils.saveBitmapAsPng(bitmap, file);
    BitmapUtils.insertImageToGallery(getContext(), file.getAbsolutePath());

    ToastManager.makeToast(getContext(), "保存图片到：" + file.getAbsolutePath(), Toast.LENGTH_LONG)
        .showNext();
  }

  @Override public final void onDestroy() {
    super.onDestroy();
  }

  private void loadImage() {
    // With no view yet there is nothing to bind to, so loading stays false and a later call starts
    // the load.
    if (imageView == null) {
      loading = false;
      return;
    }
    loading = true;
    x.image().bind(imageView, originalUrl, new ImageLoadCallback(this));
  }
}
