/*
 * Reacts to the friend list finishing its load: on success it asks the controller for its
 * sections, shows the header and wires the clear button only when at least one section exists,
 * then binds the loaded friends into the adapter through the view.
 */
package com.welratra.wallet.ui.friend.view;

import android.view.View;

import com.welratra.wallet.ui.friend.adapter.FriendSectionAdapter;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.contacts.LoadCallback;

import java.util.List;

final class MultiSelectLoadListener implements LoadCallback {
    final MultiSelectList view;
    final FriendListController presenter;
    final FriendSectionAdapter adapter;
    final List items;
    final com.welratra.wallet.common.LoadCallback callback;

    MultiSelectLoadListener(final MultiSelectList view, final FriendListController presenter,
                                   final FriendSectionAdapter adapter, final List items) {
        this.view = view;
        this.presenter = presenter;
        this.adapter = adapter;
        this.items = items;
        callback = null;
    }

    @Override
    public final void onSuccess() {
        presenter.hasFriends();
        // An empty or missing section list leaves the header hidden and the clear button without
        // the confirm listener.
        if (presenter.getFriendSections() != null && !presenter.getFriendSections().isEmpty()) {
            view.headerLayout.setVisibility(View.VISIBLE);
            view.clearButton.setOnClickListener(view.confirmClickListener);
        }
        view.bindFriends(presenter, adapter, items);
        if (callback != null) {
            callback.onPartial(view.selectedFriends);
        }
    }

    @Override
    public final void onFailure() {
        // A failure only reaches an outer callback when one is held; the view itself is not
        // touched.
        if (callback != null) {
            callback.onFailure(" ");
        }
    }
}
