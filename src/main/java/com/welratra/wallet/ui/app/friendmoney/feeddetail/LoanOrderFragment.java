/*
 * Loan order screen where the user enters an amount for a friend loan offer and sends either a
 * lend-it or a borrow request. onCreate reads the LoanBody argument, onCreateView derives loanId,
 * the open amount and orderType from it, and onViewCreated wires the inputs and then loads the
 * account, credit report and bank cards in one batched request. The static helpers take the
 * fragment as a parameter and act on its package-visible state. Submitting parses the amount,
 * validates it with checkAmount, and then opens a recharge dialog, shows an error or sends the
 * request through sendRequest.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.o.android.nnet.RequestState;
import com.o.android.nnet.ResponseCallback;
import com.welratra.wallet.R;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.welratra.wallet.ndata.model.LendOrderSet;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLendItApi;
import com.welratra.wallet.net.hyq.HyqSendBorrowRequestApi;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.SecuritySystemH5Activity;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.ui.post.view.ImportantHintView;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.LoanInterestCalculator;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.widget.CheckBoxEx;
import com.welratra.wallet.widget.NextStepTextView;
import com.welratra.wallet.widget.ResultDialogFragment;

/**
 * 友助订单计息页面
 *
 * The first step of App loan.
 */
public final class LoanOrderFragment extends BaseFragment {
  /**
   * Holds the last submit request; sendRequest replaces it only when it is not still SENDING.
   */
  private MaoAPIRequest apiRequest;
  /**
   * Batched account, credit report and bank card request built by loadAccountInfo; each load
   * replaces it.
   */
  private MaoAPIRequest infoRequest;
  private TextView sendView;
  private TextView warningView;
  /**
   * Shows the balance for orderType 1 or the borrow count for orderType 2; its text is set by
   * showRepaymentInfo.
   */
  TextView balanceView;
  TextView monthlyView;
  private TextView agreeView;

  /**
   * Text of the action label, also used as the anonymity sheet's title when that sheet is first
   * built.
   */
  String hintText;

  private TextView titleView = null;
  private String customTitle = null;

  /**
   * Taken from the loan in onCreateView, then set to false by onViewCreated in both order types
   * and applied through setAnonymous, which keeps the protocol text in step.
   */
  boolean anonymous = true;

  /**
   * Whether the user agreed some laws.
   */
  boolean agreed = false;

  /**
   * 2 if the loan is a lend offer, 1 otherwise.
   */
  int orderType = 1;

  /**
   * The debt id or loan id, depending on {@linkplain #orderType}.
   */
  long loanId;

  /**
   * Whether this fragment should refresh the account info when started again.
   */
  boolean returning = false;

  /**
   * When true, onViewCreated hides the fee hint container for orderType 1.
   */
  boolean feeHidden;

  EditText amountInput;

  /**
   * Amount to be send to the borrower/lender.
   */
  double inputAmount;

  /**
   * Amount still open on the loan.
   */
  double remainAmount;

  /**
   * Decides where the recharge dialog leads: false sends the user to add a card, true to the
   * deposit screen. markBalanceChecked sets it.
   */
  boolean balanceChecked;

  boolean refreshed;

  /**
   * Needed by onCreateView and several helpers; it comes only from the "loanBody" argument.
   */
  LoanBody loanBody;

  /**
   * Built lazily by showAnonymousDialog and reused on later calls.
   */
  ChoiceDialogFragment inputSheet;

  /**
   * Stays null until the account request answers; the credit limit check in submitOrder is skipped
   * while it is null.
   */
  CreditReport creditReport;

  /**
   * Null until the account request answers; submitOrder stops with a loading hint while it is
   * null.
   */
  UserAccount account;

  /**
   * Receives the result of the requests sent through {@linkplain #sendRequest(MaoAPI)}.
   */
  private ResponseCallback<MaoAPIResponse> requestListener = new FriendMoneyCallback(this);

  /**
   * Handles the batched response sent by loadAccountInfo.
   */
  private ResponseCallback accountListener = new CreditResponseListener(this);

  static void openSecuritySystem(LoanOrderFragment fragment) {
    fragment.startActivity(new Intent(fragment.getActivity(), SecuritySystemH5Activity.class));
  }

