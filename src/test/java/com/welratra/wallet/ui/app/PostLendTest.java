package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.ui.my.loan.PostHistoryActivity;
import com.welratra.wallet.ui.my.loan.lend.MyLendActivity;
import com.welratra.wallet.ui.post.PostLendPrivateActivity;
import com.welratra.wallet.ui.post.feedform.PostProtocolFragment;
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
 * Posting a lend from the App tab's third entry to a friend picked in the privacy step's friend picker
 * (完成 shows the form with 更改 to pick again): the form typed in, the success screen with the lend's
 * number, saying only the picked friends see it; the friend's 朋友圈 then holds it. The poster withdraws
 * it from its detail, and it shows in his post history (My tab, my lends, more).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostLendTest {

    @Test
    public void lendPostedToFriendsShowsInTheirFeedsAndOnceWithdrawnInThePostHistory() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        long friendId = ((JSONObject) me.call("find_people", Map.of("phone", "13800000002"))).getLongValue("id");
        me.call("add_friend", Map.of("user_id", friendId, "message", "hi"));
        JSONArray requests = (JSONArray) friend.call("friend_requests", Map.of("limit", 50, "after", 0));
        friend.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OTab tabs = (OTab) main.findViewById(R.id.global_tab_bar);
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_area).findViewById(R.id.third).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostLendPrivateActivity.class.getName(), next.getComponent().getClassName());

        PostLendPrivateActivity post = Robolectric.buildActivity(PostLendPrivateActivity.class, next).setup().get();
        post.findViewById(R.id.option_1).performClick();
        View screen = post.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(screen, "用户0002") != null);
        View picked = LoanUsers.find(screen, "用户0002");
        while (!(picked.getParent() instanceof RecyclerView)) {
            picked = (View) picked.getParent();
        }
        picked.performClick();
        post.findViewById(R.id.finish_select).performClick();
        TestApp.waitFor(() -> post.findViewById(R.id.btn_change) != null);
        assertEquals("更改", TestApp.shownText(post.findViewById(R.id.btn_change)));
        View form = top(post, PostProtocolFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_amount)).setText("500");
        assertEquals("3个月", ((TextView) form.findViewById(R.id.txt_days)).getText().toString());
        ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg().setText("闲钱出借");
        form.findViewById(R.id.checkBoxEx).performClick();
        form.findViewById(R.id.btn_next).performClick();
        TestApp.waitFor(post::isFinishing);

        Intent success = shadowOf(post).getNextStartedActivity();
        assertEquals(PostSuccessActivity.class.getName(), success.getComponent().getClassName());
        JSONObject feed = ((JSONArray) friend.call("feeds_2", Map.of("limit", 20))).getJSONObject(0);
        assertEquals("闲钱出借", feed.getJSONObject("content").getString("message"));
        ProductDetailDraft shown = (ProductDetailDraft) success.getSerializableExtra(ProductDetailDraft.class.getSimpleName());
        assertEquals(feed.getString("encrypted_object_id"), shown.code);
        assertEquals("只有您指定的好友可以看到", TestApp.shownText(Robolectric.buildActivity(PostSuccessActivity.class, success).setup().get().findViewById(R.id.txt_result_content)));

        tabs.getChildAt(0).performClick();
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ListView circle = list(((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1));
        TestApp.waitFor(() -> row(circle, R.id.maomoment_title, "闲钱出借") != null);
        row(circle, R.id.maomoment_title, "闲钱出借").findViewById(R.id.base_card_image).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.waitFor(() -> detail.findViewById(R.id.nextTerminate).isShown());
        detail.findViewById(R.id.nextTerminate).performClick();
        ShadowLooper.idleMainLooper();
        top(detail, MessageDialogFragment.class).getView().findViewById(R.id.right_button).performClick();
        TestApp.waitFor(() -> myLend(me).getIntValue("status") == -1);

        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.borrow).performClick();
        MyLendActivity lends = Robolectric.buildActivity(MyLendActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((OTab) lends.findViewById(R.id.tab)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("更多", TestApp.shownText(lends.findViewById(R.id.img_action)));
        lends.findViewById(R.id.img_action).performClick();
        Intent history = shadowOf(lends).getNextStartedActivity();
        assertEquals(PostHistoryActivity.class.getName(), history.getComponent().getClassName());
        PostHistoryActivity posts = Robolectric.buildActivity(PostHistoryActivity.class, history).setup().get();
        ListView postList = list(posts.findViewById(R.id.framelayout));
        TestApp.waitFor(() -> row(postList, R.id.amount, "500") != null);
        assertEquals("已终止", ((TextView) row(postList, R.id.amount, "500").findViewById(R.id.order_status)).getText().toString());
    }

    /** The poster's lend as the server now has it. */
    private static JSONObject myLend(ServerClient poster) {
        try {
            return ((JSONArray) poster.call("hyq_my_lends", Map.of("limit", 100))).getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first list inside the view. */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = list(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The list's row whose text of that id is the text, or null. */
    private static View row(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView view = row == null ? null : (TextView) row.findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return row;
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
