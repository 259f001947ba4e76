/*
 * Shows the user's credit progress and a checklist of verification steps, each row marked done or
 * pending. inflateContent binds the views and creates the CreditLoader. onResume redraws from the
 * loader's cached summary when isRecent reports it recent; otherwise it starts a load whose result
 * goes to MyCreditLoadCallback. showCredit turns a CreditSummary into progress bar values and row
 * icons, and makes a row clickable only while its step is incomplete. onPause detaches listeners
 * and cancels the loader.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.raw.RawFriendConfig;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.friend.contactlist.FriendConfigManager;
import com.welratra.wallet.ui.my.credit.common.CreditLoadCallback;
import com.welratra.wallet.ui.my.credit.common.CreditLoader;
import com.welratra.wallet.ui.my.credit.common.CreditProgressBar;
import com.welratra.wallet.ui.my.credit.common.CreditSummary;
import com.o.android.ui.OFragment;

public class MyCreditFragment extends OFragment {

    protected CreditProgressBar progressBar;
    protected LinearLayout rowProfile;
    protected LinearLayout rowIdentity;
    protected LinearLayout rowContacts;
    protected LinearLayout rowHome;
    protected LinearLayout rowFriend;

    protected ImageView iconIdentity;
    protected ImageView iconContacts;
    protected ImageView iconHome;
    protected ImageView iconFriend;

    protected ViewGroup hintContainer;
    protected LoadingRequest loader;
    /**
     * Warning and finished icons shared by the rows; inflateContent sets their bounds once to each
     * drawable's minimum size.
     */
    protected Drawable pendingIcon;
    protected Drawable doneIcon;
    protected CreditLoader creditManager;
    /**
     * Passed to CreditLoader.load each time a load starts; onPause clears the loader's listener
     * field.
     */
    protected CreditLoadCallback creditListener = new MyCreditLoadCallback(this);
    /**
     * One listener shared by every clickable row; showCredit removes it from rows whose step is
     * done.
     */
    private View.OnClickListener itemClickListener = new MyCreditItemClickListener(this);

    public MyCreditFragment(Context context) {
        super(context);
    }

    public MyCreditFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCreditFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void inflateContent() {
        super.inflateContent();
        setContentView(R.layout.fragment_mycredit);

        progressBar = (CreditProgressBar) findView(R.id.credit_progress);
        rowProfile = (LinearLayout) findView(R.id.row_profile);
        rowIdentity = (LinearLayout) findView(R.id.row_identity);
        iconIdentity = (ImageView) findView(R.id.icon_identity);
        rowContacts = (LinearLayout) findView(R.id.row_contact);
        iconContacts = (ImageView) findView(R.id.icon_contact);
        rowHome = (LinearLayout) findView(R.id.row_bank);
        iconHome = (ImageView) findView(R.id.icon_bank);
        rowFriend = (LinearLayout) findView(R.id.row_friend);
        iconFriend = (ImageView) findView(R.id.icon_friend);

        hintContainer = (ViewGroup) findView(R.id.hint_container);

        loader = new LoadingRequest(context, true);

        pendingIcon = getContext().getResources().getDrawable(R.drawable.icon_warning);
        doneIcon = getContext().getResources().getDrawable(R.drawable.icon_finished);
        pendingIcon.setBounds(0, 0, pendingIcon.getMinimumWidth(), pendingIcon.getMinimumHeight());
        doneIcon.setBounds(0, 0, doneIcon.getMinimumWidth(), doneIcon.getMinimumHeight());

        // The profile row is always clickable; the other rows get a listener only in showCredit,
        // depending on the summary.
        rowProfile.setOnClickListener(itemClickListener);

        progressBar.setCreditProgressListener(new CreditOrderOpenListener(this));
        // Hidden until showCredit first makes it visible.
        progressBar.setVisibility(View.GONE);

        creditManager = new CreditLoader();
        HintViews.createHint(context, hintContainer, new MyCreditRefreshListener(this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // A recent cached summary is drawn at once with no request; otherwise loadCredit fetches a
        // new one.
        if (creditManager.summary.isRecent()) {
            showCredit(creditManager.summary);
        } else {
            loadCredit();
        }
    }

    /**
     * Starts the fetch with creditListener as receiver, then calls showDelayed on the loading
     * request.
     */
    public final void loadCredit() {
        creditManager.load(creditListener);
        loader.showDelayed();
    }

    public final void showCredit(CreditSummary cs) {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        progressBar.setCredit(cs.userCredit, cs.orderCount,
                cs.rank);
        // 设置通讯录信息
        if (getContactUploaded()) {
            iconContacts.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_finished));
            rowContacts.setOnClickListener(null);
        } else {
            // When contacts are not uploaded, only the listener is set; the icon keeps whatever it
            // showed before.
            rowContacts.setOnClickListener(itemClickListener);
        }
        // realNameStatus 0, 2 and 4 count as pending and 1 as done. Any other value, e.g. 3,
        // leaves the identity icon and listener as they were.
        switch (cs.realNameStatus) {
        case 0:
        case 2:
        case 4:
            iconIdentity.setImageDrawable(pendingIcon);
            rowIdentity.setOnClickListener(itemClickListener);
            break;
        case 1:
            iconIdentity.setImageDrawable(doneIcon);
            rowIdentity.setOnClickListener(null);
            break;
        default:
            break;
        }

        if (cs.hasBankCard) {
            iconHome.setImageDrawable(doneIcon);
            rowHome.setOnClickListener(null);
        } else {
            iconHome.setImageDrawable(pendingIcon);
            rowHome.setOnClickListener(itemClickListener);
        }
        // The friend row is pending while noDebts is true and done once it is false, the inverse
        // of the bank-card check above.
        if (cs.noDebts) {
            iconFriend.setImageDrawable(pendingIcon);
            rowFriend.setOnClickListener(itemClickListener);
        } else {
            iconFriend.setImageDrawable(doneIcon);
            rowFriend.setOnClickListener(null);
        }
    }

    /**
     * 获取同步通讯录的状态
     * @return 是否同步
     */
    public boolean getContactUploaded(){
        // 自己的同步状态
        RawFriendConfig config = FriendConfigManager.getInstance().getConfig();
        // A null config counts as not uploaded; only the exact content string uploaded counts as
        // synced.
        return config != null && config.getContent().equals("uploaded");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the callbacks held by the progress bar and loader and cancels the load; the next
        // onResume redraws or reloads anyway.
        progressBar.listener = null;
        creditManager.listener = null;
        creditManager.cancel();
    }
}
