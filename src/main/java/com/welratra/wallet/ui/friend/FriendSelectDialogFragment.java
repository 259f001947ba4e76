/*
 * Shows a full-screen dialog for picking a friend from a lettered list. onCreateView sizes the
 * window and binds the list to FriendListController's sections. It also wires the search box and
 * the side letter bar, then registers listCallback and calls refreshFriends. A successful refresh
 * calls refreshList, which reloads the index titles, the friend-count hint and the adapter. Item
 * clicks, typing and editor actions go to separate listener classes that each receive this
 * fragment.
 */
package com.welratra.wallet.ui.friend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.welratra.wallet.ui.friend.adapter.BaseSectionAdapter;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.contacts.LoadCallback;
import com.welratra.wallet.ui.friend.view.FriendSideBar;
import com.welratra.wallet.ui.friend.view.LetterListener;

/**
 * 选择好友对话框页面
 */
public final class FriendSelectDialogFragment extends StyledDialogFragment {

    protected ListView contactList;
    protected EditText searchEdit;

    protected FriendSideBar sideBar;
    protected TextView letterHint;

    protected FriendListController dataManager;
    protected BaseSectionAdapter adapter;

    public OnFriendSelectedListener presenter;
    protected InputMethodManager inputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so the window
        // is set up before the layout is inflated.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        // MATCH_PARENT in both directions, plus zero decor padding, make the dialog fill the
        // screen.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        View view = inflater.inflate(R.layout.fragment_friend_select, container);
        view.findViewById(R.id.friend_select_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        //绑定数据
        contactList = (ListView) view.findViewById(R.id.friend_select_list);
        dataManager = new FriendListController(getActivity());
        sideBar = (FriendSideBar) view.findViewById(R.id.friend_select_side);
        letterHint = (TextView) view.findViewById(R.id.friend_select_letter);
        sideBar.setTextView(letterHint);
        // The adapter is built on dataManager's section list and redrawn by refreshList.
        adapter = new BaseSectionAdapter(getActivity(), dataManager.getFriendSections());
        contactList.setAdapter(adapter);
        contactList.setOnItemClickListener(itemClickListener);

        // 绑定搜索框事件
        searchEdit = (EditText) view.findViewById(R.id.search_input);
        // The friend count is read here, before the refresh below. refreshList updates the hint
        // once the refresh completes.
        searchEdit.setHint(String.format(getResources().getString(R.string.friend_select_search_hint),
                dataManager.getFriendCount()));
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnEditorActionListener(editorListener);
        inputMethodManager = (InputMethodManager) searchEdit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // registerListener returns the controller, so the refresh is chained. listCallback has to
        // be registered first in order to receive the refresh result.
        dataManager.registerListener(listCallback).refreshFriends();
        return view;
    }

    /**
     * 刷新侧边栏索引和好友列表
     */
    public void refreshList() {
        // The letter listener is attached only here, after the index titles exist. Each refresh
        // also clears the side bar's selection.
        sideBar.setLabel(dataManager.getFriendIndexTitles());
        sideBar.setLetterListener(letterListener);
        sideBar.clearSelection();
        dataManager.hasFriends();
        searchEdit.setHint(String.format(searchEdit.getResources().getString(R.string.friend_select_search_hint),
                dataManager.getFriendCount()));
        adapter.notifyDataSetChanged();
    }

    LetterListener letterListener = new LetterListener() {
        @Override
        public void scrollToLetter(String letter) {
            // Each letter on the bar needs an entry in the index map, because a null value would
            // fail the Integer unboxing.
            int position = (Integer) dataManager.getFriendIndexMap().get(letter);
            contactList.setSelection(position);
        }
    };

    /**
     * These listener classes take the fragment so they can reach its list, controller and search
     * box.
     */
    AdapterView.OnItemClickListener itemClickListener = new FriendPickItemListener(this);

    TextWatcher textWatcher = new SearchTextWatcher(this);

    private TextView.OnEditorActionListener editorListener = new FriendSelectSearchEditorActionListener(this);

    private LoadCallback listCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            refreshList();
        }

        // A failed refresh leaves the list and the hint as they were.
        @Override
        public void onFailure() {

        }
    };
}
