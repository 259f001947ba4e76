/*
 * Supplies bank icons to both adapters and starts the two network loads for the bank-card screens.
 * Each load builds a MaoAPIRequest holding one API, attaches a callback that turns the response
 * into success or failure for the caller's listener, sends it, and registers it with RequestBus
 * under this class. bindLifecycle later hands those registered requests to a RequestCanceller,
 * which cancels each one.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.welratra.wallet.R;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.my.loan.b.RequestBus;

import java.util.HashMap;

public final class BankCardManager {
    /**
     * Maps a bank code to its drawable resource. Codes match exactly, so a lowercase or unlisted
     * code falls back to the unknown-bank icon.
     */
    public HashMap<String, Integer> bankIcons;
    public Context context;
    private MaoAPIRequest request;
    /**
     * Written only through setSelectedBankCode; nothing in this class reads it.
     */
    public String selectedBankCode;

    public BankCardManager(Context context) {
        this.context = context;
        this.bankIcons = new HashMap();
        this.bankIcons.put("ABC", R.drawable.ic_bank_abc);
        this.bankIcons.put("BOCOM", R.drawable.ic_bank_bocom);
        this.bankIcons.put("BOC", R.drawable.ic_bank_boc);
        this.bankIcons.put("BOG", R.drawable.ic_bank_bog);
        this.bankIcons.put("BOL", R.drawable.ic_bank_bol);
        this.bankIcons.put("BOS", R.drawable.ic_bank_bos);
        this.bankIcons.put("CCB", R.drawable.ic_bank_ccb);
        this.bankIcons.put("CEB", R.drawable.ic_bank_ceb);
        this.bankIcons.put("CIB", R.drawable.ic_bank_cib);
        this.bankIcons.put("CMB", R.drawable.ic_bank_cmb);
        this.bankIcons.put("CMBC", R.drawable.ic_bank_cmbc);
        this.bankIcons.put("CITIC", R.drawable.ic_bank_citic);
        this.bankIcons.put("GDB", R.drawable.ic_bank_gdb);
        this.bankIcons.put("HXB", R.drawable.ic_bank_hxb);
        this.bankIcons.put("PINGAN", R.drawable.ic_bank_pingan);
        this.bankIcons.put("SPDB", R.drawable.ic_bank_spdb);
        this.bankIcons.put("PSBC", R.drawable.ic_bank_psbc);
        this.bankIcons.put("ICBC", R.drawable.ic_bank_icbc);
        this.bankIcons.put("BCCB", R.drawable.ic_bank_bccb);
        this.bankIcons.put("SDB", R.drawable.ic_bank_sdb);
    }

    // hands every request registered for this class to the canceller
    public final void bindLifecycle() {
        RequestBus.getInstance().dispatchPending(RequestBus.requestKey(this.getClass()), new RequestCanceller(this));
    }

    public final void loadBankCards(final BankCardCallback callback) {
        final BankCardsApi api = new BankCardsApi();
        api.setParameter(null);
        MaoAPIRequest request = new MaoAPIRequest();
        // The callback keeps the api object because the parsed result is read from it when the
        // response arrives.
        request.setResponseListener(new BankCardsCallback(this, callback, api));
        request.addAPI(api);
        request.send();
        // Registering under this class's key lets bindLifecycle find and cancel the request.
        RequestBus.getInstance().addRequest(this.getClass(), request);
    }

    public final void loadSupportBanks(final SupportBanksListener callback) {
        final SupportBanksApi api = new SupportBanksApi();
        // Unlike loadBankCards, the request is kept in a field, and a second call replaces the
        // stored reference.
        request = new MaoAPIRequest();
        request.setResponseListener(new SupportBanksCallback(this, api, callback));
        request.addAPI(api);
        request.send();
        RequestBus.getInstance().addRequest(this.getClass(), request);
    }

    /**
     * Remembers the bank code of the card last picked in the card selection dialog.
     */
    public final void setSelectedBankCode(String bankCode) {
        this.selectedBankCode = bankCode;
    }

    public final Drawable getBankIcon(String bankCode) {
        int res;
        // Example: "ICBC" yields ic_bank_icbc, while "icbc" or a null code yields ic_bank_unknown,
        // so every code gets a drawable.
        if (this.bankIcons.containsKey(bankCode)) {
            res = this.bankIcons.get(bankCode);
        } else {
            res = R.drawable.ic_bank_unknown;
        }
        Drawable icon = this.context.getResources().getDrawable(res);
        // The bounds are set to the drawable's minimum size so it can be drawn directly, for
        // example as a TextView compound drawable, without further sizing.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        return icon;
    }
}
