package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.post.PostCrowdFundActivity;
import com.welratra.wallet.ui.post.PostNavigator;
import com.welratra.wallet.ui.post.view.PostFormView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The crowdfunding rules: the post form calls a lone "." no amount, takes a reason of the full 200
 * characters and keeps Next off without a title; the support screen refuses an amount above the
 * project's maximum before anything is sent; the server refuses an owner's support of the own
 * project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CrowdfundingRulesTest {

    @Test
    public void formAndSupportChecks() throws Exception {
        ServerClient owner = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        JSONObject project = ((JSONObject) owner.call("cf_post_project", Map.of("title", "开一家咖啡馆",
                "amount", 5000, "retribution", "年卡", "message", "一起开咖啡馆", "image", "feed_bg_1.png",
                "lifetime", 7, "min_contribution", 1, "max_contribution", 500))).getJSONObject("project");
        TestApp.logIn("13800000002", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        PostNavigator.openCrowdFund(main);
        PostCrowdFundActivity post = (PostCrowdFundActivity) TestApp.open(main);
        PostFormView form = (PostFormView) post.findViewById(R.id.template_row).getParent().getParent();
        form.getEdtTitle().setText("开一家咖啡馆");
        // "5." pasted, then its 5 deleted: a lone "." is no amount.
        form.getEdtAmount().setText("5.");
        form.getEdtAmount().getText().delete(0, 1);
        assertEquals(post.getString(R.string.error_invalid_amount), ((TextView) post.findViewById(R.id.txt_error_tips)).getText().toString());
        form.getEdtAmount().setText("5000");
        form.getEdtMsg().setText("一起开咖啡馆");
        form.getEdtRedound().setText("年卡");
        form.getEdtMsg().setText("好".repeat(200));
        assertTrue(post.findViewById(R.id.btn_next).isEnabled());
        form.getEdtTitle().setText("");
        assertEquals(post.getString(R.string.error_no_title), ((TextView) post.findViewById(R.id.txt_error_tips)).getText().toString());
        assertFalse(post.findViewById(R.id.btn_next).isEnabled());

        CrowdFundingSupportActivity.start(main, project.getDoubleValue("min_contribution"),
                project.getDoubleValue("max_contribution"), project.getLongValue("feed_id"),
                project.getLongValue("id"), project.getString("encrypted_id"));
        Activity support = TestApp.open(main);
        ((EditText) support.findViewById(R.id.support_amount_edit_text)).setText("600");
        support.findViewById(R.id.support_submit).performClick();
        ShadowLooper.idleMainLooper();
        TextView hint = (TextView) support.findViewById(R.id.amount_hint_text);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(support.getString(R.string.crowdfunding_support_hint_wrong, NumberFormatter.formatShortDecimal(1)
                + "-" + NumberFormatter.formatShortDecimal(500)), hint.getText().toString());

        JSONObject refused = owner.send(Map.of("cf_contribute", Map.of("project_id", project.getString("encrypted_id"), "amount", 100)));
        assertEquals(-229, refused.getJSONObject("error").getIntValue("code"));
        assertEquals(0, ((JSONObject) owner.call("cf_project_1", Map.of("project_id", project.getString("encrypted_id"))))
                .getIntValue("contributor_count"));
    }
}
