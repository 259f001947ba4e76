/*
 * Drives the friend picker from a FriendContactManager's sync events: showLoading turns the
 * manager's rows into FriendItem entries, installs them in the adapter and side bar, and wires the
 * search box to the manager's searchFriends. hideLoading resets the search to an empty query, and
 * every finishing event, errors included, tells the optional outer callback it has completed. An
 * error message of "permission" gets a dialog; any other message is shown as a toast.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ui.friend.adapter.FriendListAdapter;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;
import com.welratra.wallet.ui.friend.contacts.FriendContactManager;
import com.welratra.wallet.ui.friend.contacts.SyncView;
import com.welratra.wallet.widget.ToastManager;

import java.util.ArrayList;
import java.util.List;

public final class MultiSelectViewCallback implements SyncView {
    final MultiSelectList view;
    final FriendContactManager presenter;
    final FriendListAdapter adapter;
    final com.welratra.wallet.common.LoadCallback callback;
    final Context context;

    public MultiSelectViewCallback(final MultiSelectList view, final FriendContactManager presenter,
                         final FriendListAdapter adapter, final com.welratra.wallet.common.LoadCallback callback,
                         final Context context) {
        this.view = view;
        this.presenter = presenter;
        this.adapter = adapter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void showLoading() {
        presenter.hasFriends();
        // Each SparseArray row holds its kind under key 1 and its payload under key 2.
        List<SparseArray> contacts = presenter.getFriendItems();
        List<FriendItem> items = new ArrayList<>();
        for (SparseArray array : contacts) {
            int type = (Integer) array.get(1);
            // Kind 2 rows carry a Contact and every other kind carries a String, e.g. a row with 0
            // under key 1 and "A" under key 2 becomes a String item.
            items.add(type != 2 ? new FriendItem((String) array.get(2)) : new FriendItem((Contact) array.get(2)));
        }
        adapter.setItems(items);
        view.setAdapter(adapter);
        view.applySideBar(presenter.getLetterIndex(), presenter.getLetters());
        view.searchInput.addTextChangedListener(new PresenterSearchWatcher(this));
        view.searchInput.setOnEditorActionListener(new PresenterSearchActionListener(this));
        // The outer callback gets the same list the adapter now shows.
        if (callback != null) {
            callback.onPartial(items);
        }
    }

    @Override
    public final void hideLoading() {
        presenter.searchFriends("");
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void showCount(int count) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void showError(final String message) {
        if (callback != null) {
            callback.onComplete();
        }
        // The permission case shows a string resource in a dialog instead of a toast; the callback
        // has already been told to complete either way.
        if (message.equals("permission")) {
            new DialogHelper(context).showMessageDialog(view.getResources().getString(2131231356));
        } else {
            ToastManager.makeToast(context, message, Toast.LENGTH_SHORT).showNext();
        }
    }
}