  static void showMonthlyRepayment(LoanOrderFragment fragment, double amount) {
    // Spreads the calculator result over the periods: a one-off repayment (type 0) counts as one
    // period, otherwise each month of the lifetime counts as one. Example: a result of 1200 with
    // lifetime 12 and monthly repayment shows 100.
    double total = LoanInterestCalculator.calculateInterest(amount, fragment.loanBody.getInterestRate(),
        fragment.loanBody.getLifetime(), fragment.loanBody.getRepaymentType());
    int periods = fragment.loanBody.getRepaymentType() == 0 ? 1 : fragment.loanBody.getLifetime();
    fragment.monthlyView.setText(NumberFormatter.formatShortDecimal(total / periods));
  }

  static void showRepaymentInfo(LoanOrderFragment fragment, int count) {
    fragment.getView().findViewById(R.id.ll_friend_money_order_repayment).setVisibility(View.VISIBLE);
    TextView typeView = (TextView) fragment.getView().findViewById(R.id.tv_friend_money_order_repayment_type);
    if (fragment.loanBody.getRepaymentType() == 0) {
      typeView.setText(fragment.getString(R.string.repayment_at_once));
    } else {
      typeView.setText(fragment.getString(R.string.repayment_by_month));
    }
    String text;
    // orderType 1 shows the account balance, so account must already be loaded. orderType 2 shows
    // the count unless loanType is 1; in that case the text is emptied and the view's visibility
    // is left as it was.
    if (fragment.orderType == 1) {
      text = fragment.getString(R.string.balance_format, Double.valueOf(fragment.account.balance));
      fragment.balanceView.setVisibility(View.VISIBLE);
    } else if (fragment.loanBody.getLoanType() != 1) {
      text = fragment.getString(R.string.borrow_count_format, Integer.valueOf(count));
      fragment.balanceView.setVisibility(View.VISIBLE);
    } else {
      text = "";
    }
    fragment.balanceView.setText(text);
  }

  static void onPaymentConfirmed(LoanOrderFragment fragment, ConfirmPaymentApi.ConfirmPaymentSuccess success) {
    FragmentHelper.getInstance().showFragment(fragment.getActivity(),
        LoanConfirmFragment.newInstance(fragment.getArguments(), success.id), true);
    // The local open amount shrinks by the sent amount, so the hint stays correct without a
    // reload. For example, 5000 open and 1000 sent leaves a hint ending in 4000.0.
    fragment.remainAmount -= fragment.inputAmount;
    String t = fragment.orderType == 1 ? fragment.getString(R.string.financial) : fragment.getString(R.string.debt);
    fragment.amountInput.setHint(t + fragment.getString(R.string.remain_str, String.valueOf(fragment.remainAmount)));
    // Refreshes the order list that matches this order type.
    if (fragment.orderType == 2) {
      LendOrderSet.getInstance().refresh();
    } else {
      BorrowOrderSet.getInstance().refresh();
    }
    // The OK result tells the calling activity that an order changed; it is skipped once the
    // fragment has no activity.
    if (fragment.getActivity() != null) {
      fragment.getActivity().setResult(Activity.RESULT_OK);
    }
  }

  static void displayError(LoanOrderFragment fragment, String errorMessage) {
    fragment.showError(errorMessage);
  }

  static void submitOrder(LoanOrderFragment fragment) {
    // An empty or non-numeric amount parses to 0 and stops here with the empty-amount error.
    fragment.inputAmount = fragment.parseAmount();
    if (fragment.inputAmount == 0.0) {
      fragment.showError(fragment.getString(R.string.amount_empty_hint));
    } else if (fragment.account == null) {
      fragment.showError(fragment.getString(R.string.account_loading_hint));
    } else {
      // Compares whole cents after truncation. Example: 100.004 against a balance of 100.00 gives
      // 10000 vs 10000, so it is not insufficient.
      boolean insufficient = (long) (fragment.inputAmount * 100.0) > (long) (fragment.account.balance * 100.0);
      // The dialog leads to card adding until the balance has been checked, and to deposit after
      // that.
      boolean toCardAdd = !fragment.balanceChecked;
      // Example: 500 entered with a balance of 320 gives a shortfall of 180 to recharge.
      double shortfall = fragment.inputAmount - fragment.account.balance;
      // checkAmount returns true when the amount exceeds the open amount or the single-trade
      // limits; then only the warning shows and nothing is sent.
      if (!fragment.checkAmount(true)) {
        // Only lend-it orders need funds in the account; borrow orders are checked against the
        // credit limit instead, unless loanType is 1.
        if (fragment.orderType == 1 && insufficient) {
          MessageDialogFragment dialog = MessageDialogFragment.newInstance(
              new RechargeDialogListener(fragment, toCardAdd, shortfall));
          dialog.setRightButtonText(fragment.getResources().getString(R.string.recharge_action));
          dialog.setLeftButtonText(fragment.getResources().getString(R.string.cancel));
          dialog.setMessage(fragment.getResources().getString(R.string.balance_shortfall,
              NumberFormatter.formatTwoDecimals(shortfall)));
          dialog.show(fragment.getFragmentManager(), null);
        } else if (fragment.orderType == 2 && fragment.creditReport != null
            && fragment.inputAmount > fragment.creditReport.cur_amount
            && fragment.loanBody.getLoanType() != 1) {
          fragment.showError(fragment.getString(R.string.credit_limit_exceeded,
              Long.valueOf(fragment.creditReport.cur_amount)));
        } else {
          fragment.getActivity();
          FriendMoneyState.getInstance().amount = fragment.inputAmount;
          // orderType 2 sends a borrow request and orderType 1 a lend-it request, each with an
          // empty third argument and the current anonymity value.
          if (fragment.orderType == 2) {
            fragment.sendRequest(new HyqSendBorrowRequestApi(fragment.loanId, fragment.inputAmount, "", fragment.anonymous));
          } else {
            fragment.sendRequest(new HyqLendItApi(fragment.loanId, fragment.inputAmount, "", 0, fragment.anonymous));
          }
        }
      }
    }
  }

