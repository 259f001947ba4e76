/*
 * Collects the card number for a remittance deposit. onViewCreated reads the chosen card from the
 * fragment arguments and shows a prompt with the holder's name. It falls back to the current
 * account's real name, or hides the prompt when neither is available. onStart asks the server for
 * a card number, and CardNumberResponseListener writes it into the field. CardNumberTextWatcher
 * enables next whenever the field is non-empty, and RemittanceClickListener submits the number
 * together with the amount taken from the same arguments.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.app.rechargewithdrawal.GetCardNumberApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.widget.OBankCardEdit;

public final class CardNumberFragment extends BaseFragment {
    BankCard bankCard;
    OBankCardEdit cardNumberEdit;
    Button nextButton;

    public CardNumberFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rechargewithdrawal_cardnumber, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        cardNumberEdit = (OBankCardEdit) root.findViewById(R.id.cardnumber_edit);
        nextButton = (Button) root.findViewById(R.id.btn1);
        // getArguments must be non-null here. A missing card key gives null, which the check below
        // handles.
        bankCard = (BankCard) getArguments().getSerializable("app.rechargewithdrawal.BANKCARD");
        TextView nameTextView = (TextView) root.findViewById(R.id.name);
        // A card id of 0 counts the same as a missing card, so the prompt uses the account's real
        // name instead.
        if (bankCard != null && bankCard.id != 0) {
            nameTextView.setText(getFormattedStringSafely(R.string.remittance_card_name_prompt_format, bankCard.holder_name));
        } else {
            try {
                final String realname = AccountSet.getInstance().getCurrentAccount().getRealname();
                if (TextUtils.isEmpty(realname)) {
                    nameTextView.setVisibility(View.INVISIBLE);
                } else {
                    nameTextView.setText(getFormattedStringSafely(R.string.remittance_card_name_prompt_format, realname));
                }
            } catch (Exception ignored) {
                nameTextView.setVisibility(View.INVISIBLE);
            }
        }
        cardNumberEdit.addTextWatcher(new CardNumberTextWatcher(this));
        nextButton.setOnClickListener(new RemittanceClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no active session the field is not prefilled and holds only what the user types.
        if (SessionController.getInstance().isSessionActive()) {
            final GetCardNumberApi api = new GetCardNumberApi();
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.setResponseListener(new CardNumberResponseListener(this, api));
            LoadingRequest loading = new LoadingRequest(getContext(), true);
            request.StateChanged.addListener(new CardNumberStateListener(this, loading));
            request.send();
            addSyncTask(request);
        }
    }
}
