/*
 * Applies the result of the batched account request that MyFragment sends on resume. It holds the
 * same API objects that were added to that request. It reads each one's result into the fragment's
 * shared userAccount, userXjb and userHyq fields, then fills the matching views. Earning and
 * balance amounts are not set directly: one-shot pre-draw listeners size the text to each view's
 * measured width first. On success it also syncs the current account's real-name state; on failure
 * it shows account and hyq data taken from readFromDb.
 */
package com.welratra.wallet.ui.my;

import android.text.TextUtils;
import android.widget.TextView;

import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyHyqApi;
import com.welratra.wallet.net.myassets.MyXjbApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.o.android.nnet.ResponseCallback;

import android.view.ViewTreeObserver;

final class AccountInfoCallback implements ResponseCallback {

    /**
     * Fragment whose package-private fields and views this callback writes; neither it nor its
     * views are null-checked here.
     */
    final MyFragment fragment;

	/**
	 * These API objects were added to the request in MyFragment.onResume, so their results come
	 * from the response this callback receives.
	 */
	final MyAccountApi accountApi;
	final MyXjbApi xjbApi;
	final MyHyqApi hyqApi;
	final AuthenticationApi authApi;
	final CreditReportApi creditReportApi;

	AccountInfoCallback(MyFragment fragment, MyAccountApi accountApi, MyXjbApi xjbApi, MyHyqApi hyqApi, AuthenticationApi authApi, CreditReportApi creditReportApi) {
		this.fragment = fragment;
		this.accountApi = accountApi;
		this.xjbApi = xjbApi;
		this.hyqApi = hyqApi;
		this.authApi = authApi;
		this.creditReportApi = creditReportApi;
	}

	/**
	 * The payload is cast to MaoAPIResponse, so the request must deliver that type. The three data
	 * reads and their view updates run whatever isSuccess returns. Each result is null-checked on
	 * its own, so one missing part does not stop the others from showing.
	 */
	@Override
	public final void onResponse(Object data) {
		MaoAPIResponse response = (MaoAPIResponse)data;
		this.fragment.userAccount = this.accountApi.getSuccessResult();
		this.fragment.userXjb = this.xjbApi.getSuccessResult();
		this.fragment.userHyq = this.hyqApi.getSuccessResult();
		// Text sizing needs the laid-out width, so each amount goes to a pre-draw listener that
		// removes itself after its first pass; both listeners share the same UserAccount.
		if(this.fragment.userAccount != null) {
			TextView txtTotalEarning = this.fragment.infoView.getTxtTotalEarning();
			ViewTreeObserver vto = txtTotalEarning.getViewTreeObserver();
			vto.addOnPreDrawListener(new EarningPreDrawListener(this.fragment, vto, txtTotalEarning, this.fragment.userAccount));
			TextView txtAvailableBalance = this.fragment.infoView.getTxtAvailableBalance();
			ViewTreeObserver vto1 = txtAvailableBalance.getViewTreeObserver();
			vto1.addOnPreDrawListener(new BalancePreDrawListener(this.fragment, vto1, txtAvailableBalance, this.fragment.userAccount));
		}

		if(this.fragment.userXjb != null) {
			this.fragment.xjbPrincipalText.setText(NumberFormatter.formatCurrency(this.fragment.userXjb.principal));
		}

		// Lent principal is shown with a leading plus and borrowed principal with a leading minus,
		// each formatted with grouping.
		if(this.fragment.userHyq != null) {
			this.fragment.lentText.setText("+" + NumberFormatter.formatGroupedDecimal(this.fragment.userHyq.lent.principal));
			this.fragment.borrowedText.setText("-" + NumberFormatter.formatGroupedDecimal(this.fragment.userHyq.borrowed.principal));
		}

		if(response.isSuccess()) {
			UserAuthentication authInfo = this.authApi.getSuccessResult();
			this.creditReportApi.getSuccessResult();
			if(authInfo != null && TextUtils.isEmpty(authInfo.real_name)) {
			}

			MyInfoView myInfoView = this.fragment.infoView;
			if(authInfo != null) {
				// The local account is marked real-name authed when the server says so, and is
				// never unmarked here. The shown and stored name is filled only when the account
				// is authed, has no real name yet and the server sent one. A NullPointerException
				// inside, such as from a null current account, is printed and the rest of this
				// block is skipped.
				try {
					Account account = AccountSet.getInstance().getCurrentAccount();
					if(account.isRealNameAuthed() == false && authInfo.isRealNamed()) {
						account.setmRealNameAuthed(true);
					}

					if(account.isRealNameAuthed() && TextUtils.isEmpty(account.getRealname()) && !TextUtils.isEmpty(authInfo.real_name)) {
						myInfoView.nameText.setText(authInfo.real_name);
						account.setRealname(authInfo.real_name);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Fallback when the request fails: account and hyq come from readFromDb, xjb from
	 * getSuccessResult, and all are displayed as in onResponse. The real-name sync does not run on
	 * this path.
	 */
	@Override
	public final void onException(Exception e) {
		this.fragment.userAccount = this.accountApi.readFromDb();
		this.fragment.userXjb = this.xjbApi.getSuccessResult();
		this.fragment.userHyq = this.hyqApi.readFromDb();
		if(this.fragment.userAccount != null) {
			TextView txtTotalEarning = this.fragment.infoView.getTxtTotalEarning();
			ViewTreeObserver vto = txtTotalEarning.getViewTreeObserver();
			vto.addOnPreDrawListener(new EarningPreDrawListener(this.fragment, vto, txtTotalEarning, this.fragment.userAccount));
			TextView txtAvailableBalance = this.fragment.infoView.getTxtAvailableBalance();
			ViewTreeObserver vto1 = txtAvailableBalance.getViewTreeObserver();
			vto1.addOnPreDrawListener(new BalancePreDrawListener(this.fragment, vto1, txtAvailableBalance, this.fragment.userAccount));
		}

		if(this.fragment.userXjb != null) {
			this.fragment.xjbPrincipalText.setText(NumberFormatter.formatCurrency(this.fragment.userXjb.principal));
		}

		if(this.fragment.userHyq != null) {
			this.fragment.lentText.setText("+" + NumberFormatter.formatGroupedDecimal(this.fragment.userHyq.lent.principal));
			this.fragment.borrowedText.setText("-" + NumberFormatter.formatGroupedDecimal(this.fragment.userHyq.borrowed.principal));
		}
	}

	/**
	 * Cancelling leaves the fragment's fields and views as they were.
	 */
	@Override
	public final void onCancelled() {
	}
}