  /**
   * Runs the same checks without the shake, using whatever inputAmount was last stored.
   */
  static boolean checkAmountQuietly(LoanOrderFragment fragment) {
    return fragment.checkAmount(false);
  }

  /**
   * The sheet is built once. Its title and selected state are set only on creation; later calls
   * reuse it as left. selected is the inverse of anonymous.
   */
  static void showAnonymousDialog(LoanOrderFragment fragment) {
    if (fragment.inputSheet == null) {
      fragment.inputSheet = new ChoiceDialogFragment();
      ChoiceDialogFragment sheet = fragment.inputSheet;
      String text = fragment.hintText;
      sheet.title = text;
      // The sheet's view may not exist yet; the title field holds the text for that case.
      if (sheet.titleView != null && text != null) {
        sheet.titleView.setText(text);
      }
      fragment.inputSheet.selected = !fragment.anonymous;
      fragment.inputSheet.listener = new ActionVisibilityListener(fragment);
    }
    FragmentHelper.getInstance().showFragment(fragment.getFragmentManager(), fragment.inputSheet, true);
  }

  static boolean markBalanceChecked(LoanOrderFragment fragment) {
    fragment.balanceChecked = true;
    return true;
  }

  /**
   * Hides the keyboard before pushing the sign page. isLendIt is true for orderType 1.
   */
  static void openSignPage(LoanOrderFragment fragment) {
    Context activity = fragment.getActivity();
    View view = fragment.getView();
    ((InputMethodManager) activity.getSystemService("input_method"))
        .hideSoftInputFromWindow(view.getWindowToken(), 0);
    boolean isLendIt = fragment.orderType == 1;
    SendLoanFragment next = new SendLoanFragment();
    next.setArguments(fragment.getArguments());
    // The next page receives the order as a PostLoanReqParm built from the current amount,
    // anonymity and loan id.
    PostLoanReqParm parm = next.reqParam =
        new PostLoanReqParm(isLendIt, fragment.anonymous, "", fragment.inputAmount, fragment.loanId);
    Bundle arguments = next.getArguments();
    (arguments == null ? new Bundle() : arguments).putSerializable("data", parm);
    FragmentHelper.getInstance().showFragment(fragment.getFragmentManager(), next, true);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Can be null when fragment restore.
    if (args != null) {
      loanBody = (LoanBody) args.getSerializable("loanBody");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Needs loanBody, so the fragment must have been created with the "loanBody" argument. The
    // open amount is the total minus what is already filled, e.g. 10000 - 4000 = 6000.
    loanId = loanBody.getId();
    remainAmount = loanBody.getAmount() - loanBody.getFilled();
    orderType = loanBody.isLend() ? 2 : 1;
    anonymous = loanBody.isAnonymous();

    return inflater.inflate(R.layout.fragment_friend_money_loan, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
    view.findViewById(R.id.ll_common_head_back).setOnClickListener(new ToolbarBackListener(this));

    sendView = (TextView) view.findViewById(R.id.tv_friend_money_order_action);
    warningView = (TextView) view.findViewById(R.id.tv_friend_money_order_warning);
    balanceView = (TextView) view.findViewById(R.id.tv_friend_money_order_balance);
    monthlyView = (TextView) view.findViewById(R.id.tv_friend_money_order_monthly);
    titleView = (TextView) view.findViewById(R.id.tv_common_head_text);

    Drawable drawable;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      drawable = getResources().getDrawable(R.drawable.qsicon, null);
    } else {
      drawable = getResources().getDrawable(R.drawable.qsicon);
    }

    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    // Only lend-it orders get a help icon on the title, and a tap on it is handled by
    // ConfirmClickListener.
    if (orderType == 1) {

      Drawable right;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        right = getResources().getDrawable(R.drawable.qsicon, null);
      } else {
        right = getResources().getDrawable(R.drawable.qsicon);
      }

      if (right != null) {
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
      }

      // 显示帮助信息
      titleView.setCompoundDrawablePadding(5);
      titleView.setCompoundDrawables(null, null, right, null);
      titleView.setOnClickListener(new ConfirmClickListener(this));

    }
    final NextStepTextView nextStep = (NextStepTextView) view.findViewById(R.id.tv_common_next_step);
    // The next step starts disabled unless agreed is set; NextStepStatusListener on the agreement
    // checkbox is given the button.
    if (!agreed) {
      nextStep.setEnabled(false);
    }
    nextStep.setOnClickListener(new EnabledClickListener(this));

    amountInput = (EditText) view.findViewById(R.id.et_friend_money_order_amount);
    amountInput.addTextChangedListener(new AmountTextWatcher(this));
    FragmentHelper.getInstance().bindClearButton(view.findViewById(R.id.btn_friend_money_order_clear), amountInput);

    agreeView = (TextView) view.findViewById(R.id.tv_friend_money_order_protocol_name);

    // Loans of type 1 have no anonymity switch; other types get a click listener on the switch
    // button.
    if (loanBody.getLoanType() == 1) {
      view.findViewById(R.id.ll_friend_money_order_switch).setVisibility(View.GONE);
    } else {
      view.findViewById(R.id.tv_friend_money_order_switch_btn).setOnClickListener(new SubmitClickListener(this));
    }
    view.findViewById(R.id.ll_friend_money_order_agree).setOnClickListener(new LoanOrderAgreementClickListener(this));

    ((CheckBoxEx) view.findViewById(R.id.cb_friend_money_agree)).setCheckListener(
        new NextStepStatusListener(this, nextStep));

    String titleType = (orderType == 1) ?
        getString(R.string.debt) : getString(R.string.financial);
    titleView.setText(String.format(getString(R.string.title_loan_request), titleType));

    // A non-empty customTitle replaces the generated title.
    if (customTitle != null && !customTitle.isEmpty()) {
      titleView.setText(customTitle);
    }

    hintText = getString(R.string.debt_loan_single_action);
    sendView.setText(hintText);

    String t = (orderType == 1) ? getString(R.string.financial) : getString(R.string.debt);
    // The hint shows the open amount as String.valueOf prints it, e.g. 6000.0.
    amountInput.setHint(t + "" + getString(R.string.remain_str, String.valueOf(remainAmount)));

    ImportantHintView hideHint = (ImportantHintView) view.findViewById(R.id.iv_friend_money_order_hide);
    // Lend-it orders show the borrow fee rate, and the fee hint container is shown and clickable
    // unless feeHidden is set.
    if (orderType == 1) {
      anonymous = false;
      double rate = SettingsStore.loadSettings().getBorrowFeeRate();
      hideHint.showRate(rate);
      if (!feeHidden) {
        View hideContainer = view.findViewById(R.id.ll_friend_money_order_hide);
        hideContainer.setVisibility(View.VISIBLE);
        hideContainer.setOnClickListener(new PhoneDialClickListener(this));
      } else {
        view.findViewById(R.id.ll_friend_money_order_hide).setVisibility(View.GONE);
      }
    } else {
      anonymous = false;
      double rate = SettingsStore.loadSettings().getLendFeeRate();

      hideHint.setVisibility(View.VISIBLE);
      hideHint.secondView.setVisibility(View.VISIBLE);
      hideHint.firstView.setVisibility(View.GONE);

      // A positive lend fee rate is shown as a percentage; a rate of zero or less shows the
      // zero-rate text instead.
      String s = (rate > 0) ? hideHint.getResources().
          getString(R.string.rate_format, NumberFormatter.formatSmartDecimal(rate) + "%") :
          hideHint.getResources().getString(R.string.zero_rate_hint);
      TextView hintTv = (TextView) hideHint.findViewById(R.id.iv_friend_money_order_rate_help);
      hintTv.setText(s);
    }

    // Applies the reset value so the protocol text matches it before the user changes anything.
    setAnonymous(anonymous);

    // First account load; later loads come from onStart or onActivityResult.
    loadAccountInfo();
  }

