/*
 * Full-screen photo viewer, started through launch or launchAuthenImages with a serialized list of
 * PhotoItems and an optional start index. A single photo is shown by adding one saveable
 * PhotoFragment, with no pager. With other counts, the photos go into a LoopViewPager backed by a
 * PhotoFragmentAdapter that loops when there are several photos. The pager also gets a shared save
 * button handled by ActivitySaveListener and an indicator with one dot per photo.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.welratra.wallet.ui.guide.IndicatorDot;
import com.welratra.wallet.ui.guide.IndicatorMode;
import com.welratra.wallet.ui.guide.PagerIndictor;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItem;

import java.util.ArrayList;
import java.util.List;

public class PhotosViewActivity extends LoginStatusActivity {

  private static final String TAG = PhotosViewActivity.class.getSimpleName();
  private List<PhotoItem> photos;
  LoopViewPager viewPager;
  PagerIndictor indicator;
  PhotoFragmentAdapter photoAdapter;
  private int startIndex;
  private ImageButton saveButton;

  public static void launch(Context context, ArrayList<PhotoItem> photos, int startIndex) {
    Intent intent = new Intent(context, PhotosViewActivity.class);
    intent.putExtra("photo", photos);
    intent.putExtra("index", startIndex);
    context.startActivity(intent);
  }

  public static void launchAuthenImages(Context context, ProofItem proofItems) {
    Intent intent = new Intent(context, PhotosViewActivity.class);
    ArrayList<PhotoItem> photos = new ArrayList<>();
    for (String proof : proofItems.values) {
      // Proof images have no preview URL, so PhotoFragment loads the original directly. No index
      // extra is set, so viewing starts at the first photo.
      photos.add(new PhotoItem(null,proof));
    }
    intent.putExtra("photo", photos);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Window features have to be requested before any content view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    photos = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("photo");
    startIndex = getIntent().getIntExtra("index", 0);
    if (photos.size() == 1) {
      // After recreation the fragment manager restores the existing fragment, so a new one is
      // added only on first creation.
      if (savedInstanceState == null) {
        PhotoItem photoItem = photos.get(0);
        FragmentHelper.getInstance()
            .addFragment(this, PhotoFragment.newInstance(photoItem.originalUrl, photoItem.previewUrl, true), false);
      }
      return;
    }
    setContentView(R.layout.activity_photo_view);
    saveButton = (ImageButton) findViewById(R.id.btn_photo_save);
    saveButton.setOnClickListener(new ActivitySaveListener(this));
    viewPager = (LoopViewPager) findViewById(R.id.viewpager_photo);
    viewPager.setOffscreenPageLimit(2);
    viewPager.setFragmentManager(getSupportFragmentManager());
    int photoCount = photos.size();
    photoAdapter = new PhotoFragmentAdapter(getSupportFragmentManager(), photos);
    // This point is reached only with zero or at least two photos, so looping stays off for an
    // empty list.
    if (photoCount > 1) {
      photoAdapter.looping = true;
    }
    viewPager.setAdapter(photoAdapter);
    // setAdapter has already copied the pager's previous flag into the new loop adapter, so this
    // call updates that adapter directly.
    viewPager.setBoundaryCaching(true);
    // The start index is a real position, and LoopViewPager adds one to reach the virtual page.
    // The call does nothing if that page is already current; otherwise it scrolls smoothly.
    viewPager.setCurrentItem(startIndex);

    indicator = (PagerIndictor) findViewById(R.id.indicator_photo);
    if (photoCount > 1) {
      // Ten or more photos switch the indicator to its compact mode.
      if (photoCount >= 10) {
        indicator.setMode(IndicatorMode.COMPACT);
      }
    } else {
      indicator.setVisibility(View.GONE);
    }

    List<IndicatorDot> dots = new ArrayList<>();
    IndicatorDot dot = new IndicatorDot(R.drawable.bg_indicator_doc,
        R.drawable.bg_indicator_doc_focused);
    int dotCount = photos.size();
    for (int i = 0; i < dotCount; i++) {
      dots.add(dot);
    }
    indicator.setDots(dots);
    indicator.setTabPadding(DensityUtil.dpToPx(this, 4.0f));
    indicator.setViewPager(viewPager);
  }

  @Override public final int getHintMode() {
    return HintCodes.PHOTO_VIEW_HINT;
  }
}
