package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.o.android.ui.OTab;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.qzg.PostProductActivity;
import com.welratra.wallet.ui.qzg.PostShopActivity;
import com.welratra.wallet.ui.qzg.ShopHomeGuiderActivity;
import com.welratra.wallet.ui.qzg.ShopHomeMineActivity;
import com.welratra.wallet.ui.qzg.ShopUsers;
import com.welratra.wallet.ui.qzg.confirm.ProductEditFragment;
import com.welratra.wallet.ui.qzg.confirm.ProductInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A shopkeeper opens the shop from the guider (description, phone, the located address) and adds a
 * product asking for the borrower's basic facts; a product edit the review refuses is reverted to the
 * approved product, and the shop's description is edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostShopAndProductTest {

    private Intent started;

    private <T extends Activity> T next(Activity from, Class<T> type) {
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        TestApp.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> type.isInstance(f) && f.getView() != null && f.isVisible()));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(
                f -> type.isInstance(f) && f.isVisible()).findFirst().get());
    }

    /** Types the product's amount (in 10 000 yuan), monthly rate (%) and description, then saves it. */
    private void editProduct(ShopHomeMineActivity mine, PostProductActivity post, String description) throws Exception {
        View form = shown(post, ProductEditFragment.class).getView();
        ((EditText) form.findViewById(R.id.edit_product_tv_amount)).setText("2");
        ((EditText) form.findViewById(R.id.edit_product_tv_rate)).setText("1.5");
        ((InputMsgView) form.findViewById(R.id.edit_product_input_additional_safe_info)).getEdtMsg().setText(description);
        form.findViewById(R.id.fragment_common_tv_back).performClick();
        View infos = shown(post, ProductInfoFragment.class).getView();
        ListView types = (ListView) infos.findViewById(R.id.fragment_common_lv_order_to_open);
        types.layout(0, 0, 480, 800);
        ViewGroup basicFacts = (ViewGroup) types.getChildAt(0);
        if (!((android.widget.Switch) basicFacts.getChildAt(1)).isChecked()) {
            basicFacts.getChildAt(1).performClick();
        }
        infos.findViewById(R.id.fragment_common_tv_back).performClick();
        TestApp.waitFor(() -> shadowOf(post).getResultCode() == Activity.RESULT_OK);
        shadowOf(mine).receiveResult(started, shadowOf(post).getResultCode(), null);
    }

    /**
     * The shop home's one product row once it reads that description, as a user sees it: shown, with a
     * size, and on the screen (inside every parent's bounds, not cut off by a parent of no height).
     */
    private static View productRow(ShopHomeMineActivity mine, String description) throws Exception {
        ListView list = (ListView) mine.findViewById(R.id.id_qzg_product_listview);
        TestApp.waitFor(() -> list.getChildCount() == 1 && description.equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.qzgproduct_intro)).getText().toString()));
        View row = list.getChildAt(0);
        assertTrue("not on screen", row.getGlobalVisibleRect(new Rect()));
        TestApp.shownText(row.findViewById(R.id.qzgproduct_intro));
        return row;
    }

    @Test
    public void aShopkeeperPostsTheShopAndAProduct() throws Exception {
        ShopUsers.shopkeeper(ShopUsers.verified("13900000002", "王店主", "11010519491231002X"));
        TestApp.logIn("13900000002", "secret88");
        TestApp.waitFor(() -> QzgSettings.getInstance() != null
                && QzgShopStateSet.getInstance().getQzgShopStatus() != QzgShopStateSet.NOT_HAS_STATUS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first).performClick();
        ShopHomeGuiderActivity guider = next(main, ShopHomeGuiderActivity.class);
        guider.findViewById(R.id.next_step_view).performClick();
        PostShopActivity post = next(guider, PostShopActivity.class);
        ((InputMsgView) post.findViewById(R.id.input_view)).getEdtMsg().setText("工薪族小额信用贷款");
        post.findViewById(R.id.txt_location).performClick();
        TestApp.waitFor(() -> {
            ListView places = (ListView) post.findViewById(R.id.result_list);
            return places != null && places.getAdapter().getCount() > 0;
        });
        ListView places = (ListView) post.findViewById(R.id.result_list);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        TestApp.waitFor(() -> post.findViewById(R.id.next_step_view).isEnabled());
        post.findViewById(R.id.next_step_view).performClick();
        TestApp.waitFor(post::isFinishing);

        ShopHomeMineActivity mine = next(post, ShopHomeMineActivity.class);
        TextView description = (TextView) mine.findViewById(R.id.id_description);
        TestApp.waitFor(() -> description.isShown() && description.getHeight() > 0
                && "工薪族小额信用贷款".equals(description.getText().toString()));
        assertEquals("北京市天安门", TestApp.shownText(mine.findViewById(R.id.id_location)));

        mine.findViewById(R.id.qzg_products_title_add).performClick();
        editProduct(mine, next(mine, PostProductActivity.class), "月息低，三天放款");
        View row = productRow(mine, "月息低，三天放款");
        assertEquals("产品", TestApp.shownText(mine.findViewById(R.id.qzg_products_title_main)));
        assertEquals(QzgSettings.getInstance().getProductNames().get(0),
                TestApp.shownText(row.findViewById(R.id.qzgproduct_title)));
        assertEquals("最高额度2万元 月利率1.5%", TestApp.shownText(row.findViewById(R.id.qzgproduct_maxAmount)) + " "
                + TestApp.shownText(row.findViewById(R.id.qzgproduct_interestRate_m)));

        // an edit the review refuses keeps the approved product; quitting the edit goes back to it
        row.findViewById(R.id.qzgproduct_edit_again).performClick();
        editProduct(mine, next(mine, PostProductActivity.class), "可以套现");
        row = productRow(mine, "可以套现");
        row.findViewById(R.id.qzgproduct_delete).performClick();
        TestApp.waitFor(() -> mine.getSupportFragmentManager().findFragmentByTag("dlg") != null);
        mine.getSupportFragmentManager().findFragmentByTag("dlg").getView().findViewById(R.id.right_button).performClick();
        productRow(mine, "月息低，三天放款");

        mine.findViewById(R.id.qzg_shop_edit).performClick();
        PostShopActivity edit = next(mine, PostShopActivity.class);
        ((InputMsgView) edit.findViewById(R.id.input_view)).getEdtMsg().setText("工薪族小额信用贷款，当天放款");
        edit.findViewById(R.id.next_step_view).performClick();
        TestApp.waitFor(edit::isFinishing);
        shadowOf(mine).receiveResult(started, Activity.RESULT_OK, null);
        TestApp.waitFor(() -> description.isShown() && description.getHeight() > 0
                && "工薪族小额信用贷款，当天放款".equals(description.getText().toString()));
    }
}
