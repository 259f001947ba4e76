/*
 * Shows the first deposit page, where the user picks one of three deposit methods and confirms an
 * amount passed in through the fragment arguments. onViewCreated reads the bank card and amount
 * from the arguments and builds the limit hint once. Each method tab click sets mode and calls
 * updateButtonState, which enables or disables the confirm button based on the card's
 * per-transaction limit or the QR minimum. Confirming in bank-card mode either launches card
 * binding when there is no card id, or sends a DepositApi request. That request's response goes to
 * DepositResponseListener and its state changes go to DepositStateListener. The other two modes
 * pass the same arguments on to the next fragment.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.lianlian.LianLianHelper;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

import java.text.NumberFormat;

/**
 * 充值第一页
 */
public final class DepositFragment extends BaseFragment implements View.OnClickListener {
    View pageOne;
    View pageTwo;
    View pageThree;
    TextView hintText;
    Button confirmButton;
    /**
     * Selected deposit method, compared against the DepositMode constants; it is set only by the
     * three tab clicks.
     */
    int mode;
    /**
     * Card read from the arguments; an id of 0 is treated as no bound card throughout.
     * PayResultCallback also reads it.
     */
    BankCard bankCard;
    /**
     * Amount read from the arguments; it is never changed here, and PayResultCallback also reads
     * it.
     */
    double depositMoney;

