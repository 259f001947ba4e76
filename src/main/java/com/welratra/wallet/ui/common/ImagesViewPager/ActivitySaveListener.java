/*
 * Click handler for the activity's save button: it takes the pager's current real position and
 * looks up the fragment recorded under it. If that is a PhotoFragment, the handler asks it to save
 * its bitmap.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.support.v4.app.Fragment;
import android.view.View;

final class ActivitySaveListener implements View.OnClickListener {
  final PhotosViewActivity activity;

  ActivitySaveListener(PhotosViewActivity photosViewActivity) {
    activity = photosViewActivity;
  }

  @Override public final void onClick(View v) {
    PhotoFragmentAdapter adapter = activity.photoAdapter;
    int position = activity.viewPager.getCurrentItem();
    Fragment fragment = adapter.fragments.get(position);
    if (fragment instanceof PhotoFragment) {
      ((PhotoFragment) fragment).saveImage();
    }
  }
}
