/*
 * Shows a dialog for picking either people from the local contacts or companies, then passes the
 * choice on. show() builds the dialog, makes the caller its target fragment and copies mode, post
 * type and draft straight into fields before adding it. onCreate recovers the PrivacyFragment from
 * that target so the result listener can update its icons. In onViewCreated, mode 2 loads local
 * contacts through FriendContactManager, with PickerLoadCallback driving a loading indicator. Any
 * other mode fills the list from the draft's ids, and in both cases FriendPickerResultListener
 * receives the final selection.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ui.common.BaseDialogFragment;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.friend.adapter.FriendListAdapter;
import com.welratra.wallet.ui.friend.contacts.FriendContactManager;
import com.welratra.wallet.ui.friend.view.MultiSelectList;
import com.welratra.wallet.ui.friend.view.MultiSelectViewCallback;
import com.welratra.wallet.ui.post.PostFeedParam;

public class FriendPickerDialog extends BaseDialogFragment {
    private static int MAX_SELECTED = 200;
    /**
     * Set only by show(), not restored from arguments. A value of 2 takes the contact-loading
     * branch and any other value the preset-id branch; the result listener also reads it to pick
     * the toast text and the count it reports back.
     */
    int mode;
    int postType;
    /**
     * Stays null when the target fragment is not a PrivacyFragment, so anything that reads it
     * checks for null first.
     */
    PrivacyFragment parentFragment;

    private MultiSelectList friendListView;
    private FrameLayout containerLayout;

    /**
     * Created by PickerLoadCallback.onStart and dismissed by hideLoading; it stays null in the
     * company branch, where no load callback runs.
     */
    LoadingRequest loadingDialog;
    PostFeedParam postData;
    private TextView titleView;

    /**
     * Created along with the instance, so it already exists when onViewCreated hands it to the
     * contact callback.
     */
    private LoadCallback resultListener = new PickerLoadCallback(this);

    public static void show(BaseFragment targetFragment, int postType, int mode, PostFeedParam data) {
        FriendPickerDialog dialog = new FriendPickerDialog();
        // The target fragment is how onCreate finds the PrivacyFragment again; the request code 0
        // is never read by the code here.
        dialog.setTargetFragment(targetFragment, 0);

        // These are assigned on the instance rather than passed in a Bundle, so only instances
        // made by show() carry them.
        dialog.mode = mode;
        dialog.postType = postType;
        dialog.postData = data;
        FragmentHelper.getInstance().addFragment(targetFragment.getFragmentManager(), dialog, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment = this.getTargetFragment();
        // The instanceof test is already false for null.
        if (fragment != null && (fragment instanceof PrivacyFragment)) {
            this.parentFragment = (PrivacyFragment) fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friend_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.friendListView = (MultiSelectList) view.findViewById(R.id.friend_list);
        this.containerLayout = (FrameLayout) view.findViewById(R.id.container);

        this.titleView = (TextView) view.findViewById(R.id.title_text);
        MultiSelectList listView;
        FriendListAdapter adapter;
        FriendContactManager manager;
        final FragmentActivity context;
        if (this.mode == 2) {
            this.titleView.setText(this.getStringSafely(R.string.a_specific_people));
            FragmentActivity activity = this.getActivity();
            listView = this.friendListView;
            LoadCallback callback = this.resultListener;
            adapter = new FriendListAdapter(activity);
            manager = new FriendContactManager(activity, true);
            context = activity;
            // onStart runs before the contact load begins, so the loading dialog exists before any
            // result callback tries to hide it.
            if (callback != null) {
                callback.onStart();
            }
            // The callback is given the list, the adapter and the load callback before loading
            // starts, so results can reach the view and end the loading dialog.
            manager.setListener(new MultiSelectViewCallback(listView, manager, adapter, callback, context)).loadLocalContacts();
        } else {
            this.titleView.setText(this.getStringSafely(R.string.a_specific_company));
            // The draft's ids are used only when there is at least one; a null draft, null ids or
            // an empty list all start the list with null.
            if (this.postData != null && this.postData.ids != null && this.postData.ids.size() > 0) {
                this.friendListView.init(this.activity, this.postData.ids);
            } else {
                this.friendListView.init(this.getActivity(), null);
            }
        }
        // Attached in both modes, so the selection reaches FriendPickerResultListener however the
        // list was filled.
        this.friendListView.setResultListener(new FriendPickerResultListener(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses a loading dialog that is still showing when the view goes away, for example
        // while contacts are still loading.
        this.hideLoading();
    }

    /**
     * Does nothing when no loading dialog was created; called on view teardown and by each outcome
     * in PickerLoadCallback.
     */
    final void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }
}
