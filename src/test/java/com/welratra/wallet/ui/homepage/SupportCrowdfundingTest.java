package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Supporting a friend's project from its detail: the support button, an amount typed, the pay panel
 * with the pay password; the payment succeeds, the project has raised the amount from one supporter, the
 * supporter's balance fell by it, and once the tip is gone the support's result page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SupportCrowdfundingTest {

    @Test
    public void supportPaidFromTheBalanceRaisesTheProject() throws Exception {
        ServerClient owner = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(owner, me, "13800000002");
        CrowdfundingUsers.payer(me, "13800000002", 1000);
        JSONObject project = CrowdfundingUsers.post(owner, "开一家咖啡馆", 5000);
        TestApp.logIn("13800000002", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CrowdFundingDetailActivity.start(main, project.getLongValue("feed_id"), project.getString("encrypted_id"));
        CrowdFundingDetailActivity detail = (CrowdFundingDetailActivity) TestApp.open(main);

        View supportButton = detail.findViewById(R.id.support_button);
        TestApp.waitFor(() -> supportButton.getTag() != null);
        assertEquals(detail.getString(R.string.crowdfunding_btn_modify), TestApp.shownText(supportButton));
        supportButton.performClick();
        FragmentActivity support = (FragmentActivity) TestApp.open(detail);
        TestApp.type(support, R.id.support_amount_edit_text, "100");
        support.findViewById(R.id.support_submit).performClick();
        TestApp.waitFor(() -> support.getSupportFragmentManager().findFragmentByTag("PayConfirmDialogFragment") != null);
        PayConfirmDialogFragment pay = (PayConfirmDialogFragment)
                support.getSupportFragmentManager().findFragmentByTag("PayConfirmDialogFragment");
        PayPwdInputView keys = (PayPwdInputView) pay.getView();
        ShadowLooper.idleMainLooper();
        for (char digit : CrowdfundingUsers.PAY_PASSWORD.toCharArray()) {
            keys.keyboard.findViewWithTag(digit - '0').performClick();
        }
        keys.findViewById(R.id.btnRight).performClick();
        ResultDialogFragment tip = ResultDialogs.awaitShown(support);
        assertTrue(tip.success);

        String id = project.getString("encrypted_id");
        JSONObject raised = (JSONObject) owner.call("cf_project_1", Map.of("project_id", id));
        assertEquals(100, raised.getIntValue("amount_funded"));
        assertEquals(1, raised.getIntValue("contributor_count"));
        JSONArray contributions = (JSONArray) owner.call("cf_contributions", Map.of("project_id", id, "after", 0, "limit", 10));
        assertEquals(1, contributions.size());
        assertEquals(LocalServerApplication.server.store.userByPhone("13800000002").id,
                contributions.getJSONObject(0).getJSONObject("contributor").getLongValue("id"));
        assertEquals(900, ((JSONObject) me.call("my_account", Map.of())).getIntValue("balance"));
        ResultDialogs.awaitGone(tip); // the support's result page
        assertEquals("支持100元", TestApp.shownText(support.findViewById(R.id.success_support)));
    }
}
