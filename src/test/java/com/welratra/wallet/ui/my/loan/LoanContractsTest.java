package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The contracts of a loan, from its timeline's footer: the loan contract and, once a deferral is agreed, its
 * supplement; each opens as the image the stand-in draws, and the download button saves the contract's image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoanContractsTest {

    @Test
    public void theLoanContractAndTheDeferralSupplementOpenAsImages() throws Exception {
        LoanUsers users = new LoanUsers();
        long loan = users.loan(200).getLongValue("id");
        users.borrower.call("hyq_send_defer_repayment_request", Map.of("loan_id", loan, "months", 1));
        long deferral = ((JSONObject) users.lender.call("hyq_loan_note", Map.of("loan_id", loan))).getLongValue("applyid");
        users.lender.call("hyq_accept_defer_repayment_request", Map.of("request_id", deferral));

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.loan) != null);
        main.findViewById(R.id.loan).performClick();
        Activity borrows = TestApp.open(main);
        LoanUsers.tapRow(borrows, "王小明");
        LoanManagerTimeActivity timeline = (LoanManagerTimeActivity) TestApp.open(borrows);
        String supplement = timeline.getString(R.string.protocol_supplement_n, "1");
        TestApp.waitFor(() -> row(timeline.footerView, supplement) != null);

        timeline.footerView.findViewById(R.id.receiptView).performClick();
        assertEquals(contractUrl(users.borrower.call("hyq_lookup_contract", Map.of("loan_id", loan))), shownImage(timeline));
        row(timeline.footerView, supplement).performClick();
        assertEquals(contractUrl(users.borrower.call("hyq_contract_for_deferred_repayment", Map.of("request_id", deferral))),
                shownImage(timeline));
        JSONArray agreed = ((JSONObject) users.borrower.call("hyq_loan_note", Map.of("loan_id", loan)))
                .getJSONArray("deferred_repayment_ids");
        assertEquals(deferral, agreed.getLongValue(0));

        timeline.footerView.findViewById(R.id.receiptView).performClick();
        Activity receipt = TestApp.open(timeline);
        ViewGroup container = (ViewGroup) receipt.findViewById(R.id.container);
        TestApp.waitFor(() -> web(container) != null);
        receipt.findViewById(R.id.download_btn).performClick();
        // Saved in the pictures folder (the gallery's copy needs Android's native image decoder, not here).
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "examplewallet");
        TestApp.waitFor(() -> saved.list() != null && saved.list().length == 1 && saved.list()[0].endsWith(".png"));
        try (InputStream in = new URL(shadowOf(web(container)).getLastLoadedUrl()).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.listFiles()[0].toPath()));
        }
    }

    /** The footer's row (its direct child) holding the text, or null; the footer is a list's, not laid out. */
    private static View row(ViewGroup footer, String text) {
        for (int i = 0; i < footer.getChildCount(); i++) {
            View child = footer.getChildAt(i);
            android.widget.TextView label = child.findViewById(R.id.action);
            if (label != null && text.contentEquals(label.getText())) {
                return child;
            }
        }
        return null;
    }

    private static String contractUrl(Object answer) {
        return ((JSONObject) answer).getString("url");
    }

    /** Opens the receipt screen the click started; answers the address its web view loaded, a PNG image. */
    private static String shownImage(Activity from) throws Exception {
        Activity receipt = TestApp.open(from);
        ViewGroup container = (ViewGroup) receipt.findViewById(R.id.container);
        TestApp.waitFor(() -> web(container) != null);
        String url = shadowOf(web(container)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            byte[] head = in.readNBytes(4);
            assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
        }
        return url;
    }

    private static WebView web(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                return (WebView) container.getChildAt(i);
            }
        }
        return null;
    }
}
