/*
 * Builds the personal dashboard screen and keeps it in step with the session. onInitViews inflates
 * the layout, gives each entry a click listener and attaches badges to their target views. Each
 * onResume switches the info header between logged-in and guest states. With an active session it
 * also registers for unread counts and event state. It then sends one batched request whose
 * AccountInfoCallback fills the shared data fields and texts, while RequestStateListener drives
 * the nav loading indicator. onPause cancels that request and onDestroyView unregisters the
 * listeners.
 */
package com.welratra.wallet.ui.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.model.UserHyq;
import com.welratra.wallet.net.model.UserXjb;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyHyqApi;
import com.welratra.wallet.net.myassets.MyXjbApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.event.EventActionHandler;
import com.welratra.wallet.ui.my.event.EventStateListener;
import com.welratra.wallet.ui.my.notification.SizeChangeListener;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.widget.NavViewSwitcher;
import com.o.android.ui.BadgeView;
import com.o.android.ui.DotBadgeView;
import com.o.android.ui.ViewFragment;

public class MyFragment extends ViewFragment implements SizeChangeListener {

  /**
   * Views and data are package-private because the listener and callback classes in this package
   * read and write them directly.
   */
  NavViewSwitcher navView;
  MyInfoView infoView;
  TextView xjbPrincipalText;
  TextView lentText;
  TextView borrowedText;
  DotBadgeView lendBadge;
  BadgeView assetBadge;
  BadgeView hyqBadge;
  BadgeView balanceBadge;
  BadgeView settingsBadge;
  DotBadgeView cardBadge;
  /**
   * Filled by AccountInfoCallback from the latest response, or from the fallback reads when the
   * request fails.
   */
  UserAccount userAccount;
  UserXjb userXjb;
  UserHyq.UserHyqBean userHyq;
  /**
   * Null until the first resume with an active session; replaced on each such resume and cancelled
   * in onPause.
   */
  private MaoAPIRequest accountRequest;
  /**
   * A single instance per fragment, so the object added in onResume is the same one removed in
   * onDestroyView.
   */
  EventStateListener badgeListener = new BadgeEventListener(this);
    public MyFragment(Context context) {
        super(context);
    }

    public MyFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run before onResume, which uses infoView, the asset texts and every badge created here.
     */
    @Override

    public final void onInitViews() {
        super.onInitViews();
        setContentView(R.layout.fragment_my_root);
        navView = (NavViewSwitcher) findView(R.id.my_view_switcher);
        infoView = (MyInfoView) findView(R.id.my_info);
        xjbPrincipalText = (TextView) findView(R.id.tv_xjb_principal);
        lentText = (TextView) findView(R.id.btvc_hyq_lent);
        borrowedText = (TextView) findView(R.id.btvc_hyq_borrowing);
        this.findView(R.id.btvc_xjb).setOnClickListener(new EmptyClickListener(this));
        // The borrow view opens MyLendActivity and the loan view opens MyBorrowActivity.
        this.findView(R.id.borrow).setOnClickListener(new LendClickListener(this));
        this.findView(R.id.loan).setOnClickListener(new BorrowClickListener(this));
        this.findView(R.id.my_crowdfunding).setOnClickListener(new CrowdfundingClickListener(this));
        this.findView(R.id.my_packet).setOnClickListener(new RedPacketClickListener(this));
        this.findView(R.id.tv_dashboard_borrow_msg).setOnClickListener(new NotificationClickListener(this));
        this.findView(R.id.tv_dashboard_loan_msg).setOnClickListener(new EventClickListener(this));
        this.findView(R.id.my_bank_card_layout).setOnClickListener(new CardListClickListener(this));
        this.findView(R.id.my_deal_record_layout).setOnClickListener(new DealRecordClickListener(this));
        this.findView(R.id.my_share_recommend_layout).setOnClickListener(new ShareDialogClickListener(this));
        this.findView(R.id.my_settings).setOnClickListener(new SettingsClickListener(this));
        // lendBadge and assetBadge both target tv_dashboard_borrow_msg; onUnreadCountsChanged
        // keeps at most one of them non-zero.
        lendBadge = new DotBadgeView(context);
        lendBadge.setTargetView(findView(R.id.tv_dashboard_borrow_msg));
        lendBadge.setBadgeMargin(0, 8, 10, 0);
        assetBadge = new BadgeView(context);
        assetBadge.setBadgeMargin(0, 9, 12, 0);
        assetBadge.setTargetView(findView(R.id.tv_dashboard_borrow_msg));
        cardBadge = new DotBadgeView(context);
        cardBadge.setTargetView(findView(R.id.my_packet_dot));
        cardBadge.setBadgeMargin(0, 6, 8, 0);
        hyqBadge = new BadgeView(context);
        hyqBadge.setTargetView(findView(R.id.btvc_hyq));
        balanceBadge = new BadgeView(context);
        balanceBadge.setTargetView(infoView.balanceContainer);
        balanceBadge.setBadgeMargin(0, 0, 30, 20);
        settingsBadge = new BadgeView(context);
        settingsBadge.setTargetView(findView(R.id.my_settings_dot));
    }

