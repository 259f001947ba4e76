/*
 * Lets a logged-in user create or edit a shop by entering a description, a phone number and a
 * location, then sends them to the server. onCreate wires the views and fills them from a
 * QzgShopEditable passed in the extras, if there is one. A shared text watcher and a location
 * listener, created with this activity, call back into it, and refreshSubmitState keeps the submit
 * button enabled only while all three inputs are present. The click listener calls the static
 * helpers submitShop, showTip, openShopHome and markShopCreated, which read the activity's
 * package-visible fields.
 */
package com.welratra.wallet.ui.qzg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.qzg.QzgEditShopApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.widget.LocationBar;
import com.welratra.wallet.widget.NextStepTextView;
import com.welratra.wallet.widget.TipDialog;
import com.o.android.geo.base.GeoLocation;

public class PostShopActivity extends LoginStatusActivity {

    /**
     * Maximum description length, 50 characters; it sets both the input limit and the
     * remaining-count display.
     */
    private int maxDescriptionLength = +50;

    private NextStepTextView submitView;

    EditText phoneEdit;
    InputMsgView inputMsgView;
    /**
     * Set from the editable in onCreate and read by refreshSubmitState and submitShop; submitting
     * is blocked while it is null.
     */
    GeoLocation location;

    /**
     * Phone number from the edited shop; onResume prefers it over the account's phone.
     */
    private String savedPhone;

    /**
     * Wraps startEditWithFlags without the NEW_TASK flags; callers may pass a null editable to
     * create a new shop.
     */
    public static void startEdit(final BaseActivity from, final int requestCode, final QzgShopEditable editable) {
        PostShopActivity.startEditWithFlags(from, requestCode, editable, false);
    }