  @Override
  public void onStart() {
    super.onStart();
    // returning is set when the user leaves for a recharge, so coming back reloads the balance. On
    // the first start it is false, so the load from onViewCreated is not repeated.
    if (returning) {
      loadAccountInfo();
    }
  }

  private void loadAccountInfo() {
    MyAccountApi myAccount = new MyAccountApi();
    // The credit report is requested for the currently selected account.
    long accountId = AccountSet.getInstance().getCurrentAccount().getId();
    CreditReportApi reportApi = new CreditReportApi(accountId);
    BankCardsApi bankCardsApi = new BankCardsApi();

    myAccount.getName();
    reportApi.getName();

    // A fresh request is built on each load, with a loading indicator bound to its state changes.
    infoRequest = new MaoAPIRequest();
    infoRequest.addAPI(myAccount);
    infoRequest.addAPI(reportApi);
    infoRequest.addAPI(bankCardsApi);
    infoRequest.setResponseListener(accountListener);
    infoRequest.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
    infoRequest.send();
    addSyncTask(infoRequest);
  }

  private boolean checkAmount(boolean showTip) {
    // Reads the inputAmount field, so callers must store the current amount before calling.
    boolean overflow = inputAmount > remainAmount;
    warningView.setVisibility(overflow ? View.VISIBLE : View.GONE);

    if (overflow) {
      warningView.setText((orderType == 2) ?
          getString(R.string.overflow_debt2) : getString(R.string.overflow_debt));
      if (showTip) playShake();
    }

    boolean outOfRange = false;
    // Limits are checked only when the open amount is not exceeded. An amount of 0 never counts as
    // out of range.
    if (!overflow) {
      double ceilAmount = loanBody.getSingleCeilAmount();
      double floorAmount = loanBody.getSingleFloorAmount();

      /**
       * 输入金额需在单笔交易限额内
       */
      outOfRange = (inputAmount > 0) && (inputAmount > ceilAmount || inputAmount < floorAmount);
      // Overrides the visibility set above; this branch runs only without an overflow, so it
      // cannot hide an overflow warning.
      warningView.setVisibility(outOfRange ? View.VISIBLE : View.GONE);

      if (outOfRange) {
        String ceilStr = NumberFormatter.formatShortDecimal(ceilAmount);
        String floorStr = NumberFormatter.formatShortDecimal(floorAmount);

        // Equal formatted limits show one value; otherwise a range such as 100~5000 is shown.
        String s = ceilStr;
        if (!floorStr.equals(ceilStr)) {
          s = floorStr + "~" + ceilStr;
        }
        warningView.setText((orderType == 2) ?
                getString(R.string.overflow2, s) : getString(R.string.overflow, s));
        if (showTip) playShake();
      }
    }

    // True means the amount is rejected.
    return overflow || outOfRange;
  }