    @Override
    public final void onPause() {
        // Skipped while no request has been sent yet.
        if (accountRequest !=  null) {
            accountRequest.cancelSync();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows 1 while MainActivity.hasUpdate is set and 0 otherwise, whether or not a session is
        // active.
        settingsBadge.setBadgeCount(MainActivity.hasUpdate ? 1 : 0);
        // With a session the logged-in content shows and assetsView hides. The name is the real
        // name for real-name-authed accounts and the nickname otherwise.
        if (SessionController.getInstance().isSessionActive()) {
            Account currentAccount = AccountSet.getInstance().getCurrentAccount();
            infoView.assetsView.setVisibility(View.GONE);
            infoView.loggedInView.setVisibility(View.VISIBLE);
            infoView.guestSectionView.setVisibility(View.VISIBLE);
            infoView.loginPromptView.setVisibility(View.VISIBLE);
            User user = UserSet.getInstance().get(currentAccount.getId());
            infoView.avatarView.setUser(user);
            infoView.nameText.setText(currentAccount.isRealNameAuthed() ? currentAccount.getRealname() : currentAccount.getNickname());
            infoView.phoneText.setText(currentAccount.getPhone());
        } else {
            // Guest state blanks every header text an earlier session may have filled, including
            // both amounts.
            infoView.assetsView.setVisibility(View.VISIBLE);
            infoView.loggedInView.setVisibility(View.GONE);
            infoView.guestSectionView.setVisibility(View.GONE);
            infoView.loginPromptView.setVisibility(View.GONE);
            infoView.avatarView.setUser(null);
            infoView.nameText.setText("");
            infoView.phoneText.setText("");
            infoView.totalEarningText.setText("");
            infoView.availableBalanceText.setText("");
        }
        if (SessionController.getInstance().isSessionActive()) {
            UnreadNotifyManager.getInstance().addListener(MyFragment.this);
            EventActionHandler.getInstance().addListener(badgeListener);
            Account account = AccountSet.getInstance().getCurrentAccount();
            // Five APIs go into one MaoAPIRequest, and the same objects are handed to
            // AccountInfoCallback to read their results afterwards.
            AuthenticationApi authApi = new AuthenticationApi();
            MyAccountApi myAccountApi = new MyAccountApi();
            MyXjbApi myXjbApi = new MyXjbApi();
            MyHyqApi myHyqApi = new MyHyqApi();
            CreditReportApi mCreditReportApi = new CreditReportApi();
            // Only the credit report API gets a parameter, generated from the current account id.
            mCreditReportApi.setParameter(mCreditReportApi.generatePara(account.getId()));

            accountRequest = new MaoAPIRequest();
            accountRequest.addAPI(authApi);
            accountRequest.addAPI(myAccountApi);
            accountRequest.addAPI(myXjbApi);
            accountRequest.addAPI(myHyqApi);
            accountRequest.addAPI(mCreditReportApi);
            // Both listeners are attached before send(), so they are in place before any state
            // change or response of this request.
            accountRequest.setResponseListener(new AccountInfoCallback(this, myAccountApi, myXjbApi, myHyqApi, authApi, mCreditReportApi));
            accountRequest.StateChanged.addListener(new RequestStateListener(this));
            accountRequest.send();
        } else {
            // Without a session the asset texts are blanked and every badge except settings is set
            // to zero.
            xjbPrincipalText.setText("");
            lentText.setText("");
            borrowedText.setText("");
            lendBadge.setBadgeCount(0);
            assetBadge.setBadgeCount(0);
            hyqBadge.setBadgeCount(0);
            balanceBadge.setBadgeCount(0);
            cardBadge.setBadgeCount(0);
        }
    }

    @Override
    public final void onUnreadCountsChanged(int currentUserBids, int lendingCount, int hyqCount, int balance) {
        lendBadge.setBadgeCount(currentUserBids);
        hyqBadge.setBadgeCount(hyqCount);
        balanceBadge.setBadgeCount(balance);
        if (currentUserBids != 0) {
            assetBadge.setBadgeCount(0);
        } else {
            assetBadge.setBadgeCount(lendingCount);
        }
    }

    @Override
    public final void onDestroyView() {
        // Removes this fragment and badgeListener from the singletons they were added to in
        // onResume.
        super.onDestroyView();
        UnreadNotifyManager.getInstance().removeListener(MyFragment.this);
        EventActionHandler.getInstance().removeListener(badgeListener);
    }

}
