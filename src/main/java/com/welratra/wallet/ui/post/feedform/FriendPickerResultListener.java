/*
 * Turns the picker's results into actions. setSelected tells the privacy screen which option
 * stands: a non-empty selection sends the mode and an empty one sends mode plus 10, so mode 1
 * gives 1 or 11. setItems shows a toast when nothing was chosen, and otherwise opens the next post
 * step with the items, the draft and the mode.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;
import com.welratra.wallet.ui.friend.view.ListResultCallback;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.ToastManager;

import java.util.List;

final class FriendPickerResultListener implements ListResultCallback<FriendItem> {
    final FriendPickerDialog fragment;

    FriendPickerResultListener(FriendPickerDialog friendPickerDialog) {
        fragment = friendPickerDialog;
    }

    @Override
    public final void setSelected(List<FriendItem> selectedItems) {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            if (fragment.parentFragment != null) {
                fragment.parentFragment.setCount(fragment.mode);
            }
        } else if (fragment.parentFragment != null) {
            // Mode plus 10 lies outside 1 to 3, the only counts that updateIcons highlights, so an
            // empty pick leaves every row unmarked.
            fragment.parentFragment.setCount(fragment.mode + 10);
        }
    }

    @Override
    public final void setItems(List<FriendItem> items) {
        // A null list and an empty list both count as nothing chosen.
        boolean enabled = items != null && !items.isEmpty();
        if (!enabled) {
            if (fragment.mode == 2) {
                ToastManager.makeToast(fragment.getActivity(), fragment.getStringSafely(R.string.no_friend_selected), 1).showNext();
            } else {
                ToastManager.makeToast(fragment.getActivity(), fragment.getStringSafely(R.string.no_company_selected), 0).showNext();
            }
        }
        if (enabled) {
            PostFeedBaseFragment fragment1;
            // Protocol posts open PostProtocolFragment and every other post type opens
            // LoanPostStepFragment.
            if (fragment.postType == PostType.PROTOCOL) {
                fragment1 = new PostProtocolFragment();
            } else {
                fragment1 = new LoanPostStepFragment();
            }
            // The next step gets the mode, the chosen items and the draft through its fields
            // before it is added.
            fragment1.friendType = fragment.mode;
            fragment1.selectedFriends = items;
            fragment1.savedDraft = fragment.postData;
            FragmentHelper.getInstance().addFragment(fragment.getFragmentManager(), fragment1, true);
        }
    }
}
