/*
 * Receives the third-party profile for the link-account selection screen. It stores the profile on
 * the fragment and fills in the avatar and nickname views that were passed in at construction.
 */
package com.welratra.wallet.ui.account.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ui.account.share.ProfileCallback;
import com.welratra.wallet.ui.account.share.ThirdPartyProfile;

final class LinkAccountSelectCallback implements ProfileCallback {
    final LinkAccountSelectFragment fragment;
    final ImageView avatarView;
    final TextView nameView;

    LinkAccountSelectCallback(LinkAccountSelectFragment linkAccountSelectFragment, ImageView imageView, TextView textView) {
        this.fragment = linkAccountSelectFragment;
        this.avatarView = imageView;
        this.nameView = textView;
    }

    @Override
    public final void onProfileLoaded(ThirdPartyProfile userProfile) {
        // The profile arrives later than the screen is built. If the fragment is no longer visible
        // by then, the result is dropped entirely: linkInfo is not set and the views are left
        // untouched.
        if (fragment.isVisible()) {
            LinkAccountSelectFragment linkAccountSelectFragment = fragment;
            ImageView imageView = avatarView;
            TextView textView = nameView;
            linkAccountSelectFragment.linkInfo = userProfile;
            // Image loading uses the application context. The avatar URL and nickname are read
            // back from linkInfo, which was assigned from userProfile just above.
            ImageLoader.displayWithPlaceholderAndListener(linkAccountSelectFragment.getActivity().getApplicationContext(),
                    imageView, linkAccountSelectFragment.linkInfo.avatarUrl, null);
            textView.setText(linkAccountSelectFragment.linkInfo.nickname);
        }
    }
}