    /**
     * The editable is stored under its simple class name, the key onCreate reads back. A
     * non-Activity context cannot get a result, so requestCode is used only when from is an
     * Activity.
     */
    public static void startEditWithFlags(final Context from, final int requestCode, final QzgShopEditable editable, final boolean isNoHistory) {
        final Intent intent = new Intent(from, PostShopActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(QzgShopEditable.class.getSimpleName(), editable);
        if (isNoHistory) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        intent.putExtras(bundle);
        if (from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_post_shop);
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setText(getString(R.string.post_shop_new_title));
        final LocationBar locationBar = (LocationBar) findViewById(R.id.location_bar);
        locationBar.setLocateFailedTips(getString(R.string.location_not_usable));
        this.inputMsgView = (InputMsgView) findViewById(R.id.input_view);
        this.inputMsgView.applyLightStyle();
        this.inputMsgView.setMaxLength(this.maxDescriptionLength);
        this.phoneEdit = (EditText) findViewById(R.id.phone_edit);

        // submitView must be assigned before refreshSubmitState runs, because that method and the
        // text watcher both touch it.
        this.submitView = (NextStepTextView) findViewById(R.id.next_step_view);
        this.submitView.setOnClickListener(new PostShopClickListener(this));

        final LinearLayout descLayout = (LinearLayout) findViewById(R.id.description_layout);
        final LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
        FragmentHelper.getInstance().bindEditTextFocus(descLayout, this.inputMsgView.getEdtMsg());
        FragmentHelper.getInstance().bindEditTextFocus(phoneLayout, this.phoneEdit);

        // One watcher serves both fields and is attached before the prefilled text is set below,
        // so those setText calls already fire it.
        PostShopTextWatcher watcher = new PostShopTextWatcher(this);
        this.inputMsgView.getEdtMsg().addTextChangedListener(watcher);
        this.inputMsgView.getEdtMsg().setHint(R.string.post_shop_description_hint);
        this.phoneEdit.addTextChangedListener(watcher);

        locationBar.setOnDataChangedListener(new PostShopLocationListener(this, locationBar));

        final Intent intent = getIntent();
        QzgShopEditable editable = null;
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                editable = (QzgShopEditable) bundle.getSerializable(QzgShopEditable.class.getSimpleName());
            }
        }
        // With no editable, both fields start empty and the location stays null until the location
        // bar reports one.
        if (editable != null) {
            String desc = editable.getDescription();
            this.savedPhone = editable.getPhone();
            if (!TextUtils.isEmpty(desc)) {
                this.inputMsgView.getEdtMsg().setText(desc);
            }
            if (!TextUtils.isEmpty(this.savedPhone)) {
                this.phoneEdit.setText(this.savedPhone);
            }
            this.location = editable.getLocation();
        }
        // Runs after the prefill so the button reflects the loaded values. For example, an
        // editable with a description and phone but no location leaves the button disabled.
        this.refreshSubmitState();
        // A null location shows the reloading text; a stored one is drawn directly.
        if (this.location == null) {
            locationBar.setLocationTxt(getString(R.string.location_bar_reloading));
        } else {
            locationBar.setLocation(this.location);
        }
    }

    /**
     * Enables the button first, and each missing input then disables it, so the result is enabled
     * only when description, phone and location are all present. For example, description "abc",
     * phone empty and location set gives disabled.
     */
    final void refreshSubmitState() {
        this.submitView.setEnabled(true);
        String phone = this.phoneEdit.getText().toString();
        String description = this.inputMsgView.getInputContent();
        // The remaining-count text is updated only for a non-empty description.
        if (!TextUtils.isEmpty(description)) {
            this.inputMsgView.setRemainText(description.length(), this.maxDescriptionLength);
        } else {
            this.submitView.setEnabled(false);
        }
        if (TextUtils.isEmpty(phone)) {
            this.submitView.setEnabled(false);
        }
        if (this.location == null) {
            this.submitView.setEnabled(false);
        }
    }

    /**
     * Runs on every resume and overwrites the phone field: with the saved phone if there is one,
     * otherwise with the current account's phone. With neither, the field keeps its text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(this.savedPhone)) {
            Account account = AccountSet.getInstance().getCurrentAccount();
            if (account != null) {
                this.phoneEdit.setText(account.getPhone());
            }
        } else {
            phoneEdit.setText(this.savedPhone);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard through submitView's window so it does not stay open over the
        // next screen.
        FragmentHelper.getInstance().hideKeyboard(this.submitView);
    }

    static void submitShop(final PostShopActivity activity) {
        GeoLocation location = activity.location;
        String phone = activity.phoneEdit.getText().toString();
        String description = activity.inputMsgView.getInputContent();
        // Without a location nothing is sent and no dialog appears.
        if (location != null) {
            // The loading dialog goes to PostShopCallback along with the activity, so the callback
            // can close it when the request finishes.
            LoadingRequest loadingDialog = new LoadingRequest(activity, true);
            loadingDialog.show();
            MaoAPIBeans.MShop shop = new MaoAPIBeans.MShop();
            shop.description = description;
            shop.phone = phone;
            shop.location = MaoAPIBeans.Location.valueOf(location);
            // avoid repeating the city when it equals the picked place's name; the shop's own
            // location (no city, when it is edited) keeps its address
            if (location.city == null) {
                shop.location.address = location.address;
            } else if (location.city.equals(location.name)) {
                shop.location.address = location.name;
            } else {
                // City and name are joined with no separator, so city "A" and name "B" give the
                // address "AB".
                shop.location.address = location.city + location.name;
            }
            new QzgEditShopApi(shop).start(new PostShopCallback(activity, loadingDialog));
        }
    }

    static void showTip(final PostShopActivity activity, final String message) {
        TipDialog dialog = new TipDialog();
        dialog.cancelable = false;
        dialog.setMessage(message);
        // Not cancelable, so the user must press the dialog's button to close it.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    static void openShopHome(final PostShopActivity activity) {
        // Passes 0L as the id, the value BaseShopActivity receives for the user's own shop.
        BaseShopActivity.openShopHome(activity, 0L);
    }

    /**
     * Stores the has-shop flag under the current account's id; with no current account nothing is
     * stored.
     */
    static void markShopCreated() {
        if (AccountSet.getInstance() != null && AccountSet.getInstance().getCurrentAccount() != null) {
            long accountId = AccountSet.getInstance().getCurrentAccount().getId();
            QzgShopStateSet.getInstance().set(accountId, true);
        }
    }
}
