/*
 * Turns a tapped search result into the chosen location, hands it to the fragment's
 * selectionCallback and closes the screen with a back press.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.poi.Page;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchItemClickListener(SearchFragment searchFragment) {
        fragment = searchFragment;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        // position indexes the shared results list directly, which matches the order the adapter
        // shows.
        Page page = fragment.results.get(position);
        GeoLocation location = page.content;
        // With a starting location, its region fields and area are copied onto the page's location
        // and the page title becomes the name; without one, the location is passed on as it came.
        if (fragment.location != null) {
            location.province = fragment.location.province;
            location.city = fragment.location.city;
            location.district = fragment.location.district;
            location.searchArea = fragment.location.searchArea;
            location.name = page.title;
        }
        if (fragment.selectionCallback != null) {
            fragment.selectionCallback.onValue(location);
        }
        // The back press happens after the callback, so the caller has the value before this
        // screen closes.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
