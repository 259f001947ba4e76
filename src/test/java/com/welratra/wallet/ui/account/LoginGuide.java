package com.welratra.wallet.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.OTab;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The login guide as a user reaches it, and its WeChat and QQ buttons (the Umeng stand-in signs in). */
final class LoginGuide {

    private LoginGuide() {
    }

    /** The main screen, once the app's network is up. */
    static ActivityController<MainActivity> main() throws Exception {
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The My tab's login prompt tapped: the login guide it opens. */
    static Activity open(MainActivity main) throws Exception {
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_info_login) != null);
        main.findViewById(R.id.my_info_login).performClick();
        return TestApp.open(main);
    }

    /** The guide's 微信登录 or QQ登录 tapped for a platform account bound to none: the link screen it opens. */
    static Activity link(Activity guide, int button) throws Exception {
        guide.findViewById(button).performClick();
        TestApp.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        return TestApp.open(guide);
    }
}
