/*
 * Full-screen pager that previews the grid's images as zoomable PhotoViews, starting at
 * currentPosition and showing a position/count counter. The caller must set photoAdapter and
 * currentPosition before the fragment's activity is created; without an adapter the screen backs
 * out at once. The close button opens a delete confirmation through PreviewDeleteClickListener.
 * Scrolling updates currentPosition and the counter through PreviewPageChangeListener, and
 * DeletePictureAction edits photos, photoAdapter and the pager directly.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.HackViewPager;
import com.welratra.wallet.widget.form.ImageGridAdapter;

import org.xutils.x;

import java.util.ArrayList;

public final class MultiPicturePreviewFragment extends BaseFragment {
  /**
   * The arguments bundle stays empty; all input arrives through the public fields.
   */
  public static MultiPicturePreviewFragment newInstance() {
    Bundle arguments = new Bundle();
    MultiPicturePreviewFragment multiPicturePreviewFragment = new MultiPicturePreviewFragment();
    multiPicturePreviewFragment.setArguments(arguments);
    return multiPicturePreviewFragment;
  }
  View.OnClickListener clickListener = new PreviewDeleteClickListener(this);
  ImageButton closeButton;
  public ImageGridAdapter photoAdapter;
  /**
   * Holds one PhotoView per real image, in grid order, so its indexes line up with
   * photoAdapter.images.
   */
  ArrayList<PhotoView> photos;
  public int currentPosition;
  PreviewPagerAdapter pagerAdapter;
  HackViewPager viewPager;
  private TextView counterText;
  ViewPager.OnPageChangeListener pageListener = new PreviewPageChangeListener(this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_preview_images, null);
    view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
    closeButton = (ImageButton) view.findViewById(R.id.button_close);
    viewPager = (HackViewPager) view.findViewById(R.id.viewpager_preview_images);
    counterText = (TextView) view.findViewById(R.id.text_counter);
    return view;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    closeButton.setOnClickListener(clickListener);

    if (photoAdapter != null) {
      photos = new ArrayList<PhotoView>();
      // Without the add placeholder, the grid is treated as full with 9 images; with it, the
      // placeholder's slot is left out, e.g. 4 grid items including the placeholder give 3 photos.
      int count = 9;
      if (photoAdapter.images.contains("add_icon")) {
        count = photoAdapter.getCount() - 1;
      }
      for (int i = 0; i < count; i++) {
        PhotoView photoView = new PhotoView(getActivity());
        // Each view loads its image asynchronously through xUtils from the path at the same index
        // in the grid.
        x.image().bind(photoView, photoAdapter.images.get(i));
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
        photos.add(photoView);
      }

      pagerAdapter = new PreviewPagerAdapter(this, photos);
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(currentPosition);
      // The listener is added after setCurrentItem, and updateCounter then sets the initial text
      // directly.
      viewPager.addOnPageChangeListener(pageListener);
      updateCounter();
    } else {
      getActivity().onBackPressed();
    }
  }

  final void updateCounter() {
    // Shown one-based: currentPosition 0 with 3 photos displays 1/3.
    counterText.setText((currentPosition + 1) + "/" + photos.size());
  }
}
