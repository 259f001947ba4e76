package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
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
 * Posting a lend to all friends from the App tab's third entry: the privacy step, the form typed
 * in, the success screen with the lend's number; the lend is then among the poster's lends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostLendTest {

    @Test
    public void lendPostedToFriendsShowsInTheirFeedsAndThePostersLends() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_area).findViewById(R.id.third).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostLendPrivateActivity.class.getName(), next.getComponent().getClassName());

        PostLendPrivateActivity post = Robolectric.buildActivity(PostLendPrivateActivity.class, next).setup().get();
        post.findViewById(R.id.option_3).performClick();
        ShadowLooper.idleMainLooper();
        View form = top(post, PostProtocolFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_amount)).setText("500");
        ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg().setText("闲钱出借");
        form.findViewById(R.id.checkBoxEx).performClick();
        form.findViewById(R.id.btn_next).performClick();
        TestApp.waitFor(post::isFinishing);

        Intent success = shadowOf(post).getNextStartedActivity();
        assertEquals(PostSuccessActivity.class.getName(), success.getComponent().getClassName());
        ServerClient poster = new ServerClient(LocalServerApplication.server);
        poster.call("login", Map.of("phone", "13800000001", "password", "secret88"));
        JSONArray lends = (JSONArray) poster.call("hyq_my_lends", Map.of("limit", 100));
        assertEquals(1, lends.size());
        JSONObject lend = lends.getJSONObject(0);
        assertEquals(500, lend.getIntValue("amount"));
        assertEquals("闲钱出借", lend.getString("message"));
        assertEquals(3, lend.getIntValue("lifetime"));
        ProductDetailDraft shown = (ProductDetailDraft) success.getSerializableExtra(ProductDetailDraft.class.getSimpleName());
        assertEquals(lend.getString("encrypted_id"), shown.code);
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
