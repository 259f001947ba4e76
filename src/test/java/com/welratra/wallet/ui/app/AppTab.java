package com.welratra.wallet.ui.app;

import android.view.View;

import com.o.android.ui.OTab;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.Banner;
import com.welratra.wallet.ui.MainActivity;

/** The App tab of the main screen, as the banner tests use it. */
final class AppTab {

    private AppTab() {
    }

    /** Shows the App tab and waits for the server's banners; answers the banner view that links to url. */
    static View banner(MainActivity main, String url) throws Exception {
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.view_pager) != null);
        View page = main.findViewById(R.id.view_pager);
        while (!(page instanceof AppHomeFragment)) {
            page = (View) page.getParent();
        }
        AppHomeFragment home = (AppHomeFragment) page;
        TestApp.waitFor(() -> !home.bannerViews.isEmpty());
        for (View view : home.bannerViews) {
            if (url.equals(((Banner) view.getTag()).getUrl())) {
                return view;
            }
        }
        throw new AssertionError("no banner links to " + url);
    }
}
