/*
 * Finds a friend by phone number and sends either a friend request or an SMS invite. Typing into
 * the phone field runs a local search and shows a header that offers a server search. Tapping the
 * header or the keyboard action checks for an 11-digit number and calls requestSearchFriend, and
 * contactCallback refreshes the list with the result. friendManager supplies the adapter's items
 * and reports local contact loading to searchCallback. When the activity is started with a "phone"
 * extra, it searches that number at once and opens the invite dialog once the contact is found.
 */
package com.welratra.wallet.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ui.friend.adapter.ContactActionListener;
import com.welratra.wallet.ui.friend.adapter.ContactAdapter;
import com.welratra.wallet.ui.friend.adapter.KeywordProvider;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;
import com.welratra.wallet.ui.friend.contacts.FriendActionCallback;
import com.welratra.wallet.ui.friend.contacts.FriendContactManager;
import com.welratra.wallet.ui.friend.contacts.InputCallback;
import com.welratra.wallet.ui.friend.InviteMessageCallback;
import com.welratra.wallet.ui.friend.contacts.SearchResultCallback;
import com.welratra.wallet.ui.friend.contacts.ErrorListener;
import com.welratra.wallet.ui.friend.contacts.SyncView;
import com.welratra.wallet.widget.DismissCallback;
import com.welratra.wallet.widget.OPhoneEdit;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;

/**
 * 好友手机号查询
 */
public class FriendSearchActivity extends BaseActivity {

    protected OPhoneEdit phoneEdit;
    protected ListView resultList;

    protected View headerView;
    protected View footerView;
    protected TextView headerText;

    protected ContactAdapter contactAdapter;
    protected LoadingRequest progressDialog;
    protected InputMethodManager inputMethodManager;

    protected FriendContactManager friendManager;

