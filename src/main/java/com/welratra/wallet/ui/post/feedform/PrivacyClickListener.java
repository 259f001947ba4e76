/*
 * Handles the three option rows on the privacy screen. Options one and two preset the fragment's
 * count to 11 or 12 and open the picker in mode 1 or 2; the picker later overwrites count with the
 * mode or with mode plus 10. Option three sets count to 3 and goes straight to the next post step
 * without a picker.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostType;

final class PrivacyClickListener implements View.OnClickListener {
    final PrivacyFragment fragment;

    PrivacyClickListener(PrivacyFragment privacyFragment) {
        fragment = privacyFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_1:
                // 11 highlights no row, so option one shows as chosen only after the picker
                // reports a non-empty selection and sets count to 1.
                fragment.count = 11;
                FriendPickerDialog.show(fragment, fragment.postType, 1, fragment.postData);
                break;
            case R.id.option_2:
                fragment.count = 12;
                FriendPickerDialog.show(fragment, fragment.postType, 2, fragment.postData);
                break;
            case R.id.option_3:
                fragment.count = 3;
                PostFeedBaseFragment fragment1;
                // Same choice as in the picker's listener: protocol posts go to
                // PostProtocolFragment and all others to LoanPostStepFragment.
                if (fragment.postType == PostType.PROTOCOL) {
                    fragment1 = new PostProtocolFragment();
                } else {
                    fragment1 = new LoanPostStepFragment();
                }

                fragment1.friendType = 3;
                fragment1.savedDraft = fragment.postData;
                FragmentHelper.getInstance().addFragment(fragment.getFragmentManager(), fragment1, true);
                break;
        }
        // Runs for every click, including ids that match no case.
        fragment.updateIcons();
    }
}
