package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ui.app.qzg.CreateOrderFragment;
import com.welratra.wallet.ui.app.qzg.ProductDetailFragment;
import com.welratra.wallet.ui.app.qzg.QzgAuthStatusFragment;
import com.welratra.wallet.ui.app.qzg.QzgLoanSignatureActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanVideoActivity;
import com.welratra.wallet.ui.app.qzg.QzgProductActivity;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.ui.qzg.ShopUsers;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.post.view.PostSettingsView;
import com.welratra.wallet.ui.qzg.ShopHomeOtherActivity;
import com.welratra.wallet.widget.SignatureView;
import com.welratra.wallet.widget.form.TextInputItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A borrower orders on a shop's product: the intent (amount, months, reason), the info the product asks
 * for, the signature and the video, then submits the order, which the order screen shows waiting for the
 * shopkeeper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class BorrowOnAProductTest {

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

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static <T> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(0);
    }

    /** The row of the friends' feeds that shows the shop (its title is the shopkeeper's name). */
    private static View shopRow(ListView feeds) {
        for (int i = 0; i < feeds.getAdapter().getCount(); i++) {
            View row = feeds.getAdapter().getView(i, null, feeds);
            TextView title = row == null ? null : (TextView) row.findViewById(R.id.maomoment_title);
            if (title != null && "王店主".equals(title.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aBorrowerOrdersOnAProduct() throws Exception {
        ServerClient shopkeeper = ShopUsers.shopkeeper(ShopUsers.verified("13900000011", "王店主", "11010519491231002X"));
        long shopId = ShopUsers.openShop(shopkeeper, "工薪族小额信用贷款");
        ShopUsers.addProduct(shopkeeper, shopId, "工薪贷", 50000, List.of(15L));
        ServerClient me = ShopUsers.verified("13900000012", "李借款", "110101199003075437");
        long friendId = ((JSONObject) me.call("find_people", Map.of("phone", "13900000011"))).getLongValue("id");
        me.call("add_friend", Map.of("user_id", friendId, "message", "hi"));
        JSONArray requests = (JSONArray) shopkeeper.call("friend_requests", Map.of("limit", 50, "after", 0));
        shopkeeper.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        TestApp.logIn("13900000012", "secret88");
        TestApp.waitFor(() -> QzgSettings.getInstance() != null);

        // the friend's shop, from the friends' feeds (朋友圈)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ListView feeds = (ListView) ((FriendCircleFragment) ((OFragmentFrame) main.findViewById(R.id.find_page_frames))
                .getChildAt(1)).listWrap.getRefreshableView();
        TestApp.waitFor(() -> shopRow(feeds) != null);
        shopRow(feeds).findViewById(R.id.base_card_image).performClick();
        ShopHomeOtherActivity shop = next(main, ShopHomeOtherActivity.class);
        ListView products = (ListView) shop.findViewById(R.id.id_qzg_product_listview);
        TestApp.waitFor(() -> {
            products.layout(0, 0, 480, 800);
            return products.getChildCount() == 1;
        });
        products.getChildAt(0).performClick();
        started = shadowOf(shop).getNextStartedActivity();
        ActivityController<QzgProductActivity> productScreen = Robolectric.buildActivity(QzgProductActivity.class, started).setup();
        QzgProductActivity product = productScreen.get();
        View detail = shown(product, ProductDetailFragment.class).getView();
        assertEquals("利率1.5%", ((TextView) detail.findViewById(R.id.product_rate)).getText().toString());
        detail.findViewById(R.id.btn_apply).performClick();

        View form = shown(product, CreateOrderFragment.class).getView();
        ((PostSettingsView) form.findViewById(R.id.layout_amount)).getEdtAmount().setText("20000");
        assertEquals("3个月", ((TextView) form.findViewById(R.id.txt_days)).getText().toString());
        ((InputMsgView) form.findViewById(R.id.layout_reason)).getEdtMsg().setText("装修房子");
        form.findViewById(R.id.check_agreement).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        View status = shown(product, QzgAuthStatusFragment.class).getView();
        ListView steps = (ListView) status.findViewById(R.id.fragment_status_content_lv);
        TestApp.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 3);

        // the basic facts the product asks for
        steps.performItemClick(null, 0, 0);
        SubmitInfoDetailActivity info = next(product, SubmitInfoDetailActivity.class);
        List<TextInputItem> fields = new ArrayList<>();
        collect(info.findViewById(R.id.field_container), TextInputItem.class, fields);
        fields.get(0).getHintView().setText("北京建工集团");
        fields.get(1).getHintView().setText("12000");
        info.findViewById(R.id.submit_button).performClick();
        TestApp.waitFor(info::isFinishing);

        // the signature, drawn on the pad
        steps.performItemClick(null, 1, 1);
        QzgLoanSignatureActivity sign = next(product, QzgLoanSignatureActivity.class);
        SignatureView pad = find(sign.getWindow().getDecorView(), SignatureView.class);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, 60, 0));
        sign.findViewById(R.id.txt_next).performClick();
        TestApp.waitFor(sign::isFinishing);
        shadowOf(product).receiveResult(started, shadowOf(sign).getResultCode(), null);

        // the video: a front camera records; the recorder (Robolectric's) writes no file, so the clip is
        // put where the recorder was told to write it
        steps.performItemClick(null, 2, 2);
        QzgLoanVideoActivity video = next(product, QzgLoanVideoActivity.class);
        TestApp.waitFor(() -> ((TextView) video.findViewById(R.id.txt_read)).getText().toString().contains("申请借款20000元，期限3个月"));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) video.findViewById(R.id.video_surface_view))
                .getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        video.findViewById(R.id.btn_start).performClick();
        video.findViewById(R.id.btn_stop).performClick();
        Files.write(new File(video.getFilesDir(), "sign.3gp").toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        video.findViewById(R.id.btn_post).performClick();
        TestApp.waitFor(video::isFinishing);
        shadowOf(product).receiveResult(started, shadowOf(video).getResultCode(), null);

        // back on the list, every step is done: the order goes to the shopkeeper
        productScreen.pause().stop().restart().start().resume();
        Button submit = (Button) status.findViewById(R.id.fragment_status_submit_btn);
        TestApp.waitFor(submit::isEnabled);
        submit.performClick();
        TestApp.waitFor(product::isFinishing);
        BorrowRequestBanker order = next(product, BorrowRequestBanker.class);
        TextView action = (TextView) order.findViewById(R.id.l_button_left);
        TestApp.waitFor(() -> order.getString(R.string.btn_req_loan_to_hyq).equals(action.getText().toString()));
        JSONObject seen = (JSONObject) shopkeeper.call("qzg_order", Map.of("order_id", started.getLongExtra("id", 0)));
        assertEquals(QzgOrder.REQUEST_STATUS_PENDING_AUDIT, seen.getIntValue("status"));
        assertEquals(20000, seen.getJSONObject("borrower").getDoubleValue("amount"), 0);
    }
}
