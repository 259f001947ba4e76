package com.welratra.wallet.ui.app.qzg;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import java.util.ArrayList;

/**
 * Pages are the PhotoView objects themselves, shared with the fragment's list.
 */
public final class PreviewPagerAdapter extends PagerAdapter {
  private ArrayList<PhotoView> photos;
  final MultiPicturePreviewFragment owner;

  public PreviewPagerAdapter(MultiPicturePreviewFragment owner, ArrayList photos) {
    this.owner = owner;
    this.photos = photos;
  }

  @Override
  public final int getCount() {
    return photos.size();
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the view itself, so identity comparison is enough.
    return view == object;
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    container.addView(photos.get(position));
    return photos.get(position);
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    // After a deletion the pager may destroy a position that no longer matches the list, so the
    // view it hands back is removed rather than one looked up by position.
    container.removeView((View) object);
  }
}
