/*
 * Opens the HomeInformList activity from the friend-circle fragment. It then hides both the
 * fragment's title-bar count and the main activity's left count.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.MainActivity;

final class OpenInformListClickListener implements View.OnClickListener {
    final FriendCircleFragment fragment;

    OpenInformListClickListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), HomeInformList.class);
        fragment.startActivity(intent);
        // The next line casts the host to MainActivity, so any other host activity throws
        // ClassCastException there.
        fragment.findView(R.id.homepage_title_bar_left_count).setVisibility(View.INVISIBLE);
        ((MainActivity) fragment.getActivity()).leftCount.setVisibility(View.INVISIBLE);
    }
}
