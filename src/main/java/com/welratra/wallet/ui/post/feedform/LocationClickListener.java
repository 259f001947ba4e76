/*
 * Click handler for the location status text. After hideKeyboard it calls showProgress while no
 * location is selected. Otherwise it adds a SearchFragment seeded with the current location and an
 * ItemSelectCallback bound to the fragment.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class LocationClickListener implements View.OnClickListener {
    final  LoanPostFragment owner;

    LocationClickListener(final LoanPostFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(final View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        // This is the same no-location check that onResume and submitPost use.
        if (this.owner.selectedItem == null) {
            this.owner.showProgress();
        } else {
            final PhotoPostFragment fragment = this.owner;
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.location = fragment.selectedItem;
            searchFragment.selectionCallback = new ItemSelectCallback(fragment);
            FragmentHelper.getInstance().addFragment(fragment.getFragmentManager(), searchFragment, true);
        }
    }
}
