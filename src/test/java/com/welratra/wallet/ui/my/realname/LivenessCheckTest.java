package com.welratra.wallet.ui.my.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.ui.SuperActivity;
import com.garvetor.SuperReal.util.ServerConfig;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;
import com.welratra.wallet.ui.my.realname.verify.IdentityInputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The liveness check, from real-name verification's face row: the typed name and ID number pass the
 * server's identity check, which hands out an auth key, and the SuperReal SDK's screen is started
 * with it. That screen can't run here: its liveness step loads FVSdk's native library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LivenessCheckTest {

    @Test
    public void checkedIdentityStartsTheSdkWhichStopsAtItsNativeLibrary() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138003", "secret88");
        TestApp.logIn("13800138003", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_realname).performClick();
        FragmentActivity realName = (FragmentActivity) TestApp.open(info);
        TestApp.waitFor(() -> realName.findViewById(R.id.verify_option_facial_row) != null);

        realName.findViewById(R.id.verify_option_facial_row).performClick();
        TestApp.waitFor(() -> fragment(realName) != null && fragment(realName).getView() != null);
        Fragment input = fragment(realName);
        ((EditText) input.getView().findViewById(R.id.identity_input_name_edittext)).setText("张三");
        ((EditText) input.getView().findViewById(R.id.identity_id_field)).setText("11010519491231002X");
        input.getView().findViewById(R.id.verify_result_action_button).performClick();

        TestApp.waitFor(() -> shadowOf(realName).peekNextStartedActivity() != null);
        Intent sdk = shadowOf(realName).getNextStartedActivity();
        assertEquals(SuperActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals(SuperActivity.authSimpleMode, sdk.getStringExtra("mode"));
        assertFalse(SuperAgent.AUTH_KEY.isEmpty());
        assertEquals("11010519491231002X", SuperAgent.ID_NO);
        assertTrue(ServerConfig.getUrl("photoup").startsWith(LocalServerApplication.server.address()));
        assertThrows(UnsatisfiedLinkError.class, () -> Robolectric.buildActivity(SuperActivity.class, sdk).setup());
    }

    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(IdentityInputFragment.class.getName());
    }
}
