package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetor.SuperReal.api.SuperAgent;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;
import com.welratra.wallet.ui.my.personalinfo.verification.NickNameEditFragment;
import com.welratra.wallet.ui.my.realname.verify.IdentityInputFragment;
import com.welratra.wallet.ui.my.settings.SettingsActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * What the profile screens refuse: an ID number whose check digit is wrong (nothing is sent), an
 * empty nickname (it can't be saved), and a wrong old login password (the server refuses; the
 * password stays).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ProfileRefusalsTest {

    @Test
    public void malformedIdNumberEmptyNicknameAndWrongOldPasswordAreRefused() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138010", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138010");
        TestApp.logIn("13800138010", "secret88");

        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_realname).performClick();
        FragmentActivity realName = (FragmentActivity) TestApp.open(info);
        TestApp.waitFor(() -> realName.findViewById(R.id.verify_option_facial_row) != null);
        realName.findViewById(R.id.verify_option_facial_row).performClick();
        String inputTag = IdentityInputFragment.class.getName();
        TestApp.waitFor(() -> realName.getSupportFragmentManager().findFragmentByTag(inputTag) != null);
        View input = realName.getSupportFragmentManager().findFragmentByTag(inputTag).getView();
        ((EditText) input.findViewById(R.id.identity_input_name_edittext)).setText("张三");
        ((EditText) input.findViewById(R.id.identity_id_field)).setText("110105194912310021");
        input.findViewById(R.id.verify_result_action_button).performClick();
        ResultDialogFragment idTip = ResultDialogs.awaitShown(realName);
        assertFalse(idTip.success);
        assertEquals("身份证号码格式不正确", ResultDialogs.message(idTip));
        assertNull(shadowOf(realName).getNextStartedActivity());
        assertNull(SuperAgent.AUTH_KEY);

        info.findViewById(R.id.row_nickname).performClick();
        FragmentActivity basic = (FragmentActivity) TestApp.open(info);
        basic.findViewById(R.id.ll_avatar_info).performClick();
        String nicknameTag = NickNameEditFragment.class.getName();
        TestApp.waitFor(() -> basic.getSupportFragmentManager().findFragmentByTag(nicknameTag) != null);
        Fragment nickname = basic.getSupportFragmentManager().findFragmentByTag(nicknameTag);
        TestApp.type(basic, R.id.mao_s7_apply_mgr_info_edit, "");
        assertFalse(nickname.getView().findViewById(R.id.next_account_info).isEnabled());
        TextView tip = (TextView) nickname.getView().findViewById(R.id.err_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(basic.getString(R.string.errtips_input_not_empty), tip.getText().toString());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.login_password_layout).performClick();
        FragmentActivity update = (FragmentActivity) TestApp.open(settings);
        TestApp.type(update, R.id.old_password, "wrong123");
        TestApp.type(update, R.id.new_password, "better99");
        update.findViewById(R.id.next).performClick();
        ResultDialogFragment passwordTip = ResultDialogs.awaitShown(update);
        assertFalse(passwordTip.success);
        assertEquals("原登录密码错误", ResultDialogs.message(passwordTip));
        assertEquals("secret88", user.password);
    }
}
