/*
 * Phone recharge screen with a phone field, a provider label, the selected amount with its
 * discounted price, and a recharge button. The package's listeners read and write its
 * package-private fields directly. amounts and selectedAmount come from the amounts request
 * started in onStart or from AmountSelectFragment. A successful provider lookup enables
 * submitButton once an amount is chosen. Numbers picked from contacts are put into phoneInput, so
 * the watcher runs the same lookup as for typing.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.o.android.ui.OEdit;

import java.util.ArrayList;
import java.util.List;

public class PhoneRechargeFragment extends BaseFragment {

    /**
     * Amount options from the server. It stays null until a successful response, and
     * SelectMoneyClickListener does nothing while it is null.
     */
    List<RechargePhoneAmountsApi.Money> amounts;
    /**
     * The current choice, null until set by the amounts response or the picker.
     * RechargeClickListener refuses to submit while it is null.
     */
    RechargePhoneAmountsApi.Money selectedAmount;

    Button submitButton;
    OEdit phoneInput;
    TextView providerText;
    TextView amountText;
    TextView discountText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone, container, false);

        phoneInput = (OEdit) view.findViewById(R.id.et_phone);
        providerText = (TextView) view.findViewById(R.id.tv_title);
        amountText = (TextView) view.findViewById(R.id.tv_amount);
        discountText = (TextView) view.findViewById(R.id.tv_price);
        submitButton = (Button) view.findViewById(R.id.bt_recharge);

        view.findViewById(R.id.ll_pick_contact).setOnClickListener(new ContactPickListener(this));
        view.findViewById(R.id.ll_pick_amount).setOnClickListener(new SelectMoneyClickListener(this));
        submitButton.setOnClickListener(new RechargeClickListener(this));

        phoneInput.addTextWatcher(new PhoneInputWatcher(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads amounts only with an active session and no choice yet, so a choice already made is
        // not reset to the first option.
        if (SessionController.getInstance().isSessionActive() && selectedAmount == null) {
            final RechargePhoneAmountsApi api = new RechargePhoneAmountsApi();
            MaoAPIRequest req = new MaoAPIRequest();
            req.addAPI(api);
            req.setResponseListener(new RechargeAmountsResponseListener(this, api));
            final LoadingRequest loadingRequest = new LoadingRequest(this.getActivity(), true);
            req.StateChanged.add(new RechargeAmountsStateListener(this, loadingRequest));
            req.send();
            this.addSyncTask(req);
        }
    }


    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only handles a contact pick started with request code 1000 that returned data.
        if (reqCode == 1000 && resCode == Activity.RESULT_OK && null != data) {
            //获取选中联系人id所对应的所有号码
            ContentResolver cr = getActivity().getContentResolver();
            Cursor cursor = cr.query(data.getData(), new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
            // The picked contact URI yields one row, and its _ID is the key for the phone rows
            // queried below.
            cursor.moveToFirst();
            int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int id = cursor.getInt(idIndex);
            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            cursor.close();
            // "data1" is the number column of the phone rows, filtered by the picked contact's id.
            cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{"data1"},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
            List<String> phones = new ArrayList<String>();
            while (cursor.moveToNext()) {
                int phoneIndex = cursor.getColumnIndex("data1");
                String phone = cursor.getString(phoneIndex);
                // Spaces and dashes are stripped, and only 11-character results are kept. For
                // example, 123-4567-8901 becomes 12345678901 and is kept.
                phone = phone.replaceAll(" ", "").replaceAll("-", "");
                if (phone.length() == 11) {
                    phones.add(phone);
                }
            }
            cursor.close();

            // No usable number shows a notice with only the right button. One number goes straight
            // into the field. Several open a chooser whose listener fills the field the same way.
            if (phones.size() == 0) {
                MessageDialogFragment message = new MessageDialogFragment();
                message.listener = new DialogListener(this);
                message.hideLeftButton = true;
                message.setTitle(getString(R.string.hint));
                message.setMessage(getString(R.string.recharge_phone_choose_mobile_phone));
                message.show(getFragmentManager(), "CommonDialogFragment");
            } else if (phones.size() == 1) {
                phoneInput.setText(phones.get(0));
            } else {
                PhoneSelectDialog phoneSelectDialog = new PhoneSelectDialog();
                phoneSelectDialog.items = phones;
                phoneSelectDialog.listener = new PhoneSelectListener(this);
                phoneSelectDialog.show(getFragmentManager(), "PhoneRechargeSelectPhoneDialog");
            }
        }
        // Passed on for every result, handled or not.
        super.onActivityResult(reqCode, resCode, data);
    }

    /**
     * Requires selectedAmount to be non-null. Shows the face amount in plain form and the
     * discounted price with two decimals.
     */
    final void showSelectedAmount() {
        amountText.setText(getString(R.string.recharge_phone_diyirow_recharge_amount,
                NumberFormatter.formatPlain(selectedAmount.amount)));
        discountText.setText(getString(R.string.phone_recharge_show_discount,
                NumberFormatter.formatTwoDecimals(selectedAmount.discounted_amount)));
    }
}