    /**
     * Limit hint built once in onViewCreated and shown only when a bank-card deposit exceeds the
     * per-transaction limit; it is empty when the card has no positive limit.
     */
    String hintMessage;
    /**
     * Pending deposit request, kept so onDestroy can cancel it; replaced on every bank-card
     * confirm.
     */
    private MaoAPIRequest apiRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_credit_deposit_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.pager_one_btn).setOnClickListener(this);
        pageOne = view.findViewById(R.id.rel_one);
        view.findViewById(R.id.pager_two_btn).setOnClickListener(this);
        pageTwo = view.findViewById(R.id.rel_two);
        view.findViewById(R.id.pager_three_btn).setOnClickListener(this);
        pageThree = view.findViewById(R.id.rel_three);
        hintText = (TextView) view.findViewById(R.id.bank_limit_hint);
        confirmButton = (Button) view.findViewById(R.id.deposit);
        confirmButton.setOnClickListener(this);
        // Both keys are read from the arguments; these same arguments are later handed unchanged
        // to CardNumberFragment and DepositQrFragment.
        bankCard = (BankCard) getArguments().getSerializable("app.rechargewithdrawal.BANKCARD");
        depositMoney = getArguments().getDouble("app.rechargewithdrawal.DEPOSIT_MONEY");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();

        TextView bankLimit = (TextView) view.findViewById(R.id.bcr_limit_tv);
        // A card id of 0 means no card is bound, so there are no limits to show and the limit line
        // is hidden.
        if (bankCard.id != 0) {
            bankLimit.setText(getFormattedStringSafely(R.string.app_bcr_limit, numberFormat.format(bankCard.perLimitAmount), numberFormat.format(bankCard.dayLimitAmount)));
        } else {
            bankLimit.setVisibility(View.GONE);
        }

        // Each positive limit is appended after the authenticated prefix, with a comma between
        // consecutive parts. For example, per limit 5000, day limit 0 and month limit 20000 give
        // prefix, per-limit part, comma, month-limit part. Zero or negative limits are skipped.
        StringBuilder hintMsg = new StringBuilder(getString(R.string.app_self_is_authenticated));
        boolean hasLimit = false;
        if (bankCard.perLimitAmount > 0) {
            hintMsg.append(getFormattedStringSafely(R.string.app_deposit_limit, NumberFormatter.formatPlain(bankCard.perLimitAmount)));
            hasLimit = true;
        }
        if (bankCard.dayLimitAmount > 0) {
            if (hasLimit) {
                hintMsg.append(getStringSafely(R.string.comma));
            }
            hintMsg.append(getFormattedStringSafely(R.string.app_deposit_day_limit, NumberFormatter.formatPlain(bankCard.dayLimitAmount)));
            hasLimit = true;
        }
        if (bankCard.monthLimitAmount > 0) {
            if (hasLimit) {
                hintMsg.append(getStringSafely(R.string.comma));
            }
            hintMsg.append(getFormattedStringSafely(R.string.app_deposit_month_limit, NumberFormatter.formatPlain(bankCard.monthLimitAmount)));
            hasLimit = true;
        }

        // When at least one limit was added, a comma and then the period string close the message;
        // otherwise it stays empty so the hint area shows nothing.
        if (hasLimit) {
            hintMessage = hintMsg.append(getStringSafely(R.string.comma)).append(getStringSafely(R.string.period)).toString();
        } else {
            hintMessage = "";
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any deposit still in flight before the fragment goes away; apiRequest is null if
        // confirm was never pressed in bank-card mode with a bound card.
        if (apiRequest != null) {
            apiRequest.cancelSync();
        }
        super.onDestroy();
    }

    //刷新按钮状态,以及提示信息
    private void updateButtonState() {
        // Bank-card mode blocks amounts over the per-transaction limit only for a bound card (id
        // not 0): amount 6000 with limit 5000 disables the button and shows the limit hint. QR
        // mode blocks amounts of 10 or less, so 10 is rejected and 10.01 allowed. Card-number mode
        // always enables the button.
        if (mode == DepositMode.BANK_CARD && depositMoney > bankCard.perLimitAmount && bankCard.id != 0) {
            hintText.setText(hintMessage);
            confirmButton.setEnabled(false);
        } else if (mode == DepositMode.QR_CODE && depositMoney <= 10) {
            hintText.setText(R.string.app_charge_limit);
            confirmButton.setEnabled(false);
        } else {
            hintText.setText("");
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pager_one_btn:
                // Exactly one page is visible at a time; the others become INVISIBLE, which keeps
                // their layout space.
                pageOne.setVisibility(View.VISIBLE);
                pageTwo.setVisibility(View.INVISIBLE);
                pageThree.setVisibility(View.INVISIBLE);
                mode = DepositMode.BANK_CARD;
                updateButtonState();
                break;
            case R.id.pager_two_btn:
                pageOne.setVisibility(View.INVISIBLE);
                pageTwo.setVisibility(View.VISIBLE);
                pageThree.setVisibility(View.INVISIBLE);
                mode = DepositMode.CARD_NUMBER;
                updateButtonState();
                break;
            case R.id.pager_three_btn:
                pageOne.setVisibility(View.INVISIBLE);
                pageTwo.setVisibility(View.INVISIBLE);
                pageThree.setVisibility(View.VISIBLE);
                mode = DepositMode.QR_CODE;
                updateButtonState();
                break;
            case R.id.deposit:
                // 未选择任何方式时不做处理
                if (mode == DepositMode.BANK_CARD) {
                    //绑卡并充值
                    if (bankCard == null || bankCard.id == 0) {
                        // With no bound card, the user is sent to add a card number, and the
                        // amount is carried along.
                        CardAddNumberActivity.launch(getActivity(), depositMoney);
                    } else {
                        DepositApi.DepositParameter parameter = new DepositApi.DepositParameter();
                        //卡ID
                        parameter.bank_card_id = bankCard.id;
                        //充值金额
                        parameter.amount = depositMoney;
                        //设备
                        parameter.imei = LianLianHelper.getImei(getContext());
                        parameter.mac = LianLianHelper.getMac(getContext());
                        DepositApi api = new DepositApi();
                        api.setParameter(parameter);
                        // A fresh request is built for each confirm. The response listener is
                        // given the api so it can read the typed success or failure result from
                        // it.
                        apiRequest = new MaoAPIRequest();
                        apiRequest.addAPI(api);
                        apiRequest.setResponseListener(new DepositResponseListener(this, api));
                        LoadingRequest loading = new LoadingRequest(getContext(), true);
                        // The state listener disables the confirm button and shows the loading
                        // indicator while sending, so another tap cannot start a second request
                        // until this one ends.
                        apiRequest.StateChanged.addListener(new DepositStateListener(this, loading));
                        apiRequest.send();
                    }
                } else if (mode == DepositMode.CARD_NUMBER) {
                    // Card-number and QR modes make no network call here; they replace this
                    // fragment with the next step.
                    CardNumberFragment fragment = new CardNumberFragment();
                    fragment.setArguments(getArguments());//把自己的传过去
                    FragmentHelper.getInstance().switchFragment(getActivity(), DepositFragment.this, fragment);
                } else if (mode == DepositMode.QR_CODE) {
                    DepositQrFragment qrFragment = new DepositQrFragment();
                    qrFragment.setArguments(getArguments());//把自己的传过去
                    FragmentHelper.getInstance().switchFragment(getActivity(), DepositFragment.this, qrFragment);
                }
                break;
        }
    }
}