  private void playShake() {
    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    warningView.startAnimation(shake);
  }

  /**
   * Sets the anonymous option and shows the matching protocol text.
   */
  final void setAnonymous(boolean showToast) {
    // The parameter is the new anonymity value; it chooses between the anonymous and the normal
    // protocol text.
    agreeView.setText(getString(showToast? R.string.protocol_anonymous_loan: R.string.protocol_loan));
    anonymous = showToast;
  }

  private void showError(String errorMessage) {
    ResultDialogFragment dialog = new ResultDialogFragment();
    dialog.success = false;
    dialog.setMessage(errorMessage);
    dialog.show(getFragmentManager(), null);
  }

  final double parseAmount() {
    // Example: " 12.5 " gives 12.5; empty or non-numeric text prints the exception and gives 0.
    String textAmount = amountInput.getText().toString().trim();

    double amount = 0;
    try {
      amount = Double.parseDouble(textAmount);
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
    }
    return amount;
  }

  private void sendRequest(MaoAPI api) {
    // While an earlier submit is still SENDING, the new API is dropped rather than queued, so a
    // second tap cannot send twice.
    if (apiRequest == null || apiRequest.getState() != RequestState.SENDING) {
      apiRequest = new MaoAPIRequest();
      apiRequest.addAPI(api);
      apiRequest.setResponseListener(requestListener);
      apiRequest.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
      apiRequest.send();
      addSyncTask(apiRequest);
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) { // 再次刷新账户信息
    // The balance may have changed, so it is reloaded.
    if (Activity.RESULT_OK == resultCode) {
      loadAccountInfo();
    }
  }
}
