/*
 * Lets the signed-in user complete a profile with avatar, nickname, ID card number and real name.
 * onCreate shows a guide fragment when the intent marks the user as profiled and not feed.
 * Otherwise it loads the current profile through UserProfileApi with a ProfileCallback.
 * showProfile fills and wires the form, and submitProfile posts the trimmed values through
 * UpdateProfileApi with an UpdateProfileCallback. Both requests go through addPendingRequest, and
 * onDestroy deletes the temporary photo file.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.UpdateProfileApi;
import com.welratra.wallet.net.my.UserProfileApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.guide.GuideFragment;
import com.meg7.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 完善个人信息
 */
public class CompleteProfileActivity extends LoginStatusActivity {

    protected boolean profiled;

    protected boolean feed;

    protected LoadingRequest loading;

    protected Uri photoUri;

    protected Account account;

    protected String dateStamp;

    protected CircleImageView avatar;

    protected EditText nicknameField;

    protected EditText idCardField;

    protected EditText nameField;

    protected Button submitButton;

    // shows the profile form and fills it with the loaded values
    static void showProfile(CompleteProfileActivity self, String idCard, String realName) {
        // Views are looked up here rather than in onCreate, so they stay null until the profile is
        // shown. refreshSubmitButton must not run before this.
        self.findViewById(R.id.complete_profile_form).setVisibility(View.VISIBLE);
        self.avatar = (CircleImageView) self.findViewById(R.id.complete_profile_avatar);
        self.nicknameField = (EditText) self.findViewById(R.id.complete_profile_nickname);
        self.idCardField = (EditText) self.findViewById(R.id.complete_profile_id_card);
        self.nameField = (EditText) self.findViewById(R.id.complete_profile_name);
        self.submitButton = (Button) self.findViewById(R.id.complete_profile_submit);
        // Any failure while building or loading the avatar URL, such as having no current account,
        // is swallowed so the text fields are still filled. The URL is requested at the full
        // screen size in pixels.
        try {
            DisplayMetrics displayMetrics = self.getResources().getDisplayMetrics();
            self.getApplicationContext();
            ImageLoader.display(self.avatar,
                    SystemConfig.getInstance().getImageUrl(AccountSet.getInstance().getCurrentAccount().getPicture(),
                            displayMetrics.widthPixels, displayMetrics.heightPixels,
                            SystemConfig.MeasurementUnit.PIXEL), null, null);
        } catch (Exception e) {
        }
        self.nicknameField.setText(self.account.getNickname());
        self.idCardField.setText(idCard);
        self.nameField.setText(realName);
        // Runs after the text is set and before the watchers are attached. The initial setText
        // calls therefore do not pass through the watcher, yet the button still matches the loaded
        // values.
        self.refreshSubmitButton();
        self.nicknameField.addTextChangedListener(self.textWatcher);
        self.idCardField.addTextChangedListener(self.textWatcher);
        self.nameField.addTextChangedListener(self.textWatcher);
        self.avatar.setOnClickListener(self.clickListener);
        self.findViewById(R.id.complete_profile_avatar_edit).setOnClickListener(self.clickListener);
        self.submitButton.setOnClickListener(self.clickListener);
    }

    // sends the entered values to the server
    static void submitProfile(CompleteProfileActivity self) {
        UpdateProfileApi api = new UpdateProfileApi();
        api.setParameter(api.generatePara(self.nicknameField.getText().toString().trim(),
                self.idCardField.getText().toString().trim(), self.nameField.getText().toString().trim()));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UpdateProfileCallback(self, api));
        request.addAPI(api);
        request.send();
        // Registered like the profile request in onCreate. The loading indicator is then shown
        // with a delay.
        self.addPendingRequest(request);
        self.loading.showDelayed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);

        findViewById(R.id.common_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loading = new LoadingRequest(self, true);

        //photo Uri
        dateStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // The file name is the eight-digit yyyyMMdd stamp followed by image.jpg, in the external
        // storage root. Opening the screen twice on the same day reuses the same path.
        photoUri = Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon().appendPath(dateStamp + "image.jpg").build();

        //profiled
        Intent intent = getIntent();
        // With the defaults (profiled false, feed true), an intent without extras loads the
        // profile. Only profiled=true together with feed=false shows the guide.
        profiled = intent.getBooleanExtra("profiled", false);
        feed = intent.getBooleanExtra("feed", true);

        //no current account: close
        account = AccountSet.getInstance().getCurrentAccount();
        if (account == null) {
            // finish() only schedules the close, so onCreate keeps running. The account check
            // further down keeps a null account out of the request.
            finish();
        }

        //profiled and not feed then guide
        if (profiled && !feed) {
            showProfileGuide();
        }
        else {
            loading.showDelayed();

            UserProfileApi api = new UserProfileApi();

            if (account != null) {
                api.setParameter(api.generatePara(account.getId()));
                MaoAPIRequest request = new MaoAPIRequest();
                request.setResponseListener(new ProfileCallback(this, api));
                request.addAPI(api);
                request.send();

                addPendingRequest(request);
            }
        }
    }

    /**
     * Both listeners are created during construction, before onCreate. showProfile can therefore
     * attach the same instances to the three text fields and to the avatar, avatar-edit and submit
     * views.
     */
    TextWatcher textWatcher = new ProfileTextWatcher(this);

    View.OnClickListener clickListener = new CompleteProfileClickListener(this);

    final void refreshSubmitButton() {
        // Example: a nickname of three spaces trims to empty, so the button stays disabled with
        // the button_disabled color until all three fields hold non-blank text.
        if (nicknameField.getText().toString().trim().isEmpty()
                ||idCardField.getText().toString().trim().isEmpty()
                || nameField.getText().toString().trim().isEmpty()) {
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(R.color.button_disabled));
        } else {
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
            submitButton.setTextColor(getResources().getColor(R.color.button_enabled));
        }
    }

    final void showProfileGuide() {
        GuideFragment f = FriendAuthH5Fragment.newInstance();
        FragmentHelper.getInstance().showFragment(this, f, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen is left. This happens only if some view has
        // focus and a window token, because hideSoftInputFromWindow needs that token.
        if ((self != null) && (self.getCurrentFocus() != null)) {
            if (self.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(self.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // photoUri stays null if onCreate never assigned it, so the check avoids deleting at a
        // null location.
        if (photoUri != null) {
            BitmapUtils.deleteFileAtUri(photoUri);
        }
    }
}
