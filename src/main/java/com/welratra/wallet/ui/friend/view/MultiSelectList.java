/*
 * Multi-select friend picker with a search box, a sectioned list, a side letter index, a bar of
 * selected names and a confirm button. init creates the adapter and the FriendListController,
 * binds whatever sections the controller returns right away, registers a MultiSelectLoadListener
 * and then asks the controller to refresh friends. It also attaches the search watchers to that
 * controller. bindFriends turns the controller's section rows into FriendItems, preselects ids
 * from the given list, sets the adapter and rebuilds the side index. updateSelection reports the
 * selection to resultListener and enables or disables confirm.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ui.friend.adapter.BaseItemAdapter;
import com.welratra.wallet.ui.friend.adapter.FriendSectionAdapter;
import com.welratra.wallet.ui.friend.adapter.ItemCheckListener;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;
import com.welratra.wallet.ui.friend.contacts.FriendListController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiSelectList extends LinearLayout {

    EditText searchInput;

    LinearLayoutManager layoutManager;

    /**
     * bindFriends appends preselected items here without clearing the list first.
     */
    List<FriendItem> selectedFriends = new ArrayList();

    private Button confirmButton;

    public String[] sideLetters;

    Button clearButton;

    private TextView selectedNamesView;

    private TextView sideHintView;

    private RecyclerView recyclerView;

    /**
     * Holds the map from getFriendIndexMap as passed to applySideBar.
     */
    public HashMap selectedIds;

    private FriendSideBar sideBar;

    Context context;

    /**
     * These listeners are field initializers, so they exist before the constructors call
     * initViews, which attaches confirmClickListener.
     */
    private ItemCheckListener adapterListener = new ContactSelectListener(this);

    View.OnClickListener confirmClickListener = new MultiSelectClickListener(this);

    /**
     * May be null; updateSelection checks before reporting.
     */
    ListResultCallback<FriendItem> resultListener;

    private LetterListener sideBarListener = new IndexScrollListener(this);

    RelativeLayout headerLayout;

    public MultiSelectList(Context context) {
        super(context);
        initViews(context);
    }

    public MultiSelectList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MultiSelectList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setResultListener(ListResultCallback<FriendItem> paramListResultCallback) {
        this.resultListener = paramListResultCallback;
    }

    public void setAdapter(BaseItemAdapter paramBaseItemAdapter) {
        this.recyclerView.setAdapter(paramBaseItemAdapter);
        paramBaseItemAdapter.setListener(this.adapterListener);
    }

    /**
     * bindFriends runs first with what getFriendSections returns at this moment, then
     * refreshFriends is requested on the controller returned by registerListener.
     */
    public final void init(Context context, List<Long> paramList) {
        final FriendSectionAdapter localFriendSectionAdapter = new FriendSectionAdapter(context);
        final FriendListController localFriendListController = new FriendListController(context);
        bindFriends(localFriendListController, localFriendSectionAdapter, paramList);
        localFriendListController.registerListener(new MultiSelectLoadListener(this, localFriendListController, localFriendSectionAdapter, paramList)).refreshFriends();
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, localFriendListController));
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, localFriendListController));
    }

    public final void bindFriends(FriendListController paramFriendListController, FriendSectionAdapter paramFriendSectionAdapter, List<Long> paramList) {
        HashMap localObject = null;
        // A null or empty id list builds no map, so nothing is preselected.
        if ((paramList != null) && (paramList.size() > 0)) {
            HashMap localObject2 = new HashMap();

            for (Long localLong : paramList) {
                localObject2.put(localLong, localLong);
            }

            localObject = localObject2;
        }

        List localList1 = paramFriendListController.getFriendSections();
        // The header is only hidden here when sections exist and is never made visible by this
        // method.
        if ((localList1 != null) && (!localList1.isEmpty())) {
            this.headerLayout.setVisibility(GONE);
        }
        List localList2 = new ArrayList();


        for (SparseArray localSparseArray : (List<SparseArray>)localList1) {
            // Key 1 holds the row type from IndexedListBuilder. Type 1 is a friend row, matching
            // the item type FriendIndexer builds with; any other value is treated as a header
            // whose key 2 is its title string.
            int i = ((Integer) localSparseArray.get(1)).intValue();
            FriendItem localObject3;

            if (i != 1) {
                localObject3 = new FriendItem((String) localSparseArray.get(2));
            } else {
                Friend localFriend = (Friend) localSparseArray.get(2);
                localObject3 = new FriendItem(localFriend);
                if (localObject != null) {
                    if (localObject.get(localFriend.getId()) != null) {
                        localObject3.setSelected(true);
                        this.selectedFriends.add(localObject3);
                    }
                }
            }
            localList2.add(localObject3);
        }

        // Runs before the adapter is set, so the names bar and confirm button already reflect any
        // preselection.
        updateSelection(this.selectedFriends);
        paramFriendSectionAdapter.setItems(localList2);
        setAdapter(paramFriendSectionAdapter);
        applySideBar(paramFriendListController.getFriendIndexMap(), paramFriendListController.getFriendIndexTitles());
    }

    private void initViews(Context paramContext) {
        // inflate with this as root returns this, so localView lookups search this view's subtree;
        // the list is looked up under the first child.
        View localView = LayoutInflater.from(paramContext).inflate(R.layout.layout_select_list, this);
        this.context = paramContext;
        this.recyclerView = ((RecyclerView) getChildAt(0).findViewById(R.id.friend_list));
        this.sideBar = ((FriendSideBar) localView.findViewById(R.id.index_letter));
        this.sideHintView = ((TextView) localView.findViewById(R.id.index_hint));
        this.selectedNamesView = ((TextView) localView.findViewById(R.id.select_names));
        this.confirmButton = ((Button) localView.findViewById(R.id.finish_select));
        this.headerLayout = ((RelativeLayout) localView.findViewById(R.id.select_header));
        this.clearButton = ((Button) localView.findViewById(R.id.btn_clear));
        this.searchInput = ((EditText) localView.findViewById(R.id.search_text));
        this.confirmButton.setOnClickListener(this.confirmClickListener);
        this.sideBar.setTextView(this.sideHintView);

        this.recyclerView.addItemDecoration(new DividerItemDecoration(this,paramContext));

        layoutManager = new LinearLayoutManager(paramContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        this.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * With no selection, the names bar is hidden and confirm is disabled and greyed. Otherwise the
     * tags are joined: tags A and B build "A, B, ", and the substring drops the last two
     * characters to give "A, B". A null tag appears as the text null.
     */
    void updateSelection(List<FriendItem> friendItems) {
        if (this.resultListener != null) {
            this.resultListener.setSelected(friendItems);
        }
        if ((friendItems == null) || (friendItems.isEmpty())) {
            this.selectedNamesView.setVisibility(GONE);
            this.confirmButton.setClickable(false);
            this.confirmButton.setEnabled(false);
            this.confirmButton.setTextColor(getResources().getColor(R.color.rank_font_divider));
            return;
        }
        String str = "";
        for (FriendItem localFriendItem : friendItems) {
            str = str + localFriendItem.getTag() + ", ";
        }
        this.selectedNamesView.setText(str.substring(0, -2 + str.length()));
        this.selectedNamesView.setVisibility(View.VISIBLE);
        this.confirmButton.setClickable(true);
        this.confirmButton.setEnabled(true);
        this.confirmButton.setTextColor(getResources().getColor(R.color.orange));
    }

    /**
     * Replaces the letters and resets any highlight and hint through clearSelection, whose
     * invalidate also redraws the new letters; sideBarListener is attached last.
     */
    void applySideBar(HashMap paramHashMap, String[] paramArrayOfString) {
        this.selectedIds = paramHashMap;
        this.sideLetters = paramArrayOfString;
        this.sideBar.setVisibility(View.VISIBLE);
        this.sideBar.letterListener = null;
        this.sideBar.setLabel(paramArrayOfString);
        this.sideBar.clearSelection();
        this.sideBar.setLetterListener(this.sideBarListener);
    }
}
