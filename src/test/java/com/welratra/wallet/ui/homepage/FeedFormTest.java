package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONArray;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.post.PostBorrowActivity;
import com.welratra.wallet.ui.post.feedform.BorrowLendPostFragment;
import com.welratra.wallet.ui.post.feedform.LoanAmountFragment;
import com.welratra.wallet.ui.post.feedform.PreviewFragment;
import com.welratra.wallet.ui.post.view.InputMsgView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feed form with a picture (PostBorrowActivity's amount step), opened from the system's notice
 * in 朋友圈: amount and purpose typed, the place from the AMap stand-in, the more-options panel
 * sets the least a lender may lend; the borrow posted is public, with those options, and shows
 * among the nearby feeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FeedFormTest {

    @Test
    public void photoFormWithMoreOptionsPostsAPublicBorrowShownNearby() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        FriendCircleFragment circle = (FriendCircleFragment)
                ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1);
        ListView list = (ListView) circle.listWrap.getRefreshableView();
        TestApp.waitFor(() -> list.getAdapter().getCount() > 1);
        // The system's first notice (mao_feeds) links to posting a borrow with a picture.
        list.getAdapter().getView(0, null, list).findViewById(R.id.base_card_image).performClick();
        PostBorrowActivity post = Robolectric.buildActivity(PostBorrowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View form = top(post, LoanAmountFragment.class).getView();
        TextView place = (TextView) form.findViewById(R.id.status_text);
        TestApp.waitFor(() -> place.getText().toString().contains("东长安街"));
        // "8." pasted, then its 8 deleted, leaves a lone "." before the amount is typed.
        ((EditText) form.findViewById(R.id.edt_borrow_amount)).setText("8.");
        ((EditText) form.findViewById(R.id.edt_borrow_amount)).getText().delete(0, 1);
        ((EditText) form.findViewById(R.id.edt_borrow_amount)).setText("800");
        ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg().setText("");
        assertEquals("请填写借款用途", ((TextView) form.findViewById(R.id.txt_error_tips)).getText().toString());
        ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg().setText("开店进货");
        form.findViewById(R.id.checkBoxEx).performClick();

        assertEquals("更多设置", TestApp.shownText(form.findViewById(R.id.txt_subtitle)));
        form.findViewById(R.id.txt_subtitle).performClick();
        ShadowLooper.idleMainLooper();
        View more = top(post, PreviewFragment.class).getView();
        assertEquals("借款超过1万元需录制视频", TestApp.shownText(more.findViewById(R.id.notice)));
        ((EditText) more.findViewById(R.id.amount_from)).setText("100");
        post.onBackPressed();
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_next).performClick();
        TestApp.waitFor(() -> post.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof BorrowLendPostFragment));
        assertEquals("有效期自发布日期起算，借款到期后自动下架", ((TextView) top(post, BorrowLendPostFragment.class)
                .getView().findViewById(R.id.txt_share_hint)).getText().toString());

        JSONObject borrow = ((JSONArray) me.call("hyq_my_borrows", Map.of("limit", 100))).getJSONObject(0);
        assertEquals(800, borrow.getIntValue("amount"));
        assertEquals(100, borrow.getIntValue("min_can_lend"));
        NearbyFragment nearby = (NearbyFragment) ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(0);
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(0).performClick();
        ListView near = (ListView) nearby.listWrap.getRefreshableView();
        TestApp.waitFor(() -> shows(near, "开店进货"));
    }

    private static boolean shows(ListView list, String message) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row == null ? null : (TextView) row.findViewById(R.id.feed_title);
            if (title != null && message.contentEquals(title.getText())) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Fragment> T top(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
