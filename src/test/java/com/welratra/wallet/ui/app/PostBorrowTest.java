package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.ui.post.PostBorrowPrivateActivity;
import com.welratra.wallet.ui.post.PostBorrowPublicActivity;
import com.welratra.wallet.ui.post.PostBorrowTypeActivity;
import com.welratra.wallet.ui.post.feedform.LoanPostStepFragment;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.qzg.PostSuccessActivity;
import com.welratra.wallet.ui.qzg.data.ProductDetailDraft;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Posting a borrow: the App tab's first entry opens the private borrow, and so does the choice of
 * kind that the system's notice in 朋友圈 opens (its other kind is the public borrow). Posted to all
 * friends: the privacy step, the form typed in (its term picked from the 期限 row), the success screen with
 * the borrow's number; the friend's 朋友圈 then holds it, and it is among the poster's borrows, with that term.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostBorrowTest {

    @Test
    public void borrowPostedToFriendsShowsInTheirFeedsAndThePostersBorrows() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        long friendId = ((JSONObject) me.call("find_people", Map.of("phone", "13800000002"))).getLongValue("id");
        me.call("add_friend", Map.of("user_id", friendId, "message", "hi"));
        JSONArray requests = (JSONArray) friend.call("friend_requests", Map.of("limit", 50, "after", 0));
        friend.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_area).findViewById(R.id.first).performClick();
        assertEquals(PostBorrowPrivateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The system's notice in 朋友圈 that links to choosing the kind of borrow: public or private.
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(0).performClick();
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ListView circle = list(((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1));
        TestApp.waitFor(() -> notice(circle, "application/friendMoney/borrows/release") != null);
        notice(circle, "application/friendMoney/borrows/release").performClick();
        PostBorrowTypeActivity kinds = Robolectric.buildActivity(PostBorrowTypeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        kinds.findViewById(R.id.gallary).performClick();
        assertEquals(PostBorrowPublicActivity.class.getName(), shadowOf(kinds).getNextStartedActivity().getComponent().getClassName());
        kinds.findViewById(R.id.camera).performClick();
        Intent next = shadowOf(kinds).getNextStartedActivity();
        assertEquals(PostBorrowPrivateActivity.class.getName(), next.getComponent().getClassName());

        PostBorrowPrivateActivity post = Robolectric.buildActivity(PostBorrowPrivateActivity.class, next).setup().get();
        post.findViewById(R.id.option_3).performClick();
        ShadowLooper.idleMainLooper();
        View form = top(post, LoanPostStepFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_amount)).setText("500");
        form.findViewById(R.id.layout_deadline).performClick();
        ShadowLooper.idleMainLooper();
        View term = LoanUsers.find(post.getWindow().getDecorView(), "6个月");
        while (!(term.getParent() instanceof ListView)) {
            term = (View) term.getParent();
        }
        ListView terms = (ListView) term.getParent();
        terms.performItemClick(term, terms.getPositionForView(term), 0);
        ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg().setText("装修房子");
        form.findViewById(R.id.checkBoxEx).performClick();
        form.findViewById(R.id.btn_next).performClick();
        TestApp.waitFor(post::isFinishing);

        Intent success = shadowOf(post).getNextStartedActivity();
        assertEquals(PostSuccessActivity.class.getName(), success.getComponent().getClassName());
        JSONObject feed = ((JSONArray) friend.call("feeds_2", Map.of("limit", 20))).getJSONObject(0);
        assertEquals("装修房子", feed.getJSONObject("content").getString("message"));
        JSONObject borrow = ((JSONArray) me.call("hyq_my_borrows", Map.of("limit", 100))).getJSONObject(0);
        assertEquals(500, borrow.getIntValue("amount"));
        assertEquals(6, borrow.getIntValue("lifetime"));
        ProductDetailDraft shown = (ProductDetailDraft) success.getSerializableExtra(ProductDetailDraft.class.getSimpleName());
        assertEquals(borrow.getString("encrypted_id"), shown.code);
        assertEquals("分享到QQ或微信，让更多人看到", TestApp.shownText(Robolectric.buildActivity(PostSuccessActivity.class, success).setup().get().findViewById(R.id.txt_result_content)));
    }

    /** The list inside the view. */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The picture of the system notice that links to the url, or null. */
    private static View notice(ListView list, String url) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View picture = row == null ? null : row.findViewById(R.id.base_card_image);
            if (picture != null && url.equals(picture.getTag())) {
                return picture;
            }
        }
        return null;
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
