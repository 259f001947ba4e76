package com.welratra.wallet.ui.homepage;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import org.robolectric.shadows.ShadowLooper;

/** The home tab's 朋友圈 page, as the feed tests use it: its list, a row by its title, the detail a row opens. */
final class FriendCircle {

    private FriendCircle() {
    }

    /** Shows the 朋友圈 page and answers its list. */
    static ListView show(MainActivity main) {
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        FriendCircleFragment circle = (FriendCircleFragment)
                ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1);
        return (ListView) circle.listWrap.getRefreshableView();
    }

    /** The list's row whose title is that text, or null. */
    static View row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView text = row == null ? null : (TextView) row.findViewById(R.id.maomoment_title);
            if (text != null && title.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    /** Waits for the feed titled so, taps its picture and answers the detail screen that opens. */
    static Activity openDetail(MainActivity main, ListView list, String title) throws Exception {
        TestApp.waitFor(() -> row(list, title) != null);
        row(list, title).findViewById(R.id.base_card_image).performClick();
        return TestApp.open(main);
    }
}
