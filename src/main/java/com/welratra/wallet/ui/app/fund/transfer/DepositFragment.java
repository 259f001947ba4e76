/*
 * Deposit screen: it checks the entered amount against maxAmount, asks for confirmation, sends an
 * XjbDepositApi request and opens payment confirmation for the chosen source and card. Other
 * classes in the package reach its private state through the static helpers, which take the
 * fragment as their first argument. updateView switches between a bank-card panel and a balance
 * panel depending on the PaySource and remembers the last card shown, so confirmPayment can pay
 * with it. Errors appear in a text view that is hidden again two seconds later.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.fund.XjbDepositApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.ui.my.bankcard.CardSelectDialogFragment;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DepositFragment extends BaseFragment
{
  public static String TAG = "FundDepositFragment";
  private RelativeLayout bankCardLayout;
  private ImageView bankIconView;
  private TextView bankNameView;
  private TextView cardTailView;
  private TextView amountView;
  private TextView errorView;
  private TextView dateView;
  private LinearLayout cardChooserLayout;
  private TextView fundAmountView;
  TextView confirmButton;
  public DepositAmountCallback listener = null;
  /**
   * Caps the amount accepted by showConfirmDialog, and is the figure shown in the panels when the
   * view is created.
   */
  public double maxAmount = 5000.0D;
  /**
   * With its initial 0, onViewCreated shows the date one day ahead of now.
   */
  private long lastTime = 0L;
  /**
   * "#.##" drops trailing zeros, so 5000.0 prints as 5000 and 12.5 stays 12.5.
   */
  private DecimalFormat amountFormat = new DecimalFormat("#.##");
  public ArrayList<BankCard> bankCards = new ArrayList();
  boolean enabled = true;
  public PaySource selectedType = PaySource.BANKCARD;
  /**
   * The last card passed to updateView, or null before any card was shown.
   */
  private BankCard selectedCard = null;
  /**
   * The amount that is checked in showConfirmDialog, sent in the deposit request and passed to
   * payment confirmation.
   */
  double amount;

  /**
   * Static wrappers like this one let other classes in the package call private methods; this one
   * calls updateView.
   */
  static void updateSource(DepositFragment fragment, double amount, PaySource source, BankCard card)
  {
    fragment.updateView(amount, source, card);
  }

  /**
   * Any source other than BALANCE takes the last shown card, or else the first card in bankCards, so
   * the list must then hold at least one card.
   */
  static void confirmPayment(DepositFragment fragment, long orderId)
  {
    // paying from the balance needs no bank card id
    long cardId = fragment.selectedType == PaySource.BALANCE ? 0L : (fragment.selectedCard != null ? fragment.selectedCard.id : fragment.bankCards.get(0).id);
    // Payment confirmation gets the source, card id, order id and current amount, and reports back
    // to a PaymentCallback for this fragment.
    PayConfirmLauncher.showForSource(fragment.getActivity(), fragment.selectedType, cardId, orderId, fragment.amount, new PaymentCallback(fragment));
  }

  static void postError(DepositFragment fragment, String message)
  {
    fragment.showError(message);
  }

  /**
   * Checks run in order: a zero or negative amount gets the first error, an amount above maxAmount
   * gets the second, and only then is the dialog shown. With maxAmount 5000, 5000 passes and
   * 5000.01 is refused; without an activity nothing happens.
   */
  static void showConfirmDialog(DepositFragment fragment)
  {
    if (fragment.getActivity() != null)
    {
      if (Double.compare(fragment.amount, 0.0D) <= 0)
        fragment.showError(fragment.getString(2131231279));
      else if (Double.compare(fragment.amount, fragment.maxAmount) == 1)
        fragment.showError(fragment.getString(2131231280));
      else
      {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.listener = new ConfirmActionListener(fragment);
        dialog.setTitle(fragment.getString(2131231249));
        dialog.setLeftButtonText(fragment.getString(2131231121));
        dialog.setRightButtonText(fragment.getString(2131231173));
        // The message is String.valueOf of the amount followed by a unit string, so an amount of
        // 100 shows as 100.0.
        dialog.setMessage(String.valueOf(fragment.amount) + fragment.getString(2131231238));
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "CommonDialog");
      }
    }
  }

  /**
   * Opens the card picker over the current bankCards list using the activity's platform
   * FragmentManager, whereas the confirm dialog uses the support one.
   */
  static void showBankCardPicker(DepositFragment fragment)
  {
    CardSelectDialogFragment picker = new CardSelectDialogFragment();
    picker.setCards(fragment.bankCards);
    picker.callback = new BankCardSelectListener(fragment);
    picker.show(fragment.getActivity().getFragmentManager(), CardSelectDialogFragment.class.getSimpleName());
  }

  static void resetConfirm(DepositFragment fragment)
  {
    fragment.enableConfirm();
  }

  /**
   * Does nothing without an activity; otherwise clears enabled and restyles confirmButton.
   */
  static void disableConfirm(DepositFragment fragment)
  {
    if (fragment.getActivity() != null)
    {
      fragment.enabled = false;
      fragment.confirmButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.btn_green_bg));
      fragment.confirmButton.setTextColor(fragment.getResources().getColor(R.color.txt_black));
    }
  }

  /**
   * Both listeners are attached before send so they are in place before the request goes out; the
   * request is then handed to addSyncTask.
   */
  static void sendDepositRequest(DepositFragment fragment)
  {
    LoadingRequest loading = new LoadingRequest(fragment.getActivity(), true);
    XjbDepositApi api = new XjbDepositApi();
    XjbDepositApi.DepositParam param = new XjbDepositApi.DepositParam();
    param.amount = fragment.amount;
    api.setParameter(param);
    MaoAPIRequest request = new MaoAPIRequest();
    request.addAPI(api);
    request.StateChanged.add(new DepositRequestStateListener(fragment, loading));
    request.setResponseListener(new DepositResponseListener(fragment, api));
    request.send();
    fragment.addSyncTask(request);
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.activity_fund_deposit, container, false);
  }

  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
    ((TextView)view.findViewById(R.id.navigation_title)).setText(getString(2131231247));
    view.findViewById(R.id.navigation_title).setOnClickListener(new BackClickListener(this));
    this.confirmButton = ((TextView)view.findViewById(R.id.txt_next));
    this.confirmButton.setOnClickListener(new SubmitClickListener(this));
    this.errorView = ((TextView)view.findViewById(R.id.txt_tips));
    this.bankCardLayout = ((RelativeLayout)view.findViewById(R.id.layout_bank));
    this.bankIconView = ((ImageView)view.findViewById(R.id.imgView_bank_logo));
    this.bankNameView = ((TextView)view.findViewById(R.id.txt_bank_name));
    this.cardTailView = ((TextView)view.findViewById(R.id.txt_bank_end_number));
    this.amountView = ((TextView)view.findViewById(R.id.txt_deposit_limit));
    EditText amountEdit = (EditText)view.findViewById(R.id.edt_deposit_amount);
    this.dateView = ((TextView)view.findViewById(R.id.txt_expiration));
    this.cardChooserLayout = ((LinearLayout)view.findViewById(R.id.layout_balance));
    this.fundAmountView = ((TextView)view.findViewById(R.id.txt_balance_number));
    // One ConfirmClickListener instance handles clicks on both the bank-card row and the balance
    // row.
    ConfirmClickListener confirmClickListener = new ConfirmClickListener(this);
    this.bankCardLayout.setOnClickListener(confirmClickListener);
    this.cardChooserLayout.setOnClickListener(confirmClickListener);
    amountEdit.setFilters(new InputFilter[] { new DecimalInputFilter(10, 2) });
    amountEdit.addTextChangedListener(new AmountTextWatcher(this));
    enableConfirm();
    // The first card, if there is one, is shown and becomes selectedCard; with an empty or null
    // list, updateView leaves selectedCard as it was.
    if ((this.bankCards != null) && (this.bankCards.size() > 0))
      updateView(this.maxAmount, this.selectedType, this.bankCards.get(0));
    else
      updateView(this.maxAmount, this.selectedType, null);
    long lastTime = this.lastTime;
    if ((this.amountView != null) && (getActivity() != null))
    {
      long now = new Date().getTime();
      // a past time is replaced by one day from now
      long time = lastTime < now ? 86400000L + now : lastTime;
      Date date = new Date(time);
      SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
      // The date prints as month-day followed by DateUtils.getWeekdayName for that date.
      this.dateView.setText(format.format(date) + DateUtils.getWeekdayName(getActivity(), date));
    }
  }

  /**
   * card is remembered even when the fragment has no activity, but the views are touched only
   * while it has one.
   */
  private void updateView(double amount, PaySource source, BankCard card)
  {
    if (card != null)
      this.selectedCard = card;
    if (getActivity() != null)
    {
      // For BANKCARD, the limit line reads prefix + formatted amount + unit, so 5000.0 gives the
      // prefix, then 5000, then the unit; card details are filled only for a non-null card, so a
      // null card leaves the last shown bank in place.
      if (source == PaySource.BANKCARD)
      {
        String prefix = getString(2131232166);
        String unit = getString(2131231238);
        if (this.amountView != null)
          this.amountView.setText(prefix + this.amountFormat.format(amount) + unit);
        this.bankCardLayout.setVisibility(View.VISIBLE);
        this.amountView.setVisibility(View.VISIBLE);
        this.cardChooserLayout.setVisibility(View.GONE);
        if (card != null)
        {
          this.bankNameView.setText(card.bank_name);
          this.cardTailView.setText(getString(2131231609) + card.tail_number);
          this.bankIconView.setImageDrawable(new BankCardManager(getActivity()).getBankIcon(card.bank_code));
        }
      }
      else
      {
        // Every other source hides the card row and keeps amountView's space with INVISIBLE. The
        // balance line shows maxAmount through String.valueOf, so 5000.0 prints as 5000.0 here
        // rather than 5000.
        this.bankCardLayout.setVisibility(View.GONE);
        this.amountView.setVisibility(View.INVISIBLE);
        this.fundAmountView.setText(String.valueOf(this.maxAmount) + getString(2131231238));
        this.cardChooserLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Returns early without an activity, because getResources needs the fragment to be attached.
   */
  private void enableConfirm()
  {
    if (getActivity() == null)
      return;
    this.enabled = true;
    this.confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_bg_disable_around_corner_no_layerlist));
    this.confirmButton.setTextColor(getResources().getColor(R.color.next_button_text_disable_green_aab2bd));
  }

  /**
   * Each call posts its own hide two seconds out on the calling thread's looper, so a message
   * shown 1.5 seconds after another is hidden after 0.5 seconds by the earlier runnable.
   */
  private void showError(String message)
  {
    this.errorView.setText(message);
    this.errorView.setVisibility(View.VISIBLE);
    new Handler().postAtTime(new DepositHideMessageRunnable(this), SystemClock.uptimeMillis() + 2000L);
  }

  final synchronized void hideError()
  {
    this.errorView.setVisibility(View.GONE);
  }
}