    /**
     * Set when a "phone" extra was read. It makes onContactFound open the invite dialog. Nothing
     * resets it, so later server searches in the same instance also open the invite dialog.
     */
    boolean hasPhoneExtra = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_search);

        phoneEdit = (OPhoneEdit) findViewById(R.id.search_input);
        // Focus is forced onto the inner EditText so the delayed showSoftInput below has a focused
        // target.
        phoneEdit.getEditText().setFocusable(true);
        phoneEdit.getEditText().setFocusableInTouchMode(true);
        phoneEdit.getEditText().requestFocus();
        phoneEdit.addTextWatcher(phoneTextWatcher);
        phoneEdit.setOnEditorActionListener(editorActionListener);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        resultList = (ListView) findViewById(R.id.contact_result_list);
        // Inflated without a parent because the ListView attaches it through addHeaderView.
        headerView = getLayoutInflater().inflate(R.layout.friend_search_header, null);
        footerView = getLayoutInflater().inflate(R.layout.friend_search_footer, null);
        headerText = (TextView) headerView.findViewById(R.id.contact_search_header_text);

        //添加列表头部
        resultList.addHeaderView(headerView);
        // The footer is added as a second, non-selectable header, so it sits above the results and
        // ignores taps. It also counts in getHeaderViewsCount, which itemClickListener relies on.
        resultList.addHeaderView(footerView, null, false);
        //设置搜索头部的点击事件
        headerView.setOnClickListener(headerClickListener);

        //绑定资源列表
        friendManager = new FriendContactManager(this, false);
        // The adapter is built on the list from getFriendItems. The callbacks below call
        // notifyDataSetChanged after friendManager updates its data.
        contactAdapter = new ContactAdapter(this, friendManager.getFriendItems());
        // phoneSource gives the adapter the same space-free keyword that the searches use.
        contactAdapter.setKeywordProvider(phoneSource);
        contactAdapter.setContactListener(contactListener);
        contactAdapter.enableHeaderOffset();
        resultList.setAdapter(contactAdapter);
        // The list stays hidden until the input holds at least one non-space character;
        // phoneTextWatcher switches it.
        resultList.setVisibility(View.INVISIBLE);
        resultList.setOnItemClickListener(itemClickListener);
        // searchCallback is registered as friendManager's listener before onStart starts any load.
        friendManager.setListener(searchCallback);

        progressDialog = new LoadingRequest(self, true);

        inputMethodManager = (InputMethodManager) phoneEdit.getEditText().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // delay 500ms 开启键盘
        Handler keyBoardHandler = new Handler();
        keyBoardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(phoneEdit.getEditText(), 0);
            }
        }, 500);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so the "phone" extra is removed once
        // read. The search and the invite run only on the first start.
        boolean shouldSearch = false;
        //是否需要查询电话
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            getIntent().removeExtra("phone");
            shouldSearch = true;
            phoneEdit.setText(phone);
            hasPhoneExtra = true;
        }

        if (shouldSearch) {
            //查询好友
            inputMethodManager.hideSoftInputFromWindow(phoneEdit.getEditText().getWindowToken(), 0);
            // Spaces are stripped as in every search path, so "123 4567" becomes "1234567". This
            // path skips the 11-digit check that the header and editor paths apply.
            String phoneNum = phoneEdit.getText().replace(" ", "");
            friendManager.requestSearchFriend(phoneNum, contactCallback);
            progressDialog.showDelayed();
        } else {
            // Without a phone extra, local contacts are loaded instead. This branch runs on every
            // later onStart as well, because the extra was removed.
            friendManager.loadLocalContacts();
        }
    }

    /**
     * Builds a default request message from friend_invite_content plus the current nickname and
     * opens an input dialog with it. On confirm, sends the returned text through
     * friendManager.addFriend. Success shows a result dialog whose dismissal finishes this
     * activity, failure toasts the message, and closing the input dialog only hides the keyboard.
     */
    public final void inviteFriend(final long friendId, final String phone) {
        Account account = AccountSet.getInstance().getCurrentAccount();
        String content = getResources().getText(R.string.friend_invite_content) + account.getNickname();
        new DialogHelper(self).showInputDialog(content, new InputCallback() {
            @Override
            public void onConfirmed(String content) {
                friendManager.addFriend(friendId, phone, content, new FriendActionCallback() {
                    @Override
                    public void onSuccess() {
                        // The result dialog is shown only while self is non-null; otherwise the
                        // success passes without any feedback.
                        if (self != null) {
                            ResultDialogFragment dialogFragment = new ResultDialogFragment();
                            dialogFragment.success = true;
                            dialogFragment.setMessage(getResources()
                                    .getText(R.string.friend_invite_tips).toString());
                            dialogFragment.dismissCallback = new DismissCallback() {
                                @Override
                                public void onDismissed() {
                                    // Closing the success dialog ends the search screen and
                                    // returns to the caller.
                                    finish();
                                }
                            };
                            dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastManager.makeToast(self, msg, Toast.LENGTH_SHORT)
                                .showNext();
                    }
                });
            }

            @Override
            public void onDismissed() {
                inputMethodManager.hideSoftInputFromWindow(phoneEdit.getEditText().getWindowToken(), 0);
            }
        });
    }

    /**
     * 查询通讯录回调，刷新列表
     */
    private SyncView searchCallback = new SyncView() {
        @Override
        public void showLoading() {
            // On this event, hasFriends is called on the manager and the adapter is redrawn so the
            // list reflects the manager's current items.
            friendManager.hasFriends();
            contactAdapter.notifyDataSetChanged();
        }

        @Override
        public void showCount(int friendCount) {

        }

        @Override
        public void hideLoading() {
            // Picks the follow-up by the static upload flag: uploadContacts when
            // isContactsUploaded is true, checkRegisteredContacts otherwise.
            if (FriendContactManager.isContactsUploaded()) {
                friendManager.uploadContacts();
            } else {
                friendManager.checkRegisteredContacts();
            }
        }

        @Override
        public void showError(String msg) {
            progressDialog.dismiss();
            // A message equal to "permission" only closes the loading dialog, with no toast. msg
            // must not be null, or equals would throw.
            if (!msg.equals("permission")) {
                ToastManager.makeToast(self, msg, Toast.LENGTH_SHORT).showNext();
            }
        }

        @Override
        public void onComplete() {
        }
    };

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phone = phoneEdit.getText().replace(" ", "");
            // Empty input hides the results. Any other text runs a local searchFriends, formats
            // friend_search_phone_template with the digits, renders it as HTML in the header and
            // shows the list.
            if ("".equals(phone)) {
                resultList.setVisibility(View.INVISIBLE);
            } else {
                friendManager.searchFriends(phone);
                String template = getResources().getString(R.string.friend_search_phone_template);
                String html = String.format(template, phone);
                headerText.setText(Html.fromHtml(html));
                resultList.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private KeywordProvider phoneSource = new KeywordProvider() {
        @Override
        public String getKeyword() {
            return phoneEdit.getText().replace(" ", "");
        }
    };

    private View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phoneNum = phoneEdit.getText().replace(" ", "");
            // Only exactly 11 characters after stripping spaces go to the server. For example,
            // "123 4567 8901" passes, while a 10-character entry shows the toast instead.
            if (phoneNum.length() == 11) {
                inputMethodManager.hideSoftInputFromWindow(phoneEdit.getEditText().getWindowToken(), 0);
                friendManager.requestSearchFriend(phoneNum, contactCallback);
                progressDialog.showDelayed();
            } else {
                ToastManager.makeToast(FriendSearchActivity.this, "请输入11位电话号码", Toast.LENGTH_SHORT).showNext();
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header and the footer are both header views, so their count (two) is subtracted
            // first. For example, a tap at list position 2 maps to adapter item 0.
            position -= resultList.getHeaderViewsCount();
            // The Contact is read from element 2 of the adapter item and cast.
            Contact contact = (Contact) contactAdapter.getItemAt(position).get(2);
            final long userId = contact.getId();
            // Contacts whose id is 0 open nothing.
            if (userId != 0) {
                FriendInfoActivity.startById(self, userId);
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String phoneNum = phoneEdit.getText().replace(" ", "");
            if (phoneNum.length() == 11) {
                inputMethodManager.hideSoftInputFromWindow(phoneEdit.getEditText().getWindowToken(), 0);
                friendManager.requestSearchFriend(phoneNum, contactCallback);
                progressDialog.showDelayed();
            } else {
                ToastManager.makeToast(FriendSearchActivity.this, "请输入11位电话号码", Toast.LENGTH_SHORT).showNext();
            }
            // Returns true for any action, so the event is consumed even when the length check
            // fails.
            return true;
        }
    };

    SearchResultCallback contactCallback = new SearchResultCallback() {
        @Override
        public void onContactFound(Contact contact) {
            progressDialog.dismiss();

            // The list is refreshed whether or not an invite follows.
            friendManager.hasFriends();
            contactAdapter.notifyDataSetChanged();

            // The invite dialog opens automatically only when the search came from a "phone"
            // extra, either in this start or in an earlier one.
            if (hasPhoneExtra) {
                inviteFriend(contact.getId(), contact.getPhone());
            }
        }

        @Override
        public void onSearchFailed(String msg) {
            progressDialog.dismiss();
            ToastManager.makeToast(self, msg, Toast.LENGTH_LONG).showNext();
        }
    };

    private ContactActionListener contactListener = new ContactActionListener() {
        @Override
        public void onAccept(Contact contact) {
            // Accepting a contact sends a friend request through inviteFriend with the contact's
            // id and phone.
            inviteFriend(contact.getId(), contact.getPhone());
        }

        @Override
        public void onReject(final Contact contact) {
            final Intent smsIntent = new Intent();
            smsIntent.setAction(Intent.ACTION_SENDTO);
            // The smsto: URI addresses the contact's phone. The body is filled in later, once
            // shareApp delivers the text.
            smsIntent.setData(Uri.parse("smsto:" + contact.getPhone()));
            // shareApp hands its text to onError. That text becomes the sms_body extra, and only
            // then is the SENDTO intent started.
            ErrorListener messageCallback = new ErrorListener() {
                @Override
                public void onError(String message) {
                    smsIntent.putExtra("sms_body", message);
                    startActivity(smsIntent);
                }
            };
            friendManager.shareApp(messageCallback);
        }
    };
}
