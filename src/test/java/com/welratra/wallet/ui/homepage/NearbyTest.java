package com.welratra.wallet.ui.homepage;


import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.OFragmentFrame;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * 附近 on the home tab, the device at 人民广场 in Shanghai (the AMap stand-in's amap.location): the
 * public borrows and lends posted around it show nearest first, one in Beijing not at all; the
 * filter button's 借款 leaves the borrows; located far from them all, the list is empty and the
 * no-location view stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class NearbyTest {

    @Test
    public void feedsPostedNearbyShowNearestFirstAndFilterByType() throws Exception {
        System.setProperty("amap.location", "31.231960,121.475180");
        ServerClient other = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        other.call("hyq_post_borrow", post("虹桥借款", 31.194300, 121.320600));
        other.call("hyq_post_lend", post("南京路出借", 31.236510, 121.479820));
        other.call("hyq_post_borrow", post("东方明珠借款", 31.239690, 121.499720));
        other.call("hyq_post_borrow", post("天安门借款", 39.908692, 116.397477));
        ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NearbyFragment nearby = (NearbyFragment) ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(0);
        ListView list = (ListView) nearby.listWrap.getRefreshableView();
        TestApp.waitFor(() -> shown(list).equals(List.of("南京路出借", "东方明珠借款", "虹桥借款")));

        View filter = main.findViewById(R.id.filter_btn);
        TestApp.waitFor(() -> filter.getVisibility() == View.VISIBLE);
        TestApp.shown(filter);
        filter.performClick();
        ListView types = nearby.filterDialog.listView;
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        TestApp.waitFor(() -> shown(list).equals(List.of("东方明珠借款", "虹桥借款")));

        // Located far from every post: the list empties, and the no-location view stays hidden.
        System.setProperty("amap.location", "43.825592,87.616848");
        nearby.refreshList();
        TestApp.waitFor(() -> shown(list).isEmpty() && nearby.listWrap.getVisibility() == View.VISIBLE);
    }

    private static Map<String, Object> post(String message, double latitude, double longitude) {
        return Map.of("amount", 500, "lifetime", 3, "interest_rate", 0.08, "repayment_type", 0,
                "message", message, "loan_type", 0, "to_type", 3, "visibility", 1, "valid_time", 7,
                "location", Map.of("latitude", latitude, "longitude", longitude, "address", message));
    }

    /** The feeds' messages, row by row, as the list's rows show them. */
    private static List<String> shown(ListView list) {
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row == null ? null : (TextView) row.findViewById(R.id.feed_title);
            if (title != null && title.getText().length() > 0) {
                messages.add(title.getText().toString());
            }
        }
        return messages;
    }
}
