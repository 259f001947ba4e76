/*
 * Lists phone contacts for inviting as friends, with a search box, an alphabetical side bar and a
 * dialog for composing a verification message. start() launches it with submit_info set to true;
 * any other launch reads false. onCreate checks whether contacts were already uploaded. If they
 * were, it hides the scroll view, attaches the loader callback, runs a search and a local load,
 * and shows a delayed progress indicator. If not, it shows the import prompt and wires the action
 * button to the import click listener. refreshSideBar rebuilds the letters after data changes, and
 * onDestroy detaches the loader's listener.
 */
package com.welratra.wallet.ui.friend;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.friend.adapter.ContactActionListener;
import com.welratra.wallet.ui.friend.adapter.ContactAdapter;
import com.welratra.wallet.ui.friend.contacts.FriendContactManager;
import com.welratra.wallet.ui.friend.contacts.SyncView;
import com.welratra.wallet.ui.friend.view.FriendSideBar;
import com.welratra.wallet.ui.friend.view.LetterListener;
import com.welratra.wallet.widget.TipsDialogFragment;

public class FriendContactActivity extends BaseActivity {
    protected FriendContactManager contactLoader;
    protected boolean submitInfo;
    protected EditText searchInput;
    protected InputMethodManager inputMethodManager;
    /**
     * A boxed Boolean initialised to false, separate from the primitive submitInfo above.
     */
    protected Boolean submitFlag = false;
    protected ScrollView scrollView;
    protected Button inviteButton;
    protected ListView friendList;
    protected ContactAdapter contactAdapter;
    protected FriendSideBar sideBar;
    protected TextView letterHint;
    protected LoadingRequest progressHelper;
    protected AlertDialog inputDialog;
    ImportProgressHandler dataListener = new ImportProgressHandler(this);

    private TextWatcher textWatcher = new ContactSearchTextWatcher(this);
    private TextView.OnEditorActionListener editorActionListener = new ContactSearchEditorActionListener(this);

    private View.OnClickListener clickListener = new ImportStartClickListener(this);

    SyncView loadCallback = new ImportCallback(this);
    LetterListener letterListener = new ContactLetterSelectListener(this);
    private ContactActionListener contactSelectListener = new ContactActionHandler(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendContactActivity.class);
        intent.putExtra("submit_info", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friends_contact);

        progressHelper = new LoadingRequest(self, true);

        scrollView = (ScrollView) findViewById(R.id.friend_list_scroll);
        friendList = (ListView) findViewById(R.id.friend_list);
        inviteButton = (Button) findViewById(R.id.button_action);

        // The loader is built before the adapter because the adapter is created with the loader's
        // item list.
        contactLoader = new FriendContactManager(this, true);
        contactAdapter = new ContactAdapter(this, contactLoader.getFriendItems(), true);
        contactAdapter.setContactListener(contactSelectListener);
        sideBar = (FriendSideBar) findViewById(R.id.side_bar);
        letterHint = (TextView) findViewById(R.id.text_side_bar);

        // 设置侧边栏
        sideBar.setTextView(letterHint);
        friendList.setAdapter(contactAdapter);

        //搜索框
        searchInput = (EditText) findViewById(R.id.input_search);
        // The watcher and the editor-action listener are both created with this activity, so typed
        // text and the keyboard action each feed back into it.
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnEditorActionListener(editorActionListener);
        // The input manager is taken from the search field's context and used right away to ask
        // for the soft keyboard to stay hidden when the screen opens.
        inputMethodManager = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

        //是否提交通讯录
        submitInfo = getIntent().getBooleanExtra("submit_info", false);

        // 判断通讯录是否上传过
        if (FriendContactManager.isContactsUploaded()) {
            scrollView.setVisibility(View.GONE);
            // The listener is set first in the chain so that results from searchFriends and
            // loadLocalContacts are reported to loadCallback.
            contactLoader.setListener(loadCallback).searchFriends("").loadLocalContacts();
            // showDelayed is used rather than show, so a load that finishes quickly may never
            // display the indicator.
            progressHelper.showDelayed();
        } else {
            TextView actionText = (TextView) findViewById(R.id.text_status);
            actionText.setText(self.getResources().getText(R.string.import_contact));
            // The action button gets a click listener only on this not-yet-uploaded path; the
            // uploaded path leaves it unwired in this method.
            inviteButton.setOnClickListener(clickListener);
        }

    }

    public final void showVerifyDialog(long id, String phone) {
        inputDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, because an AlertDialog builds
        // its own layout when shown and would override content set earlier.
        inputDialog.show();

        Window window = inputDialog.getWindow();
        window.setContentView(R.layout.dialog_friend_verify);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Account account = AccountSet.getInstance().getCurrentAccount();

        EditText inputText = (EditText) inputDialog.findViewById(R.id.text_content);
        // The field is prefilled with the hint text followed by the current account's nickname,
        // and the cursor goes to the end so typing appends to it.
        inputText.setText(getResources().getText(R.string.hint_friend_verify) + account.getNickname());
        inputText.setSelection(inputText.getText().length());

        Button okButton = (Button) inputDialog.findViewById(R.id.button_ok);
        Button cancel = (Button) inputDialog.findViewById(R.id.button_cancel);

        // The confirm listener receives the EditText itself, not its current text, along with the
        // contact's id and phone.
        okButton.setOnClickListener(
                new InviteConfirmClickListener(this, id, phone, inputText)
        );

        cancel.setOnClickListener(new InviteCancelClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared after super.onDestroy, so the loader stops holding loadCallback
        // once the screen is gone.
        contactLoader.clearListener();
    }

    void showTipsDialog() {
        TipsDialogFragment dialog = new TipsDialogFragment();
        // Unlike the add-friend screen's version, no listener is attached here, so confirming has
        // no handler set by this method.
        dialog.showCancel = true;
        dialog.setMessage(getResources().getText(2131231365).toString());
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    // 重建侧边栏字母并刷新列表
    void refreshSideBar() {
        try {
            // The letters are nulled before setLabel so the bar is rebuilt from the loader's
            // current letters rather than kept.
            sideBar.letters = null;
            sideBar.setLabel(contactLoader.getLetters());
            // Selection is cleared and the listener set again after the labels change; any
            // exception in this sequence is only printed.
            sideBar.clearSelection();
            contactLoader.hasFriends();
            contactAdapter.notifyDataSetChanged();
            sideBar.setLetterListener(letterListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
